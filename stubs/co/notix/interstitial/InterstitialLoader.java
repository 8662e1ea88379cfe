// Stand-in for co.notix.interstitial.InterstitialLoader (part of the Notix interstitial stand-in): once loading
// has started, each callback waiting for the next interstitial gets one on the main looper.
package co.notix.interstitial;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InterstitialLoader {
    private final List<Function1<InterstitialData, Unit>> waiting = new ArrayList<>();
    private boolean loading;

    InterstitialLoader() {}

    public synchronized void startLoading() {
        loading = true;
        deliver();
    }

    public synchronized void doOnNextAvailable(Function1<InterstitialData, Unit> callback) {
        waiting.add(callback);
        if (loading) deliver();
    }

    private void deliver() {
        for (Function1<InterstitialData, Unit> callback : waiting) {
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new InterstitialData()));
        }
        waiting.clear();
    }
}
