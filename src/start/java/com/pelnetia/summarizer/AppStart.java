/*
 * Runs the app end to end inside a Robolectric test. It starts the HTTP server from StandInServer,
 * points the three URL system properties at it unless they are already set, launches
 * SplashActivity with a launcher intent and advances the main looper past the splash delay. It
 * then builds the activity the splash started, polls until IntroActivity.key changes from "0",
 * prints the visible view tree of each screen and whether a key arrived, and stops the server.
 */
package com.pelnetia.summarizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Starts the app under Robolectric, its host: the stand-in server on the port setting
 * (summarizer.port), the URL settings pointed at it unless given, then SplashActivity, its
 * 2-second timer and the screen it opens, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The port comes from the summarizer.port system property, or 8765 if it is unset; the
        // base URL uses the port the server actually bound.
        HttpServer server = StandInServer.start(Integer.getInteger("summarizer.port", 8765));
        String base = "http://localhost:" + server.getAddress().getPort();
        setDefault("summarizer.keyUrl", base + "/key");
        setDefault("summarizer.summaryUrl", base + "/summarize");
        setDefault("summarizer.completionsUrl", base + "/v1/completions");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        print(splash);
        // Sleeps two seconds of real time, then advances Robolectric's main looper clock by two
        // seconds so the splash's delayed work runs.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity returns the intent the splash started; if it were null, the next
        // line would throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opened " + next.getComponent().getShortClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        // Waits at most about 5 seconds (100 rounds of 50 ms), idling the main looper each round
        // so that a key posted from a worker thread is applied.
        for (int i = 0; i < 100 && intro.key.equals("0"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(intro);
        System.out.println("Key fetched: " + !intro.key.equals("0"));
        server.stop(0);
    }

    private static void setDefault(String name, String value) {
        // Fills in only a property that is absent, so values passed with -D take precedence.
        if (System.getProperty(name) == null) {
            System.setProperty(name, value);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // A TextView prints as "button" if it is a Button or has a click listener, and as
            // "text" otherwise; any other clickable view prints as an empty "button:". Each level
            // of children is indented two more spaces.
            String kind = view instanceof Button || view.hasOnClickListeners() ? "button" : "text";
            System.out.println(indent + kind + ": " + ((TextView) view).getText());
        } else if (view.hasOnClickListeners()) {
            System.out.println(indent + "button:");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
