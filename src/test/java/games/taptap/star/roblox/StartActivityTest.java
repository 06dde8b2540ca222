/*
 * Checks where the start button leads on each network. open sets the config, runs setup and idles
 * so the stub ads finish loading; clicks then act through callbacks the stubs post, which run as
 * the main looper clock moves on.
 */
package games.taptap.star.roblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTest {

    /** Opens the start screen as the splash does and lets its ads load. */
    private static StartActivity open(String network, String promo, String id) {
        config(network, promo, id);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The stubs post their loads with zero latency, so one idle makes the ads ready.
        idle(0);
        return start;
    }

    @Test
    public void promoOpensPromoAndStartStays() {
        StartActivity start = open("admob", "true", "id");
        start.findViewById(R.id.start_button).performClick();
        assertEquals(Promo.class.getName(), started(start));
        // Promo opens on top; start is not finished, so going back returns to it.
        assertFalse(start.isFinishing());
    }

    @Test
    public void admobShowsTheNativeAdAndTheInterstitialBeforeMain() {
        StartActivity start = open("admob", "false", "id");
        assertEquals(View.VISIBLE, start.findViewById(R.id.nativeTemplateView).getVisibility());
        assertNotNull(start.inter);
        View loader = start.findViewById(R.id.loader);
        start.findViewById(R.id.start_button).performClick();
        assertEquals(View.VISIBLE, loader.getVisibility());
        // The interstitial shows and is dismissed; its dismissal opens Main.
        assertOpensAfter(start, 2000, MainActivity.class);
        assertEquals(View.GONE, loader.getVisibility());
        assertTrue(start.isFinishing());

        // No ad is ready: Main opens at once after the 2 s.
        StartActivity noAd = open("admob", "false", "");
        // The empty id fails the load, so no interstitial is kept.
        assertNull(noAd.inter);
        noAd.findViewById(R.id.start_button).performClick();
        assertOpensAfter(noAd, 2000, MainActivity.class);

        // The ad has expired when it is to show: failing, it still opens Main.
        StartActivity expired = open("admob", "false", "id");
        // An idle hour after the load puts show more than 3600000 ms past it, so the stub reports
        // a failure to show.
        idle(3600000);
        expired.findViewById(R.id.start_button).performClick();
        assertOpensAfter(expired, 2000, MainActivity.class);
    }

    @Test
    public void facebookShowsTheNativeAdAndTheInterstitialBeforeMain() {
        StartActivity start = open("facebook", "false", "id");
        LinearLayout container = start.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // Loaded by the same idle in open, since LoadAdConfig's latency is 0.
        assertTrue(start.fb_interstitialAd.isAdLoaded());
        start.findViewById(R.id.start_button).performClick();
        idle(2000);
        // The stub's show clears the loaded flag, so false here proves the ad was shown.
        assertFalse(start.fb_interstitialAd.isAdLoaded());
        assertEquals(MainActivity.class.getName(), started(start));
    }
}
