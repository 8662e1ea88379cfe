// Stand-in for AdMob (com.google.android.gms.ads.AdRequest): an ad service; there is no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
