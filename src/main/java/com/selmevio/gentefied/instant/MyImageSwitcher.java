package com.selmevio.gentefied.instant;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import c.k.a.u;
import c.k.a.y;

import e.b.a.a.a_2;

public class MyImageSwitcher extends ImageSwitcher {

    public MyImageSwitcher(Context context) {
        super(context);
    }

    public MyImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {

        ImageView imageView = (ImageView) getNextView();

        y request = u.a().a(url);
        request.b.a(new a_2(Color.argb(60, 10, 10, 60)));
        request.a(R.drawable.placeholder);
        request.a(imageView, null);

        showNext();
    }

}
