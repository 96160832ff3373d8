/*
 * Shows a start screen with a banner ad and a button leading to MainActivity, with a full-screen
 * ad in between when one is ready. A tap disables the button and runs InterstitialTask. The task
 * starts loading the ad, shows a progress dialog that cannot be cancelled, and waits five seconds
 * off the main thread. It then either shows the ad and opens MainActivity when the ad is closed,
 * or opens MainActivity at once if no ad loaded. onResume turns the button back on when the user
 * returns.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends AppCompatActivity {
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    private Button clickHereButton;
    private TextView shareText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        /*Banner Ad**/
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        clickHereButton=findViewById(R.id.click_imageBtn);
        clickHereButton.setOnClickListener(v -> {
            // Disabled first so that repeated taps cannot start several tasks, dialogs and ads at
            // once.
            clickHereButton.setEnabled(false);
            new InterstitialTask().execute();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        clickHereButton.setEnabled(true);
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker thread.
     */
    private class InterstitialTask extends AsyncTask<Void,Void,String> {
        Dialog dialog ;
        InterstitialTask(){
            dialog=new Dialog(Splash.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            /*Interstitial Adv**/
            mInterstitialAd =new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
            dialog.setContentView(R.layout.activity_progressbar);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try{
                // This fixed wait is the ad's only time to load. Sleeping on the worker thread
                // keeps the main thread and the dialog responsive.
                Thread.sleep(5000);
            }catch (Exception e){
                e.printStackTrace();
            }

            return "All Done!";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A screen rotated or finished during the wait is gone with its dialog, and only a
            // live screen goes on.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // The ad is shown only if it finished loading within the wait; otherwise the else
            // branch goes straight on.
            if (dialog != null && dialog.isShowing() && mInterstitialAd.isLoaded()) {
                dialog.dismiss();
                mInterstitialAd.show();

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        // MainActivity opens only once the ad is closed, so the user reaches it
                        // after dismissing the ad.
                        Intent intent =new Intent(Splash.this,MainActivity.class);
                        startActivity(intent);

                    }

                });
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);


            }else {
                dialog.dismiss();
                Intent intent =new Intent(Splash.this,MainActivity.class);
                startActivity(intent);
            }
        }

    }
}
