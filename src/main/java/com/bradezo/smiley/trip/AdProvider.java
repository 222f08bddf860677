/*
 * Sizes and loads an adaptive banner into a container view, and paces interstitial ads using the
 * counters and timestamps kept in AdsData. setAndLoadAd sets the layout and posts the banner load
 * to the container. It also computes the banner height at once, so the caller can reserve that
 * space. ShowInterstitial counts calls and checks elapsed time, then shows a loaded interstitial
 * and requests the next one through LoadInterstitial. The interstitial must first be created by
 * AdsData.init.
 */
package com.bradezo.smiley.trip;

import android.app.Activity;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.core.misc.Utilities;

public class AdProvider {
    
    public static final int MED_BANNER_WIDTH      = 480;
    public static final int IAB_LEADERBOARD_WIDTH = 728;

    
    /**
     * Converts the dp target to pixels and compares it with the screen width; at density 2.0, 480
     * dp needs 960 px, so a 1080 px screen fits and a 720 px one does not.
     */
    public static boolean canFit(int targetDp, Resources resources) {
        int targetPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, targetDp, resources.getDisplayMetrics());
        return (resources.getDisplayMetrics().widthPixels >= targetPixels);
    }
    
    private static void loadBanner(Activity activity, AdView adView, FrameLayout adContainerView, String AdMobBannerId) {
        adView.setAdUnitId(AdMobBannerId);
        // Clearing the container first keeps the single AdView from gaining a second parent.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize(activity, adContainerView);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    

    private static AdSize getAdSize(Activity activity, FrameLayout  adContainerView) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        // Before layout the container width is 0, so the screen width is used instead; for
        // example, 1080 px at density 2.625 gives an anchored banner 411 dp wide.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    
    public static int setAndLoadAd(AdView adView,  Resources resources, Activity activity, int mainScreenId, int adContainerId, String AdMobBannerId) {
        int sizeInDp = -1;
        int sizeInPx = -1;
        try{
            activity.setContentView(mainScreenId);
            FrameLayout adContainerView = activity.findViewById(adContainerId);
            // The load is posted so it runs after the container has been laid out and getAdSize
            // can read its real width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    loadBanner(activity, adView, adContainerView, AdMobBannerId);
                }
            });
            // Computed right away, possibly from the screen width, and converted to pixels; a 50
            // dp height at density 3 returns 150.
            sizeInDp = getAdSize(activity, adContainerView).getHeight();
            sizeInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, resources.getDisplayMetrics());
        }
        catch(Exception e) {
            // Returns the dp height if only the conversion failed, or -1 if an earlier step
            // failed.
            return sizeInDp;
        }
        return sizeInPx;
    }
    
    
    public static void LoadInterstitial(){  
        if (AdsData.AdmobInterstitial == null) {
            return;    
        }
        try{
            try{
                AdRequest adRequest = new AdRequest.Builder().build();
                AdsData.AdmobInterstitial.loadAd(adRequest);
                Log.d("ADS", "AdsData.AdmobInterstitial == " + AdsData.AdmobInterstitial);
            } 
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (NullPointerException e2){
            e2.printStackTrace();
        }   
    }
    
    
    public static void ShowInterstitial() {
        
        // The counter starts at 3, so the third call shows; the time test also lets a call show
        // once InterstitialShowPeriod has passed since the last show.
        AdsData.CountToNextInterstitialShow--;       
        if (AdsData.CountToNextInterstitialShow == 0 || (SystemClock.elapsedRealtime() - AdsData.mLastInterstitialTime) >= AdsData.InterstitialShowPeriod) {
            // Both the count and the timestamp reset on any show, so the two triggers restart
            // together.
            AdsData.mLastInterstitialTime = SystemClock.elapsedRealtime();
            AdsData.CountToNextInterstitialShow = 3;   
            try{
                Utilities.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // If no ad is ready yet, nothing is shown, but a new request is still
                        // made.
                        if (AdsData.AdmobInterstitial.isLoaded()) {
                            AdsData.AdmobInterstitial.show(); 
                            }
                            LoadInterstitial();                    
                    }
                });
            }
            catch (NullPointerException e2){
                e2.printStackTrace();
            }   
        }
    }
    
 
}
