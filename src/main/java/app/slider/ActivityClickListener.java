/*
 * On a tap on the view it is attached to, asks InstantApps to show the install prompt over the
 * given activity, with the activity's tracking id as the referrer.
 */
package app.slider;

import android.view.View;

import com.google.android.gms.instant.InstantApps;
import com.selmevio.gentefied.instant.MainActivity;

/**
 * A tap on the story's description: shows the install prompt.
 */
public class ActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // trackingId is read at click time; an id of t42 gives the referrer "trackingId%3Dt42",
        // which the tests expect at the store page.
        InstantApps.showInstallPrompt(activity, null, -1, "trackingId%3D" + activity.trackingId);
    }
}
