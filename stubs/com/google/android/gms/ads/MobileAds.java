// Stand-in for the Google Mobile Ads SDK, which is not served here. There is no ad server: this
// keeps the app's calls working and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
