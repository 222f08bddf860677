// Stand-in for the Google Mobile Ads SDK: keeps the request configuration and logs its tags on initialize.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize childDirected=" + requestConfiguration.childDirected
                + " underAge=" + requestConfiguration.underAge);
    }
}
