package com.bradezo.smiley.trip;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class MainActivity extends Activity {
    
    // AdMob's published test unit ids.
    static final String BANNER_ID       = "ca-app-pub-3940256099942544/6300978111";
    static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsData.AdMobBannerId = BANNER_ID;
        AdsData.AdMobInterstitialId = INTERSTITIAL_ID;
        AdsData.init(this);
        int bannerHeight = AdProvider.setAndLoadAd(null, getResources(), this, R.layout.main_screen, R.id.ad_container, AdsData.AdMobBannerId);
        Log.d("ADS", "banner height in px == " + bannerHeight);
    }
}
