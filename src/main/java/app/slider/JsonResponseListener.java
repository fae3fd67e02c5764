package app.slider;

import com.android.volley.Response;
import com.selmevio.gentefied.instant.MainActivity;

import org.json.JSONObject;

/**
 * Hands the story details that the server answered to the activity, which fills the slider.
 */
public class JsonResponseListener implements Response.Listener<JSONObject> {

    public final MainActivity activity;

    public JsonResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The activity is passed explicitly to a static method; it is the one this listener was
        // built with.
        MainActivity.deliverDetails(activity, response);
    }
}
