/*
 * Holds the ad state that AdProvider reads and writes: unit IDs, the single interstitial, and the
 * pacing values. init tags requests for child-directed and under-age treatment, initializes the
 * SDKs, backdates the last show time, creates the interstitial and requests ads. The unit IDs must
 * be assigned before init.
 */
package com.bradezo.smiley.trip;

import android.app.Activity;
import android.os.SystemClock;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public final class AdsData {
    
    static AdRequest adRequest;
    
    public static String AdMobBannerId;
    public static String AdMobInterstitialId;
    public static String AdMobAppId;
    
    /**
     * Null until init runs; until then LoadInterstitial returns without requesting.
     */
    public static InterstitialAd AdmobInterstitial;
    public static long mLastClickTime = 0;
    public static long mLastInterstitialTime = 0; 
    /**
     * Milliseconds of elapsedRealtime; because init backdates the last show by 60000, the first
     * time-based show is due one minute after init.
     */
    public static long InterstitialShowPeriod = 120000;
    public static int CountToNextInterstitialShow = 3;
    
    
    public static void init(Activity activity) {
        AppLovinSdk.initializeSdk(activity);       
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
            .build());
        MobileAds.initialize(activity);
    
        // Treat the last interstitial as shown one minute ago
        AdsData.mLastInterstitialTime = SystemClock.elapsedRealtime() - 60000;
        
        // Init Admob interstitial
        AdsData.AdmobInterstitial = new InterstitialAd(activity);
        // The ID is read here, so AdMobInterstitialId must be set before init.
        AdsData.AdmobInterstitial.setAdUnitId(AdMobInterstitialId);        
        AdsData.AdmobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdClosed() {
            }
        });
        // A failed request is printed and init goes on to the shared loader, which issues another
        // request on the same instance.
        try{
            adRequest = new AdRequest.Builder().build();
            AdsData.AdmobInterstitial.loadAd(adRequest);
        }
        catch(Exception e){
            e.printStackTrace();
        }
       AdProvider.LoadInterstitial();  
    }
}
