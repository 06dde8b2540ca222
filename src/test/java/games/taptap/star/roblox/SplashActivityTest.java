package games.taptap.star.roblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.facebook.ads.LoadAdConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

public class SplashActivityTest extends AppTest {

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
        InterstitialAd.latency = LoadAdConfig.latency = 0;
    }

    /** Serves body as the conf on 127.0.0.1 and points the native sasa setting at it. */
    private void serve(String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/conf.json";
        System.setProperty("sasa", Base64.encodeToString(url.getBytes(), Base64.NO_WRAP));
    }

    private static String conf(String network, String inter1, String lastKey) {
        return "{\"conf\": {\"network\": \"" + network + "\", \"inter1\": \"" + inter1 + "\", \"promo\": \"true\","
                + " \"ratin\": \"false\", \"inter2\": \"i2\", \"inter3\": \"i3\", \"native1\": \"n1\", \"native2\": \"n2\""
                + lastKey + "}}";
    }

    /**
     * Starts the splash as the launcher does and lets the config request go out. Its animations are
     * stopped, since Robolectric runs them to their end at once and moves the clock on.
     */
    private static SplashActivity launch() {
        config("facebook", "false", "");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        for (View view : new View[]{splash.imageView, splash.tv_left, splash.tv_right}) view.clearAnimation();
        controller.start().resume().visible();
        idle(1000);
        return splash;
    }

    /** Lets the network thread answer while the main looper runs, up to ten seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits while the network thread answers, then expects StartActivity to open. */
    private static void assertEntersStart(SplashActivity splash) throws InterruptedException {
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), started(splash));
    }

    @Test
    public void appStartHandsTheAppIdToOneSignal() throws Exception {
        // OneSignal keeps the id aside while it waits for its remote parameters.
        Field params = OneSignal.class.getDeclaredField("delayedInitParams");
        params.setAccessible(true);
        Object waiting = params.get(null);
        Field appId = waiting.getClass().getDeclaredField("appId");
        appId.setAccessible(true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.onesignal_id), appId.get(waiting));
    }

    @Test
    public void fullConfIsStoredAndTheInterstitialLeadsToStartOnce() throws Exception {
        for (String network : new String[]{"admob", "facebook"}) {
            serve(conf(network, "i1", ", \"ban1\": \"b1\""));
            SplashActivity splash = launch();
            // The interstitial's dismissal enters before the 5 s timeout could.
            assertEntersStart(splash);
            assertEquals(network + " false true i2 i3 n1 n2 b1", String.join(" ", HappyMod.network, HappyMod.ratin,
                    HappyMod.promo, HappyMod.inter2, HappyMod.inter3, HappyMod.native1, HappyMod.native2, HappyMod.ban1));
            idle(6000);
            assertNull(started(splash));
            server.stop(0);
        }
    }

    @Test
    public void errorPathsEnterStart() throws Exception {
        // No server: the request fails.
        serve("");
        server.stop(0);
        SplashActivity noServer = launch();
        assertEntersStart(noServer);

        // No ban1: the keys before it are stored and Start opens at once.
        serve(conf("admob", "i1", ""));
        SplashActivity noBan = launch();
        assertEntersStart(noBan);
        assertEquals("admob n2 ", HappyMod.network + " " + HappyMod.native2 + " " + HappyMod.ban1);
        assertNull(noBan.handler);

        // The ad fails to load: Start opens when the 5 s timeout fires.
        serve(conf("admob", "", ", \"ban1\": \"b1\""));
        SplashActivity noAd = launch();
        await(() -> noAd.handler != null);
        assertOpensAfter(noAd, 5000, StartActivity.class);
    }

    @Test
    public void anAdOrErrorAfterTheTimeoutDoesNotEnterAgain() throws Exception {
        InterstitialAd.latency = LoadAdConfig.latency = 6000;
        for (String[] ad : new String[][]{{"admob", "i1"}, {"facebook", "i1"}, {"facebook", ""}}) {
            serve(conf(ad[0], ad[1], ", \"ban1\": \"b1\""));
            SplashActivity splash = launch();
            await(() -> splash.handler != null);
            assertOpensAfter(splash, 5000, StartActivity.class);
            idle(1000);
            assertNull(ad[0] + " " + ad[1], started(splash));
            server.stop(0);
        }
    }

    @Test
    public void papaAcceptsOnlyTheTextWhoseBase64IsMama() {
        System.setProperty("mama", Base64.encodeToString("secret".getBytes(), Base64.NO_WRAP));
        new Papa("secret");
        assertThrows(RuntimeException.class, () -> new Papa("other"));
    }
}
