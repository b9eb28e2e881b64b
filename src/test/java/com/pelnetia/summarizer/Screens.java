package com.pelnetia.summarizer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import helpers.CoinManager;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** What the screen tests share: the stand-in server the settings point at, and the host's moves. */
final class Screens {
    /**
     * The first call to any helper here runs this initializer, so the server is up before a test
     * opens its first screen.
     */
    static final HttpServer SERVER = startServer();

    static HttpServer startServer() {
        try {
            HttpServer server = StandInServer.start(0);
            // The port is read back from the bound address, because start is given 0 rather than a
            // fixed port.
            String base = "http://localhost:" + server.getAddress().getPort();
            System.setProperty("summarizer.keyUrl", base + "/key");
            System.setProperty("summarizer.summaryUrl", base + "/summarize");
            System.setProperty("summarizer.completionsUrl", base + "/v1/completions");
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent with(Class<?> screen, String name, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(name, value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets worker threads and the main looper run until done holds (10 s at most). */
    static void await(BooleanSupplier done) {
        // Each round drains the main looper, so work posted by worker threads runs, and then
        // sleeps 50 ms; 200 rounds give the 10 s bound.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last drain and check make the test fail, instead of hanging, when the condition never
        // held.
        idle();
        assertTrue(done.getAsBoolean());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static CoinManager plan() {
        return CoinManager.get(RuntimeEnvironment.getApplication());
    }

    static String words(int count) {
        return "summary ".repeat(count).trim();
    }
}
