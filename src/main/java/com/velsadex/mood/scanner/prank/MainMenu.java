/*
 * Acts as the app's menu screen. It sets up the StartApp SDK, a splash ad, a bottom banner and two
 * buttons. The start button opens MainActivity. The share button builds a store link from the
 * package name and offers it through a chooser. Back is routed through a confirmation dialog with
 * Yes, No and Rate App. The startAppAd object built in onCreate is shared by the lifecycle methods
 * and by the dialog buttons.
 */
package com.velsadex.mood.scanner.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class MainMenu extends Activity implements View.OnClickListener {

    private ImageButton share,start;
    public StartAppAd startAppAd;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", BuildConfig.DEBUG);
        setContentView(R.layout.main_menu);
        StartAppAd.showSplash(this, savedInstanceState);

        // Built here so that onResume, onPause and every dialog button (which all run after
        // onCreate) find it non-null.
        startAppAd = new StartAppAd(this);

        start = findViewById(R.id.start_button);
        share= findViewById(R.id.share_button);
        start.setOnClickListener(this);
        share.setOnClickListener(this);

        //Adding Ad to mainLayout

        RelativeLayout mainLayout = findViewById(R.id.RL);

        // The hight and width are set auomativcally because we are using WRAP_CONTENT
        // The hight and width can be set in here instead by using dp, e.g. 120dp.
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Together the two rules center the banner and pin it to the bottom edge of the RL layout.
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // StartApp Banner
        Banner startAppBanner = new Banner(this);
        mainLayout.addView(startAppBanner, bannerParameters);

    }

    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    /**
     * Overrides back without calling super, so back never closes the screen directly; only the
     * dialog's Yes button finishes it.
     */
    public void onBackPressed()
    {backpressFunction();}

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.start_button:
                    startActivity(new Intent(MainMenu.this,
                            MainActivity.class));
                break;

            case R.id.share_button:
                // Passing the package name makes the shared link point at this app's own store
                // listing.
                showShareOption("find this cool app on ",
                        getApplicationContext().getPackageName());
                break;

        }

    }

    // Show share options
    private String showShareOption(String str, String data) {

        String link = "Hey,\n" + str + "https://play.google.com/store/apps/details?id="
                + data + "&feature=search_result";

        // show intent for share
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);

        // The chooser lets the user choose among the apps that accept plain text.
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
        return link;
    }

    // Ask for confirmation before quitting
    private void backpressFunction() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setIcon(this.getResources().getDrawable(
                R.drawable.in_app_icon));
        // The user must press one of the three buttons; back and outside touches do not close the
        // dialog.
        alertDialog.setCancelable(false);

        // Setting Dialog Title
        alertDialog.setTitle("Are you sure to Quit!");

        // On pressing Yes button
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        startAppAd.showAd();
                        startAppAd.loadAd();
                        dialog.cancel();
                        // Runs after the ad calls, so the ad is requested before the menu closes.
                        finish();
                    }
                });
        // on pressing no button
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // No shows an ad as well, but leaves the menu open.
                        startAppAd.showAd();
                        startAppAd.loadAd();
                        dialog.cancel();
                    }
                });
        // on pressing rate app button
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Rate App",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The market scheme asks an installed store app to open this package's
                        // page.
                        Uri uri = Uri
                                .parse("market://details?id="
                                        + getApplicationContext()
                                        .getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // If no app handles the market URI, ActivityNotFoundException is caught
                        // and nothing opens.
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });

        // Showing Dialog Message
        alertDialog.show();
    }
}
