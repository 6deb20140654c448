/*
 * Stand-in for the StartApp ad SDK's banner, which is outside code and is not rebuilt here: a
 * plain grey strip where the ad would be. It loads no ad and calls no server.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (320 * density));
        setMinimumHeight((int) (50 * density));
        setBackgroundColor(Color.GRAY);
    }
}
