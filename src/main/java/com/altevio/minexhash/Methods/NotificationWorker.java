/*
 * Posts one local notification each time the worker runs. doWork reads no input data and makes a
 * tap intent that reopens MainActivity as a new task. On Android 8.0 and later it registers the
 * notification channel, then shows the notification under a fixed id and always reports success.
 * Every run therefore shows the same text in the same slot.
 */
package com.altevio.minexhash.Methods;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.R;

/**
 * Runs when a purchased investment becomes active (PackagePurchaseActivity schedules it 6 hours
 * after the purchase) and tells the user with a local notification.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // The builder and the channel created below must use the same id; from API 26 a
        // notification on a channel that was never registered is not shown.
        String CHANNEL_ID = "transaction_channel";

        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK removes
        // the existing task, so MainActivity opens as the only screen in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with UPDATE_CURRENT reuses and refreshes any matching earlier
        // PendingIntent; FLAG_IMMUTABLE is required on apps targeting API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.xorb)
                .setContentTitle("Investment Activated")
                .setContentText("Your investment is now active.")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every execution.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Transaction Notifications",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // Because the id is fixed at 3, a later run replaces a notification that is still showing
        // instead of adding another.
        notificationManager.notify(3, builder.build());
        return Result.success();
    }
}
