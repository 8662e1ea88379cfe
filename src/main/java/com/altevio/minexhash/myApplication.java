/*
 * Runs once per process before any activity starts. onCreate builds and starts the shared
 * interstitial loader, then syncs TrueTime on a background thread so the main thread never waits
 * on the network.
 */
package com.altevio.minexhash;

import android.app.Application;

import com.instacart.library.truetime.TrueTime;

import java.io.IOException;

import co.notix.interstitial.InterstitialLoader;
import co.notix.interstitial.NotixInterstitial;

/**
 * The app's Application: starts loading the Notix interstitials that OngoingMiningAdapter shows,
 * and initialises TrueTime, which the mining and investment purchases read the time from.
 */
public class myApplication extends Application {

    private static final long NOTIX_ZONE_ID = 1000L;

    /**
     * Assigned in onCreate, so it is null only before the Application starts; every reader shares
     * this one instance.
     */
    public static InterstitialLoader interstitialLoader;

    @Override
    public void onCreate() {
        super.onCreate();

        interstitialLoader = NotixInterstitial.Companion.createLoader(NOTIX_ZONE_ID);
        interstitialLoader.startLoading();

        // initialize() blocks on the network, so it runs off the main thread.
        new Thread(() -> {
            try {
                TrueTime.build().initialize();
            } catch (IOException e) {
                // A failed sync is only logged and is not retried here.
                e.printStackTrace();
            }
        }).start();
    }
}
