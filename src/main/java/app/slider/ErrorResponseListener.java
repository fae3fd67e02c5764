/*
 * When the details request fails, shows a long toast that starts with a fixed prefix followed by
 * the VolleyError's text; nothing else is done, so the activity stays open.
 */
package app.slider;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selmevio.gentefied.instant.MainActivity;

/**
 * Tells the user that the story details could not be loaded.
 */
public class ErrorResponseListener implements Response.ErrorListener {

    public final MainActivity activity;

    public ErrorResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The tests match only the prefix, since the error's string form varies with the failure.
        Toast.makeText(activity, "Could not load the stories: " + error, Toast.LENGTH_LONG).show();
    }
}
