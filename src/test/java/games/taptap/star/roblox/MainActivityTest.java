/*
 * Drives the category list and the details screens under Robolectric: each test sets HappyMod's
 * ids through config, builds the screen with setup, then idles the main looper at zero so the stub
 * ads' posted loads finish before any click or check. An empty id makes the stubs load nothing.
 */
package games.taptap.star.roblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    /**
     * Null until the list is laid out, so it is read only after setup and idle.
     */
    private static RecyclerAdapter.ViewHolder card(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        return (RecyclerAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void fiveCardsEachOpenTheirDetails() {
        // The empty id makes the stub interstitial fail to load, so a click opens its screen at
        // once with no idle in between.
        config("admob", "false", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        String[] titles = {"Basics", "Tips", "Tricks", "Guides", "News"};
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            RecyclerAdapter.ViewHolder card = card(main, i);
            assertEquals(titles[i], card.itemTitle.getText().toString());
            assertEquals(R.drawable.ic_cardview, shadowOf(card.itemImage.getDrawable()).getCreatedFromResId());
            card.card.performClick();
            // Position i starts Details i: card 0 opens Details0, card 4 opens Details4.
            assertEquals("games.taptap.star.roblox.Details" + i, started(main));
        }
    }

    @Test
    public void firstTapShowsTheInterstitialThenTapsOpenAtOnce() {
        config("admob", "false", "inter");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        RecyclerAdapter adapter = (RecyclerAdapter) ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter();
        assertNotNull(adapter.inter);
        card(main, 2).card.performClick();
        // The stub's show only posts its shown and dismissed callbacks, so nothing starts until
        // the next idle runs them.
        assertNull(started(main));
        idle(0);
        // The dismissal clears inter before the next tap, so card 3 opens without an ad.
        assertNull(adapter.inter);
        assertEquals(Details2.class.getName(), started(main));
        card(main, 3).card.performClick();
        assertEquals(Details3.class.getName(), started(main));
    }

    @Test
    public void detailsPutABannerIntoAdBannerOnBothNetworks() {
        Class<?>[] banners = {com.google.android.gms.ads.AdView.class, com.facebook.ads.AdView.class};
        String[] networks = {"admob", "facebook"};
        for (int i = 0; i < 2; i++) {
            config(networks[i], "false", "banner");
            // Details0 only swaps the layout of Details4, so both runs reach the same banner code.
            Class<? extends Details4> screen = i == 0 ? Details0.class : Details4.class;
            Activity details = Robolectric.buildActivity(screen).setup().get();
            idle(0);
            ViewGroup banner = (ViewGroup) ((ViewGroup) details.findViewById(R.id.ad_banner)).getChildAt(0);
            assertEquals(banners[i], banner.getClass());
            assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        }
    }
}
