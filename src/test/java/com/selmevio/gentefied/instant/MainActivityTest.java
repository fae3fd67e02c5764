/*
 * Runs MainActivity under Robolectric against a local HttpServer that answers the details request
 * with a fixed JSON or an error. The tests check the slider, the story texts, scrolling, the two
 * install dialogs, the install prompt and the error toast. Each test serves before launching, so
 * the details.url property already names this server when the activity starts; open combines both
 * steps, and the server is stopped after every test.
 */
package com.selmevio.gentefied.instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import de.mrapp.android.dialog.MaterialDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The referrer is URL-encoded isAds=1&trackingId=t42: isAds 1 should bring up the first
     * dialog, and t42 should reach the install prompt as "trackingId%3Dt42".
     */
    private static final String AD_LINK = "https://gentefied.example/story?referrer=isAds%3D1%26trackingId%3Dt42";

    private HttpServer server;
    private ActivityController<MainActivity> controller;

    @After
    public void stopServer() {
        // Every test calls serve directly or through open, so server is never null here.
        server.stop(0);
    }

    /** Serves the details answer on 127.0.0.1 and points the app's details.url setting at it. */
    private void serve(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/appInstantDetails", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For the empty body of the 500 test the length is 0, which makes HttpServer use
            // chunked encoding, ended by closing the stream.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The property is set after start so that getAddress reports the port actually bound.
        System.setProperty("details.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/appInstantDetails");
    }

    private MainActivity open(boolean approved, String data) throws Exception {
        serve(200, details(approved).toString());
        controller = AppStart.launch(data);
        return controller.get();
    }

    /**
     * Three image URLs give three cards, and stories 1 to 8 get likes as strings of 10 times their
     * number, so story 2 shows "20". The first alert set is for visitors from an ad and the second
     * for a card tap.
     */
    private static JSONObject details(boolean approved) throws Exception {
        JSONObject details = new JSONObject().put("approved", approved)
                .put("images", new JSONArray().put("http://127.0.0.1/1.png").put("http://127.0.0.1/2.png").put("http://127.0.0.1/3.png"));
        for (int i = 1; i <= 8; i++) {
            details.put("subject" + i, "Subject " + i).put("storyTitle" + i, "Title " + i)
                    .put("storyDesc" + i, "Description " + i).put("storyLike" + i, String.valueOf(10 * i));
        }
        details.put("alertTitle", "Get the app").put("alertMessage", "All the stories").put("alertRating", "4.5")
                .put("ratingCount", "120 ratings").put("alertBotton", "Get it")
                .put("alertTitle2", "More stories").put("alertMessage2", "Keep reading").put("alertRating2", "3.5")
                .put("ratingCount2", "80 ratings").put("alertBotton2", "Install now");
        return details;
    }

    private static String text(TextSwitcher switcher) {
        // After setText, getCurrentView is the child that is now showing the new text.
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    private static void assertDialog(String title, String message, float rating, String count, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString());
        assertEquals(rating, ((RatingBar) dialog.findViewById(R.id.rating)).getRating(), 0.01f);
        assertEquals(count, ((TextView) dialog.findViewById(R.id.rating_count)).getText().toString());
        // button1 is the dialog's positive button, whose label comes from the alert's button text.
        assertEquals(button, ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
    }

    private static void assertInstallPrompt(MainActivity activity, String referrer) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected address is the store page for the app's package, with the referrer appended
        // unchanged.
        assertEquals("market://details?id=com.selmevio.gentefied.instant&referrer=" + referrer, intent.getDataString());
    }

    @Test
    public void opensWithTheStoriesFromTheServer() throws Exception {
        MainActivity activity = open(true, null);
        AppStart.settle(100);

        // All three cards are laid out as children, not only counted by the adapter.
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(3, activity.recyclerView.getChildCount());
        assertEquals("10 ❤️", text(activity.likesSwitcher));
        assertEquals("Title 1", text(activity.titleSwitcher));
        assertEquals("10 Fans like this", text(activity.fansSwitcher));
        assertEquals("Description 1", text(activity.descriptionSwitcher));
        assertEquals("Subject 1", activity.subjectLabel1.getText().toString());
        // Without an ad link no dialog may open.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailingServerIsToldWithAToast() throws Exception {
        // An empty 500 answer should reach the error listener: a toast appears, and the adapter
        // stays null because no details were delivered.
        serve(500, "");
        MainActivity activity = AppStart.launch(null).get();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load the stories"));
        assertFalse(activity.isFinishing());
        assertNull(activity.adapter);
    }

    @Test
    public void storiesWithoutImagesStillOpen() throws Exception {
        // With no images the slider has zero cards, yet the texts are still filled from story 1.
        serve(200, details(true).put("images", new JSONArray()).toString());
        MainActivity activity = AppStart.launch(null).get();

        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Title 1", text(activity.titleSwitcher));
    }

    @Test
    public void scrollingShowsTheStoryOfTheActiveCard() throws Exception {
        MainActivity activity = open(true, null);
        AppStart.settle(100);

        // Scrolling by card 1's left edge brings it to the slider's left, where it becomes the
        // active card; the 100 rounds of 20 ms let the scroll, any snapping and the label
        // animations finish.
        activity.recyclerView.smoothScrollBy(activity.recyclerView.getChildAt(1).getLeft(), 0);
        for (int i = 0; i < 100; i++) {
            AppStart.settle(20);
        }

        assertEquals("20 ❤️", text(activity.likesSwitcher));
        assertEquals("Title 2", text(activity.titleSwitcher));
        assertEquals("20 Fans like this", text(activity.fansSwitcher));
        assertEquals("Description 2", text(activity.descriptionSwitcher));
        // The labels take turns, so whichever is fully opaque is the one that must hold the new
        // subject at leftOffset.
        TextView visible = activity.subjectLabel1.getAlpha() == 1f ? activity.subjectLabel1 : activity.subjectLabel2;
        assertEquals(1f, visible.getAlpha(), 0f);
        assertEquals("Subject 2", visible.getText().toString());
        assertEquals(activity.leftOffset, visible.getX(), 0.5f);
    }

    @Test
    public void visitorsFromAnAdGetTheInstallDialog() throws Exception {
        open(true, AD_LINK);

        assertDialog("Get the app", "All the stories", 4.5f, "120 ratings", "Get it");
    }

    @Test
    public void otherVisitorsGetNoDialog() throws Exception {
        // The same link with isAds 0 must not open the dialog.
        open(true, AD_LINK.replace("isAds%3D1", "isAds%3D0"));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void installInTheDialogShowsTheInstallPrompt() throws Exception {
        MainActivity activity = open(true, AD_LINK);

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Pressing the dialog's positive button must open the store page with the ad's tracking
        // id.
        assertInstallPrompt(activity, "trackingId%3Dt42");
    }

    @Test
    public void aTapOnACardShowsTheSecondDialog() throws Exception {
        MainActivity activity = open(true, null);
        AppStart.settle(100);

        // Tapping a card goes through the listener given to the slider's adapter and must show the
        // second alert set.
        activity.recyclerView.getChildAt(0).performClick();

        assertDialog("More stories", "Keep reading", 3.5f, "80 ratings", "Install now");
    }

    @Test
    public void aTapOnTheDescriptionShowsTheInstallPrompt() throws Exception {
        MainActivity activity = open(true, AD_LINK);

        // A tap on the description needs no dialog first; it opens the store page directly.
        activity.descriptionSwitcher.performClick();

        assertInstallPrompt(activity, "trackingId%3Dt42");
    }

    @Test
    public void pausingShowsTheInstallPrompt() throws Exception {
        MainActivity activity = open(true, AD_LINK);

        // Pausing the activity alone must also open the store page with the ad's tracking id.
        controller.pause();

        assertInstallPrompt(activity, "trackingId%3Dt42");
    }
}
