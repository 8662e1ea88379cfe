// Stand-in for Notix interstitial ads (co.notix.interstitial.NotixInterstitial): an ad service. With no ad
// network here, a started loader has an (empty) interstitial ready at once, and show() displays nothing.
package co.notix.interstitial;

public class NotixInterstitial {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public InterstitialLoader createLoader(long zoneId) {
            return new InterstitialLoader();
        }

        /**
         * Displays nothing here, where Notix shows the loaded interstitial full screen.
         */
        public void show(InterstitialData data) {}
    }
}
