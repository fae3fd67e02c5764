/*
 * Loads an image URL into the switcher's hidden child with Picasso, with a dark tint and a
 * placeholder, then flips to that child so the switch animations play.
 */
package com.selmevio.gentefied.instant;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.ColorFilterTransformation;

public class MyImageSwitcher extends ImageSwitcher {

    public MyImageSwitcher(Context context) {
        super(context);
    }

    public MyImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {

        // The hidden child receives the new image while the current one stays on screen until
        // showNext.
        ImageView imageView = (ImageView) getNextView();

        RequestCreator request = Picasso.get().load(url);
        // An alpha of 60 out of 255 gives a light, translucent dark overlay.
        request.transform(new ColorFilterTransformation(Color.argb(60, 10, 10, 60)));
        request.placeholder(R.drawable.placeholder);
        request.into(imageView, null);

        showNext();
    }

}
