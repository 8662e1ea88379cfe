/*
 * Runs NotificationWorker directly, outside WorkManager, and checks its result and the
 * notification it posts. The notification must carry the title shown and a content intent that
 * opens MainActivity.
 */
package com.altevio.minexhash.Methods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.altevio.minexhash.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {

    @Test
    public void activeInvestmentNotificationOpensMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Built by hand with empty input data, no tags, zero attempts and generation, and an
        // executor that runs work inline. The trailing factories are null because doWork is called
        // directly.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);

        assertEquals(ListenableWorker.Result.success(), new NotificationWorker(app, params).doWork());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is inspected.
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Investment Activated", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
