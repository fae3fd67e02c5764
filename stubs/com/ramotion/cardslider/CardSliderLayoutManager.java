// Stand-in for the card slider library's layout manager, which no registry serves here: lays the
// cards out side by side with RecyclerView's horizontal LinearLayoutManager.
package com.ramotion.cardslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderLayoutManager extends LinearLayoutManager {

    public CardSliderLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Ignores attrs, which the real library reads for card sizes and offsets.
        super(context, HORIZONTAL, false);
    }

    /** The card whose left edge is nearest the slider's left, or NO_POSITION when there is none. */
    public int getActiveCardPosition() {
        int active = RecyclerView.NO_POSITION;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(getDecoratedLeft(child) - getPaddingLeft());
            if (distance < nearest) {
                nearest = distance;
                active = getPosition(child);
            }
        }
        return active;
    }
}
