package photovideo.gallery.hideit.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import photovideo.gallery.hideit.R;

import unnamed.AdUnitIds;
import unnamed.BaseActivity2;

/**
 * Splash screen that shows one interstitial ad, then opens MainActivity; if nothing is loaded
 * within 10 seconds, it opens MainActivity anyway.
 */
public class SplashActivity extends BaseActivity2 {

    public InterstitialAd interstitialAd;
    public boolean adLoaded=false;

    /**
     * Ticks once per second for up to 10 seconds; each tick sets a fresh listener on the same ad,
     * replacing the previous one.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        public void onTick(long millisUntilFinished) {

            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    // Only show the ad while the app process is at least started; otherwise the
                    // timer's onFinish opens MainActivity
                    if(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0){
                        return;
                    }
                    adLoaded=true;
                    interstitialAd.show();

                }

                @Override
                public void onAdClosed() {


                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    // Stops the timer so onFinish cannot start MainActivity a second time.
                    countDownTimer.cancel();
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);

                }


                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Marked true even on failure so the timer's onFinish does not navigate again.
                    adLoaded=true;
                    countDownTimer.cancel();
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
        }

        public void onFinish() {
            countDownTimer.cancel();
            // Navigates only when neither a shown ad nor a failure has been reported; an answer
            // that comes later is no longer heard.
            if(!adLoaded){
                interstitialAd.setAdListener(null);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdUnitIds.INTERSTITIAL);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached on the first tick, so a load result arriving before it has no
        // listener.
        countDownTimer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left before the timer ended: neither the timer nor the ad opens MainActivity
        countDownTimer.cancel();
        interstitialAd.setAdListener(null);

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
