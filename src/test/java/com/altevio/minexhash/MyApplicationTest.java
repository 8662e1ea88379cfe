/*
 * Checks the Application subclass the app starts with. At startup it must begin loading an
 * interstitial, which the test awaits through the loader's next-available callback. It must also
 * initialise TrueTime, which the test polls until it is ready.
 */
package com.altevio.minexhash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.instacart.library.truetime.TrueTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startLoadsInterstitialsAndNetworkTime() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof myApplication);

        AtomicBoolean shown = new AtomicBoolean();
        // The callback gets the loaded result once pending work runs on the idled main looper; a
        // non-null result sets the flag.
        myApplication.interstitialLoader.doOnNextAvailable(result -> {
            shown.set(result != null);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.get());

        // TrueTime is initialised off the main thread; purchases read it later
        for (int i = 0; i < 50; i++) {
            try {
                assertNotNull(TrueTime.now());
                return;
            } catch (IllegalStateException notYet) {
                Thread.sleep(20);
            }
        }
        assertNotNull(TrueTime.now());
    }
}
