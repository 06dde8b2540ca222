/*
 * Start screen whose button leads to MainActivity, with an interstitial in between and a native ad
 * on the page. On creation it requests an interstitial with HappyMod.inter2 and a native ad with
 * HappyMod.native1, both from AdMob or Facebook as HappyMod.network says. A tap shows a loader for
 * two seconds and then shows the interstitial if it has loaded; MainActivity opens when the ad is
 * dismissed, or directly when no ad is ready. When HappyMod.promo is "true", a tap opens Promo
 * instead.
 */
package games.taptap.star.roblox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartActivity extends AppCompatActivity {

    AdRequest adRequest;
    /**
     * Set only when the AdMob interstitial has loaded. The click handler shows it when it is
     * non-null.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd inter;
    /**
     * Created only on the non-admob path. It is non-null whenever the click handler's "facebook"
     * check passes.
     */
    InterstitialAd fb_interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        adRequest = new AdRequest.Builder().build();

        if(HappyMod.network.equals("admob")) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, HappyMod.inter2, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd) {
                    inter = mInterstitialAd;
                    // MainActivity opens when the ad is dismissed or fails to show; this screen is
                    // finished at that point.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                            finish();
                        }
                    });


                }
            });
        }
        else {
            fb_interstitialAd = new InterstitialAd(this, HappyMod.inter2);
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    finish();
                }

                // This only logs, so a failed Facebook ad leaves isAdLoaded false and the tap goes
                // straight to MainActivity.
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Log.i("papa", "papa " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) { }
            };
            fb_interstitialAd.loadAd(fb_interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }


        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Promo takes precedence. The loader and interstitial are skipped, and this screen
                // stays open beneath Promo.
                if(HappyMod.promo.equals("true")) startActivity(new Intent(StartActivity.this, Promo.class));
                else {
                    // While the loader shows, the first tap's wait below is running: a second
                    // tap does nothing.
                    if(findViewById(R.id.loader).getVisibility() == View.VISIBLE) return;
                    findViewById(R.id.loader).setVisibility(View.VISIBLE);
                    // The choice below is made two seconds after the tap, so an interstitial that
                    // finishes loading during the wait is still shown.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.loader).setVisibility(View.GONE);
                            // These checks are exact. A network value that is neither "admob" nor
                            // "facebook" still loaded a Facebook ad at creation, but here it skips
                            // the ad and opens MainActivity.
                            if(HappyMod.network.equals("admob") && inter != null) {
                                inter.show(StartActivity.this);
                            }
                            else if(HappyMod.network.equals("facebook") && fb_interstitialAd.isAdLoaded()) {
                                Log.i("papa", "papa fb inter");
                                fb_interstitialAd.show();
                            }
                            else {
                                startActivity(new Intent(StartActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    }, 2000);
                }
            }
        });


        // The native ad loads independently of the interstitial, and its view is made visible only
        // when an ad arrives.
        if(HappyMod.network.equals("admob")) {
            AdLoader adLoader = new AdLoader.Builder(this, HappyMod.native1).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // An empty style builder leaves the template's own look in place.
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();

                    TemplateView template = findViewById(R.id.nativeTemplateView);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);

                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
        else {
            NativeAd nativeAd = new NativeAd(this, HappyMod.native1);
            // Create a listener to handle native ad events
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                // A failed native load changes nothing, so the container gets no view.
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    View adView = NativeAdView.render(StartActivity.this, nativeAd);
                    LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    // The rendered view fills the container's width at a fixed height of 800
                    // pixels.
                    nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            // Request an ad
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build());
        }
    }
}
