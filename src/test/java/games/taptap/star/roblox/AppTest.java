package games.taptap.star.roblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * What the screen tests share: HappyMod's config as a fetched conf sets it, the main looper and
 * the activities that a screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Sets the config as SplashActivity stores a fetched conf, with one id for every ad. */
    static void config(String network, String promo, String id) {
        HappyMod.network = network;
        HappyMod.promo = promo;
        HappyMod.ratin = "true";
        HappyMod.inter2 = HappyMod.inter3 = HappyMod.native1 = HappyMod.native2 = HappyMod.ban1 = id;
    }

    /** Runs what is due on the main looper after the clock moves on by millis. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class of the next activity that activity started, or null. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Expects activity to open next when the clock has moved on by millis, and not a millisecond before. */
    static void assertOpensAfter(Activity activity, long millis, Class<?> next) {
        idle(millis - 1);
        assertNull(started(activity));
        idle(1);
        assertEquals(next.getName(), started(activity));
    }
}
