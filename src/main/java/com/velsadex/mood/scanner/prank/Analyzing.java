package com.velsadex.mood.scanner.prank;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.util.Random;

/**
 * Shown after a scan: picks a random background, pulses the text colour, and after about 5 seconds
 * moves on to Result.
 */
public class Analyzing extends Activity {

    // TextView
    TextView mytext;
    LinearLayout mainLayout;
    public StartAppAd startAppAd;
    // The text pulse, cancelled in onPause and started again in onResume
    private ObjectAnimator anim;
    // The 5 second wait, cancelled in onDestroy so that a screen left early opens no Result
    private Wait wait;

    // Background drawables to choose from
    private int idsArray[] = {R.drawable.bar_black,
            R.drawable.bar_green, R.drawable.bar_red, R.drawable.bar_yellow};


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", BuildConfig.DEBUG);
        setContentView(R.layout.analayzing);
        startAppAd = new StartAppAd(this);

        mainLayout = findViewById(R.id.main_layout);
        mytext = findViewById(R.id.mytext);

        // Execute Inner class which contain running task for 5 seconds and then open new call
        wait = new Wait();
        wait.execute("");

        // Randomize generator
        Random randomGenerator = new Random();
        // One index per entry of idsArray
        int randomInt = randomGenerator.nextInt(idsArray.length);
        this.mainLayout.setBackground(getResources().getDrawable(idsArray[randomInt]));

        //Analayzing Ad
        RelativeLayout mainLayout = findViewById(R.id.rl_analayze);

        // The hight and width are set auomativcally because we are using WRAP_CONTENT
        // The hight and width can be set in here instead by using dp, e.g. 120dp.
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // StartApp Banner
        Banner startAppBanner = new Banner(this);
        // This local mainLayout hides the field, so the banner goes into rl_analayze, not into
        // main_layout.
        mainLayout.addView(startAppBanner, bannerParameters);

    }
    private void animateTextColor(View v) {
        // Fade the text color back and forth between two colors
        anim = ObjectAnimator.ofInt(v, "textColor", 0xFFFF8080, 0xFF8080FF);
        anim.setDuration(3000);
        // Without ArgbEvaluator the colours would be interpolated as single integers, giving wrong
        // hues in between.
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        anim.setRepeatMode(android.animation.ValueAnimator.REVERSE);
        anim.start();
    }
    protected void onDestroy() {
        super.onDestroy();
        wait.cancel(false);
    }

    protected void onPause() {
        super.onPause();
        anim.cancel();
    }

    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
        animateTextColor(mytext);

    }

    /**
     * Waits off the UI thread, then opens Result on the UI thread.
     */
    class Wait extends AsyncTask<String, String, String> {

        protected String doInBackground(String... params) {
            try {
                Thread.sleep(5000);

            } catch (InterruptedException e) {
                // An interruption only logs. null is still returned, so onPostExecute still moves
                // on to Result.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Intent i = new Intent(Analyzing.this, Result.class);
            startActivity(i);
            // Finishing here means Back from Result does not return to this screen.
            finish();

        }

    }

}
