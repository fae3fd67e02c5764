/*
 * Whichever button or dialog triggers it, opens the install prompt over the activity, with the
 * activity's tracking id as the referrer.
 */
package app.slider;

import android.content.DialogInterface;

import com.google.android.gms.instant.InstantApps;
import com.selmevio.gentefied.instant.MainActivity;

/**
 * The install dialog's "Install" button: shows the install prompt.
 */
public class RateDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The referrer format is the same as the description tap's, and trackingId is read when
        // the button is pressed rather than when the listener is built.
        InstantApps.showInstallPrompt(activity, null, -1, "trackingId%3D" + activity.trackingId);
    }
}
