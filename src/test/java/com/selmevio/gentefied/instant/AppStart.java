/*
 * Launches MainActivity with a launcher intent and optional data, then alternates real sleeps with
 * main-looper idling until the details are shown or a toast reports failure. start then lets
 * images and animations settle, prints every visible text, including any open dialog and the
 * latest toast, and draws the window into a PNG. launch and settle are also used by
 * MainActivityTest.
 */
package com.selmevio.gentefied.instant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as Android starts it, prints the texts on screen and saves a
 * screenshot to target/screenshot.png. Run it as the README says (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts MainActivity with data (or none) and waits until the details arrive or fail. */
    public static ActivityController<MainActivity> launch(String data) throws InterruptedException {
        // Registers Picasso's provider by hand so that Picasso.get(), which the slider's cards
        // call, has a context under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.selmevio.gentefied.instant.com.squareup.picasso");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (data != null) {
            intent.setData(Uri.parse(data));
        }
        // setup() drives the activity through create, start and resume and makes it visible before
        // polling starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Polls at most 500 times 20 ms, about 10 s: a set adapter means the details were
        // delivered, and a toast means the request failed.
        for (int i = 0; i < 500 && controller.get().adapter == null && ShadowToast.getLatestToast() == null; i++) {
            settle(20);
        }
        return controller;
    }

    /** Lets the network threads work for ms, then runs what the main looper has due by then. */
    public static void settle(long ms) throws InterruptedException {
        // The real sleep lets background network threads run; idleFor then advances the paused
        // main looper's clock by the same time, so posted and delayed tasks such as animations
        // run.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void start() throws Exception {
        // Without the launch.url property, getProperty returns null and the app starts with no
        // data.
        MainActivity activity = launch(System.getProperty("launch.url")).get();
        // Another 100 rounds of 20 ms give image loads and switcher animations time to finish
        // before the screen is read.
        for (int i = 0; i < 100; i++) {
            settle(20);
        }
        View screen = activity.getWindow().getDecorView();
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog:");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target folder makes
        // FileOutputStream throw.
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        // Hidden or fully transparent views are skipped with their whole subtree, so a faded-out
        // subject label is not printed.
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
