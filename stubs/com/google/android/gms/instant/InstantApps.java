// Stand-in for Google Play Instant's install prompt, which no registry serves here: opens the
// app's store page with the referrer given, as the prompt hands it on to the store.
package com.google.android.gms.instant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class InstantApps {

    /**
     * Ignores postInstallIntent and requestCode, which the real prompt uses.
     */
    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=" + referrer);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
