// Stand-in for AdMob rewarded ads (com.google.android.gms.ads.rewarded.RewardedAd): there is no ad network
// here, so every load reports onAdFailedToLoad on the main looper (code 2, a network error).
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        // Unlike AdMob, which requests an ad over the network, every load here fails with code 2
        // and no ad is ever loaded.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(2, "No ad network is reachable", "com.google.android.gms.ads")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
