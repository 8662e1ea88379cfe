// Stand-in for co.notix.interstitial.InterstitialData (part of the Notix interstitial stand-in): a loaded ad.
package co.notix.interstitial;

public class InterstitialData {
    InterstitialData() {}
}
