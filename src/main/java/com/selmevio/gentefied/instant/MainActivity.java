/*
 * Loads a JSON details document and turns it into a card slider of story images, with text
 * switchers for likes, title, fans and description, and prompts for installing the full app.
 * onCreate only queues a Volley GET; loadDetails (also reachable through the static
 * deliverDetails) consumes the details object, fills the image list and the eight-entry text
 * arrays, may show the first install dialog, then wires the adapter, snap helper, switchers and
 * labels. The static instance field points to the live activity from onCreate until its own
 * onDestroy. Pausing or stopping calls the Instant Apps install prompt with the tracking id read
 * from the launch link.
 */
package com.selmevio.gentefied.instant;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Scroller;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import app.slider.ActivityClickListener;
import app.slider.ErrorResponseListener;
import app.slider.JsonResponseListener;
import app.slider.RateDialogListener;
import app.slider.SliderScrollListener;
import app.slider.adapter.SliderAdapter;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.android.gms.instant.InstantApps;
import com.ramotion.cardslider.CardSliderLayoutManager;
import com.ramotion.cardslider.CardSnapHelper;

import de.mrapp.android.dialog.MaterialDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Number of cards the adapter shows, set in loadDetails to the image count capped at 8.
     */
    public int imageCount;
    public RecyclerView recyclerView;
    public RequestQueue requestQueue;
    public TextSwitcher likesSwitcher;
    public TextSwitcher titleSwitcher;
    public TextSwitcher fansSwitcher;
    public TextSwitcher descriptionSwitcher;
    public MyImageSwitcher imageSwitcher;

    public TextView subjectLabel1;
    public TextView subjectLabel2;

    public long animationDuration;

    /**
     * One empty entry each until loadDetails replaces them with exactly eight entries read from
     * the details keys suffixed 1 to 8.
     */
    public String[] storyTitles = {""};
    public String[] storyLikes = {""};
    public String[] storyDescriptions = {""};
    public String[] subjects = {""};

    public List<String> imageUrls = new ArrayList<>();
    /**
     * Static handle to the running activity, also passed to the install prompt in onPause and
     * onStop.
     */
    public static MainActivity instance;
    public SliderAdapter adapter;

    public int pendingCount;

    public final int[][] screensSize = new int[5][2];

    public int cardWidth;
    public int leftOffset;
	public View placeholderView;
    public Boolean forProd;
    public JSONObject details;
    public CardSliderLayoutManager lm;
	/**
	 * Stays "0" unless the launch link's referrer carries isAds; only "1" enables the first
	 * install dialog.
	 */
	public String isAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the static reference is already set while the
		// superclass runs.
		instance = this;
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        requestQueue = Volley.newRequestQueue(this);
        // The endpoint can be replaced through the details.url system property; the null body
        // makes this a plain GET, and success and failure go to listener objects that hold this
        // activity.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, System.getProperty("details.url", "https://www.storyapp.example/api/appInstantDetails"),

                null, new JsonResponseListener(this), new ErrorResponseListener(this));

        requestQueue.add(jsonRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer activity's reference is not wiped by an
        // older one being destroyed.
        if (instance == this) {
            instance = null;
        }
    }

	/**
	 * Null unless the referrer supplies trackingId; the prompt receives it as the URL-encoded
	 * pair, where %3D is the encoded equals sign.
	 */
	public String trackingId;
    @Override
    public void onPause() {
		super.onPause();
		// The same prompt call runs in both onPause and onStop.
		InstantApps.showInstallPrompt(instance, null, -1, "trackingId%3D" + trackingId);
    }
    @Override
    public void onStop() {
		InstantApps.showInstallPrompt(instance, null, -1, "trackingId%3D" + trackingId);
		super.onStop();
    }

    /**
     * Builds a non-cancelable dialog around the inflated install layout; the views are filled
     * after show() through contentView, which the dialog displays, and the positive button's click
     * goes to RateDialogListener.
     */
    public final void showInstallDialog(String alertTitle, String alertMessage, Float alertRating, String ratingCount, String alertBotton) {
		View contentView = LayoutInflater.from(this).inflate(R.layout.install, null);

		MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.setPositiveButton("Install", new RateDialogListener(this));
		builder.setView(contentView);
		builder.setCancelable(false);
		builder.show();

		TextView tv = contentView.findViewById(R.id.alert_title);
		tv.setText(alertTitle);

		tv = contentView.findViewById(R.id.alert_message);
		tv.setText(alertMessage);

		RatingBar ratingBar = contentView.findViewById(R.id.rating);
		ratingBar.setRating(alertRating);

		tv = contentView.findViewById(R.id.rating_count);
		tv.setText(ratingCount);

		// The button is looked up inside the inflated layout, and its label is replaced with the
		// server-supplied text.
		Button b = contentView.findViewById(android.R.id.button1);
		b.setText(alertBotton);

    }

	/**
	 * Static entry point that forwards a details object to the given activity.
	 */
	public static void deliverDetails(MainActivity activity, JSONObject object) {
		activity.loadDetails(object);
	}

	/**
	 * Any missing key makes the JSON getters throw, which sends the error down the network-error
	 * path and returns before any view is set up.
	 */
	public final void loadDetails(JSONObject o) {
		try {
			details = o;
			JSONArray jsonArray = o.getJSONArray("images");
			if (jsonArray != null) {
				int len = jsonArray.length();
				for (int i = 0; i < len; i++) {
					imageUrls.add(jsonArray.get(i).toString());
				}
			}
			// Caps the card count: 12 URLs give 8 cards, 5 URLs give 5; the text arrays always
			// hold 8 entries.
			if (imageUrls.size() > 8) {
				imageCount = 8;
			} else {
				imageCount = imageUrls.size();
			}
            isAds = "0";
			subjects = new String[]{
			o.get("subject1").toString(), 
			o.get("subject2").toString(), 
			o.get("subject3").toString(), 
			o.get("subject4").toString(), 
			o.get("subject5").toString(), 
			o.get("subject6").toString(), 
			o.get("subject7").toString(), 
			o.get("subject8").toString()};
			storyTitles = new String[]{
			o.get("storyTitle1").toString(), 
			o.get("storyTitle2").toString(), 
			o.get("storyTitle3").toString(), 
			o.get("storyTitle4").toString(), 
			o.get("storyTitle5").toString(), 
			o.get("storyTitle6").toString(), 
			o.get("storyTitle7").toString(), 
			o.get("storyTitle8").toString()};
			storyDescriptions = new String[]{
			o.get("storyDesc1").toString(),
			o.get("storyDesc2").toString(),
			o.get("storyDesc3").toString(),
			o.get("storyDesc4").toString(),
			o.get("storyDesc5").toString(),
			o.get("storyDesc6").toString(),
			o.get("storyDesc7").toString(),
			o.get("storyDesc8").toString()};
			storyLikes = new String[]{
			o.get("storyLike1").toString(),
			o.get("storyLike2").toString(),
			o.get("storyLike3").toString(),
			o.get("storyLike4").toString(),
			o.get("storyLike5").toString(),
			o.get("storyLike6").toString(),
			o.get("storyLike7").toString(),
			o.get("storyLike8").toString()
			};
            String dataString = this.getIntent().getDataString();
            if (dataString != null) {
                try {
                    // The referrer value is appended as the query of a fixed base URL so Uri can
                    // split its pairs; for example referrer=isAds%3D1%26trackingId%3Dabc yields
                    // isAds "1" and trackingId "abc". With no referrer the query becomes the text
                    // null, so both fields become null.
                    Uri uri = Uri.parse(URLDecoder.decode("https://site.com?" + Uri.parse(dataString).getQueryParameter("referrer"), "UTF-8"));
                    this.isAds = uri.getQueryParameter("isAds");
                    this.trackingId = uri.getQueryParameter("trackingId");
                } catch (UnsupportedEncodingException e) {
                }
            }
            Boolean approved = (Boolean) details.get("approved");
            // The first dialog needs both server approval and isAds equal to "1" from the link;
            // the null check covers a link without that parameter.
            if (approved && isAds != null && isAds.equals("1")) {
                String alertTitle = details.get("alertTitle").toString();
                String alertMessage = details.get("alertMessage").toString();
				// Parsing the string form accepts the rating whether the JSON holds a number or a
				// numeric string.
				Float alertRating = Float.parseFloat(details.get("alertRating").toString());
				String sRatingCount = details.get("ratingCount").toString();
				String alertBotton = details.get("alertBotton").toString();
                showInstallDialog(alertTitle, alertMessage, alertRating, sRatingCount, alertBotton);
            }
		} catch (JSONException e) {
			// A JSON failure is wrapped as a ParseError so it is handled like a failed request.
			new ErrorResponseListener(this).onErrorResponse(new ParseError(e));
			return;
		}

        // The adapter receives the whole URL list but only imageCount cards, plus the listener
        // that opens the second install dialog.
        adapter = new SliderAdapter(imageUrls, imageCount, new ShowSecondAlertListener());

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new SliderScrollListener(this));

		// The layout manager comes from the layout resource and is kept for other code to query.
		lm = (CardSliderLayoutManager) recyclerView.getLayoutManager();

        // attach the card snap helper to the slider
        CardSnapHelper snapHelper = new CardSnapHelper();
        // For a fresh helper attached is null, so only the attach branch runs: it registers the
        // scroll and fling hooks, creates a decelerating Scroller and snaps to the active card.
        RecyclerView attached = snapHelper.recyclerView;
        if (attached != recyclerView) {
            if (attached != null) {
                attached.removeOnScrollListener(snapHelper.scrollListener);
                snapHelper.recyclerView.setOnFlingListener(null);
            }
            snapHelper.recyclerView = recyclerView;
            if (snapHelper.recyclerView != null) {
                if (snapHelper.recyclerView.getOnFlingListener() != null) {
                    // A RecyclerView holds one fling listener, so attaching over an existing one
                    // is refused.
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                snapHelper.recyclerView.addOnScrollListener(snapHelper.scrollListener);
                snapHelper.recyclerView.setOnFlingListener(snapHelper);
                snapHelper.scroller = new Scroller(snapHelper.recyclerView.getContext(), new DecelerateInterpolator());
                snapHelper.snapToActiveCard();
            }
        }
        if (recyclerView != null && !(recyclerView.getLayoutManager() instanceof CardSliderLayoutManager)) {
            throw new InvalidParameterException("LayoutManager must be instance of CardSliderLayoutManager");
        }
        // Set only after the layout manager check passes.
        snapHelper.slider = recyclerView;

        likesSwitcher = findViewById(R.id.ts_temperature);
        likesSwitcher.setFactory(new TextViewFactory(R.style.TemperatureTextView, true));

        // Index 0 is the first card; the arrays always hold eight entries by this point.
        likesSwitcher.setCurrentText(storyLikes[0] + " ❤️");

        titleSwitcher = findViewById(R.id.ts_place);
        titleSwitcher.setFactory(new TextViewFactory(R.style.PlaceTextView, false));
        titleSwitcher.setCurrentText(storyTitles[0]);

        fansSwitcher = findViewById(R.id.ts_clock);
        fansSwitcher.setFactory(new TextViewFactory(R.style.ClockTextView, false));
        // Shows the same like count as the likes switcher, with a different suffix.
        fansSwitcher.setCurrentText(storyLikes[0] + " Fans like this");

        descriptionSwitcher = findViewById(R.id.ts_description);
		// Taps on the description go to ActivityClickListener, and text changes fade using the
		// platform animations.
		descriptionSwitcher.setOnClickListener(new ActivityClickListener(this));
        descriptionSwitcher.setInAnimation(this, android.R.anim.fade_in);
        descriptionSwitcher.setOutAnimation(this, android.R.anim.fade_out);
        descriptionSwitcher.setFactory(new TextViewFactory(R.style.DescriptionTextView, false));
        descriptionSwitcher.setCurrentText(storyDescriptions[0]);

        imageSwitcher = findViewById(R.id.ts_map);
        imageSwitcher.setInAnimation(this, R.anim.fade_in);
        imageSwitcher.setOutAnimation(this, R.anim.fade_out);
        imageSwitcher.setFactory(new ImageViewFactory());
        // Guarded because get(0) would throw on an empty image list.
        if (!imageUrls.isEmpty()) {
            imageSwitcher.setImageUrl(imageUrls.get(0));
        }

        // Stored in public fields; leftOffset and cardWidth also place the two subject labels
        // below.
        animationDuration = getResources().getInteger(R.integer.labels_animation_duration);
        leftOffset = getResources().getDimensionPixelSize(R.dimen.left_offset);
        cardWidth = getResources().getDimensionPixelSize(R.dimen.card_width);

        subjectLabel1 = findViewById(R.id.tv_country_1);
        subjectLabel2 = findViewById(R.id.tv_country_2);

        // The first label sits visible at the left offset, while the second waits transparent one
        // card width to the right.
        subjectLabel1.setX(leftOffset);
        subjectLabel2.setX(cardWidth);

        subjectLabel1.setText(subjects[0]);
        subjectLabel2.setAlpha(0f);

        subjectLabel1.setTypeface(Typeface.createFromAsset(getAssets(), "open-sans-extrabold.ttf"));
        subjectLabel2.setTypeface(Typeface.createFromAsset(getAssets(), "open-sans-extrabold.ttf"));

        //Set title first card
        subjectLabel1.setText(subjects[0]);

    }

	/**
	 * Supplies the TextViews a TextSwitcher swaps between, each styled with the given text
	 * appearance and optionally centered.
	 */
	public class TextViewFactory implements ViewSwitcher.ViewFactory {

		@StyleRes
		public final int styleId;
		public final boolean center;

		public TextViewFactory(@StyleRes int styleId, boolean center) {
			this.styleId = styleId;
			this.center = center;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View makeView() {
			final TextView textView = new TextView(MainActivity.this);

			if (center) {
				textView.setGravity(Gravity.CENTER);
			}

			// Below API 23 only the overload taking a Context exists.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				textView.setTextAppearance(MainActivity.this, styleId);
			} else {
				textView.setTextAppearance(styleId);
			}

			return textView;
		}
	}

	/**
	 * Opens the second install dialog from the keys suffixed 2, whenever the server approved it
	 * and regardless of isAds; missing keys leave it unshown with no error.
	 */
	public class ShowSecondAlertListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
            try {
                Boolean approved = (Boolean) details.get("approved");
                if (approved ) {
                    String alertTitle = details.get("alertTitle2").toString();
                    String alertMessage = details.get("alertMessage2").toString();
					Float alertRating = Float.parseFloat(details.get("alertRating2").toString());
					String sRatingCount = details.get("ratingCount2").toString();
					String alertBotton = details.get("alertBotton2").toString();
                    showInstallDialog(alertTitle, alertMessage, alertRating, sRatingCount, alertBotton);
                }
            } catch (JSONException e) {
            }
		}
	}

    /**
     * Creates full-size, center-cropped ImageViews for the image switcher.
     */
    public class ImageViewFactory implements ViewSwitcher.ViewFactory {
        @Override
        public View makeView() {
            ImageView imageView = new ImageView(MainActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return imageView;
        }
    }


}
