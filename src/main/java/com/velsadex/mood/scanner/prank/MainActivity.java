package com.velsadex.mood.scanner.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

/**
 * Scan screen. Holding the thumb runs the scan line, vibration and sound. Letting go early shows
 * the "not complete" dialog. A finished scan opens Analyzing.
 */
public class MainActivity extends Activity implements View.OnTouchListener {

    private Animation animBar = null;
    private Animation animBarBack = null;
    private ImageView scanLine;
    /**
     * Set to true once Analyzing has been launched, so the next ACTION_UP skips the dialog. Reset
     * in onResume.
     */
    private boolean scanComplete;
    /**
     * Counts repeats of animBar. Reset to 0 whenever a scan ends or gives up.
     */
    private int finishCounter = 0;
    private Activity act;
    private ImageView thumb;
    private AlertDialog alertDialog;
    private MediaPlayer scanMediaPlayer = new MediaPlayer();
    private MediaPlayer endMediaPlayer = new MediaPlayer();
    private Vibrator vibrator;
    public StartAppAd startAppAd;



    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", BuildConfig.DEBUG);
        setContentView(R.layout.activity_main);

        // Must be set before dialogCreation, which builds the dialog from act.
        act = this;

        // Load animation
        animBar = AnimationUtils.loadAnimation(this, R.anim.slide);
        animBarBack = AnimationUtils.loadAnimation(this, R.anim.back);

        // Scan Line
        scanLine = findViewById(R.id.imgScanLine);

        // Thumb
        thumb = findViewById(R.id.thumb);
        thumb.setOnTouchListener(this);
        scanLine.setVisibility(View.GONE);

        // Alert dialog initialization
        dialogCreation();
        // Object of vibrator for showing vibration
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // StartApp Ad Initialization
        startAppAd = new StartAppAd(this);

        //Adding Ad to mainLayout

        RelativeLayout mainLayout = findViewById(R.id.rl_main);

        // The hight and width are set auomativcally because we are using WRAP_CONTENT
        // The hight and width can be set in here instead by using dp, e.g. 120dp.
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // StartApp Banner
        Banner startAppBanner = new Banner(this);
        mainLayout.addView(startAppBanner, bannerParameters);



        // Animation start listener
        animBar.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Vibrate for 1 second
                vibrator.vibrate(1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Goes up on each repeat of the slide animation. The thresholds below read this
                // count.
                finishCounter++;

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Under 3 repeats, the scan line plays the return slide.
                if (finishCounter < 3) {

                    scanLine.setAnimation(animBarBack);
                    scanLine.startAnimation(animBarBack);
                }
                // After scan completion play the sound end sound, freeing the previous end sound's
                // player first
                if (endMediaPlayer != null) {
                    endMediaPlayer.release();
                }
                endMediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.bpend);
                endMediaPlayer.start();

                // Needs 4 or more repeats. A count of exactly 3 neither replays the return slide
                // nor opens Analyzing.
                if (finishCounter > 3) {
                    finishCounter = 0;
                    scanComplete = true;
                    alertDialog.dismiss();

                    // Call next Activity i.e. Analayzing Activity
                    Intent i = new Intent(MainActivity.this, Analyzing.class);
                    startActivity(i);
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
        // Cleared on every return to this screen, so an early release can show the dialog again.
        scanComplete = false;
    }

    @Override
    // On touch Thumb Animation Event
    public boolean onTouch(View v, final MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                thumb.setBackground(getResources().getDrawable(R.drawable.thumb_sel));
                scanLine.setVisibility(View.VISIBLE);
                scanLine.setAnimation(animBar);
                scanLine.startAnimation(animBar);
                // A new player is made on each press. ACTION_UP stops it, releases it and clears
                // it.
                scanMediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.bpscaning);
                scanMediaPlayer.start();
                scanMediaPlayer
                        .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            // When scanning completed then call new Activity
                            public void onCompletion(MediaPlayer mp) {

                                // The end of the scanning sound is what marks the scan as done.
                                // scanComplete stops the later ACTION_UP from showing the dialog.
                                finishCounter = 0;
                                scanComplete = true;
                                alertDialog.dismiss();
                                Intent i = new Intent(MainActivity.this, Analyzing.class);
                                startActivity(i);
                            }
                        });
                break;

            case MotionEvent.ACTION_UP:

                thumb.setBackground(getResources().getDrawable(R.drawable.thumb_un_sel));

                scanLine.setVisibility(View.GONE);
                vibrator.cancel();
                animBar.cancel();

                // Showing Ad
                startAppAd.showAd();
                startAppAd.loadAd();
                // Destroying Sound effect here
                if (scanMediaPlayer != null) {
                    scanMediaPlayer.stop();
                    scanMediaPlayer.release();
                    scanMediaPlayer = null;

                }
                // If finish counter is more than 3 then call new activity
                if (finishCounter > 3) {
                    finishCounter = 0;
                    Intent intent = new Intent(this, Analyzing.class);
                    startActivity(intent);
                }
                // Otherwise, if the scan has not completed, show alert
                else if (!scanComplete) {
                    finishCounter = 0;
                    alertDialog.show();
                }

                break;

        }
        // Returning true consumes ACTION_DOWN, which is what makes ACTION_UP reach this listener.
        return true;
    }

    // Creating Alert Dialogue
    private void dialogCreation() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                act);
        // Setting the title of the alert dialog.
        alertDialogBuilder.setTitle(act.getString(R.string.app_name));

        // Not cancelable, so the dialog closes only through Ok, which also shows an ad.
        alertDialogBuilder.setIcon(this.getResources().getDrawable(R.drawable.in_app_icon)).setMessage(
                "Sorry Scan Not Complete!").setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {

                        //Showing Ad
                        startAppAd.showAd();
                        startAppAd.loadAd();
                        dialog.cancel();

                    }
                });

        alertDialog = alertDialogBuilder.create();

    }

}
