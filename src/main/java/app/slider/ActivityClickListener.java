package app.slider;

import android.view.View;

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
        c.e.a.b.f.a_2.a(activity, null, -1, "trackingId%3D" + activity.trackingId);
    }
}
