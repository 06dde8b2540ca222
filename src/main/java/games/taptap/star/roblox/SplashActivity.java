/*
 * Splash screen that plays an intro animation and then fetches a JSON ad configuration. The URL
 * comes from Base64-decoding a string returned by the native sasa library. The fetched conf values
 * are copied into HappyMod's static fields, and an opening interstitial from AdMob or Facebook,
 * chosen by the config's network value and using the inter1 id, is shown before moving to
 * StartActivity. A five-second timeout moves on without the ad, and an ad that loads in time
 * cancels it. A failed request or malformed JSON moves on at once.
 */
package games.taptap.star.roblox;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

        AdRequest adRequest;
        InterstitialAd fb_interstitialAd;
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
        /**
         * Set by the five-second timeout when it has already entered StartActivity. Ad callbacks
         * that arrive later check it, so a late ad is neither shown nor allowed to enter a second
         * time.
         */
        private boolean inter_canceled = false;
        ImageView imageView;
        TextView tv_left;
        TextView tv_right;
        /**
         * Created in onResponse just before the timeout is posted. The ad callbacks cancel that
         * timeout by clearing all of this handler's messages.
         */
        Handler handler;


        static {
            // getSasa is native, so the library must be loaded before checkAds calls it.
            System.loadLibrary("sasa");
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);


            adRequest = new AdRequest.Builder().build();
            imageView = findViewById(R.id.splash_img);
            tv_left = findViewById(R.id.splash_txt_left);
            tv_right = findViewById(R.id.splash_txt_right);
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            Animation toRight = AnimationUtils.loadAnimation(this, R.anim.to_right);
            toRight.setInterpolator(new LinearInterpolator());

            Animation toLeft = AnimationUtils.loadAnimation(this, R.anim.to_left);
            toLeft.setInterpolator(new LinearInterpolator());

            tv_left.setAnimation(toRight);
            tv_right.setAnimation(toLeft);

            fadeIn.setInterpolator(new DecelerateInterpolator());
            // The logo fades in over two seconds, slowing toward the end. The config request
            // starts after one second, so the fade may still be running when the response arrives.
            fadeIn.setDuration(2000);

            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(fadeIn);
            imageView.setAnimation(animation);
            next();
        }

        public native String getSasa();

        public void next() {

            checkDebuggable(this);

            // onCreate runs on the main thread, so the one-second delay before checkAds is posted
            // to the main looper.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAds();
                }
            }, 1000);

        }


        private void checkAds() {

            // A new queue is made for each call, and both listeners stop it once the single
            // request has answered.
            RequestQueue queue = Volley.newRequestQueue(this);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    new String(Base64.decode(this.getSasa(), Base64.DEFAULT)),
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            queue.stop();

                            try {

                                // A missing key anywhere in conf throws JSONException, which skips
                                // both the ad and the timeout and enters StartActivity at once.
                                // For example, if "ratin" is missing, network and promo keep their
                                // new values while inter2 through ban1 keep their old ones.
                                JSONObject conf = response.getJSONObject("conf");

                                HappyMod.network = conf.getString("network");
                                // inter1 is used only for this splash interstitial and is not
                                // stored in HappyMod.
                                String inter1 = conf.getString("inter1");
                                HappyMod.promo = conf.getString("promo");
                                HappyMod.ratin = conf.getString("ratin");
                                HappyMod.inter2 = conf.getString("inter2");
                                HappyMod.inter3 = conf.getString("inter3");
                                HappyMod.native1 = conf.getString("native1");
                                HappyMod.native2 = conf.getString("native2");
                                HappyMod.ban1 = conf.getString("ban1");



                                // Any network value other than "admob" takes the Facebook branch.
                                if(HappyMod.network.equals("admob")) {
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashActivity.this, inter1, adRequest, new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd) {
                                            // Clears the pending five-second timeout so it cannot
                                            // enter StartActivity while the ad is on screen.
                                            handler.removeCallbacksAndMessages(null);

                                            // If the timeout has already moved on, the ad is not
                                            // shown, so its dismissal cannot call enter a second
                                            // time.
                                            if(!inter_canceled) mInterstitialAd.show(SplashActivity.this);
                                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    enter();
                                                }
                                            });

                                        }

                                        // A failed AdMob load leaves the timeout pending, so the
                                        // app moves on when it fires, five seconds after the
                                        // config arrived. The Facebook branch instead moves on at
                                        // once on error.
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            // Handle the error
                                            Log.i("papa", "papa err");
                                            interstitialAd = null;
                                        }
                                    });

                                }
                                else {
                                    Log.i("papa", "facebook " + inter1);
                                    fb_interstitialAd = new InterstitialAd(SplashActivity.this, inter1);
                                    // Create listeners for the Interstitial Ad
                                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Dismissing the shown ad is the normal way out of the
                                            // splash screen on the Facebook path.
                                            enter();
                                        }

                                        @Override
                                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                            Log.i("papa", "papa " + adError.getErrorMessage());
                                            // On an error the timeout is cancelled and the app
                                            // proceeds at once rather than after five seconds,
                                            // unless the timeout has already entered it.
                                            handler.removeCallbacksAndMessages(null);
                                            if(!inter_canceled) enter();
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            // As in the AdMob branch, a loaded ad cancels the
                                            // timeout and is shown only if the timeout has not yet
                                            // fired.
                                            handler.removeCallbacksAndMessages(null);
                                            if(!inter_canceled) fb_interstitialAd.show();
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) { }
                                    };
                                    fb_interstitialAd.loadAd(fb_interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                                }

                                handler = new Handler();
                                // Five seconds after the config arrives, this marks the ad as
                                // cancelled and enters StartActivity, unless an ad callback
                                // cleared it first.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        inter_canceled = true;
                                        enter();
                                    }
                                }, 5000);

                            } catch (JSONException e) {
                                Log.i("papa", "papa " + e.getMessage());
                                e.printStackTrace();
                                // With malformed or incomplete config the app goes straight on.
                                // HappyMod keeps whatever values were assigned before the
                                // exception.
                                enter();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or HTTP failure also goes straight on, with no ad and
                            // HappyMod's fields unchanged.
                            queue.stop();
                            System.out.println(error.getMessage());
                            enter();
                        }
                    }
            );
            queue.add(jsonObjectRequest);



        }


        /**
         * Finishing the splash after starting StartActivity keeps Back from returning to it. This
         * runs from the dismiss, error, timeout and failure paths.
         */
        private void enter() {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }

        /**
         * Returns true when FLAG_DEBUGGABLE is set in the application's flags, found by masking
         * the flags value.
         */
        public static boolean checkDebuggable(Context context) {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
