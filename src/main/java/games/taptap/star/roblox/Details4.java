/*
 * Shows a details screen and puts one banner ad into its ad_banner container, picking the ad SDK
 * from HappyMod.network, where any value other than "admob" takes the Facebook branch.
 */
package games.taptap.star.roblox;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Details4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());


        // HappyMod.network is filled from the remote config on the splash screen. If that fetch
        // failed, it keeps its default of "facebook".
        if(HappyMod.network.equals("admob")) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            // Both branches use HappyMod.ban1 as the unit id, which stays empty unless the splash
            // config loaded.
            adView.setAdUnitId(HappyMod.ban1);
            ((RelativeLayout) findViewById(R.id.ad_banner)).addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        else {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, HappyMod.ban1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) findViewById(R.id.ad_banner)).addView(adView);
            adView.loadAd();
        }
    }

    /**
     * The screen's layout, which holds the RelativeLayout ad_banner.
     */
    protected int layout() {
        return R.layout.activity_details4;
    }

}
