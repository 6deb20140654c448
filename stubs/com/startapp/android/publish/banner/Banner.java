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
        setBackgroundColor(Color.GRAY);
    }

    /** Takes a banner's usual 320 x 50 dp, not all the room that WRAP_CONTENT allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }
}
