// Stand-in for the Google Mobile Ads SDK: every load is filled at once; show() logs and uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.d("InterstitialAd", "loadAd " + adUnitId);
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.d("InterstitialAd", "show " + adUnitId);
        loaded = false;
        adListener.onAdClosed();
    }
}
