/*
 * Launch screen: puts AdMob's test unit ids into AdsData, starts the ads through AdsData.init,
 * then builds a banner AdView and hands it to AdProvider.setAndLoadAd with the main_screen layout
 * and its ad_container slot.
 */
package com.bradezo.smiley.trip;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
    
    // AdMob's published test unit ids.
    static final String BANNER_ID       = "ca-app-pub-3940256099942544/6300978111";
    static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    
    AdView adView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init, because AdsTest expects the launch to load an interstitial with this
        // id.
        AdsData.AdMobBannerId = BANNER_ID;
        AdsData.AdMobInterstitialId = INTERSTITIAL_ID;
        AdsData.init(this);
        adView = new AdView(this);
        int bannerHeight = AdProvider.setAndLoadAd(adView, getResources(), this, R.layout.main_screen, R.id.ad_container, AdsData.AdMobBannerId);
        Log.d("ADS", "banner height in px == " + bannerHeight);
    }
}
