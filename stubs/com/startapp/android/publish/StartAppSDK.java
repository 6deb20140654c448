/*
 * Stand-in for the StartApp ad SDK, which is outside code and is not rebuilt here. It lets the
 * app's calls run; it shows no ad and calls no server.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
