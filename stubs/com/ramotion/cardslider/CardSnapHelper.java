// Stand-in for the card slider library's snap helper, which no registry serves here: when the
// slider stops scrolling it scrolls the card nearest the active place (the left edge) into it.
package com.ramotion.cardslider;

import android.view.View;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public class CardSnapHelper extends RecyclerView.OnFlingListener {

    public RecyclerView recyclerView;
    public Scroller scroller;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToActiveCard();
            }
        }
    };
    public RecyclerView slider;

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Never handles a fling, unlike the library's helper, which snaps to a card.
        return false;
    }

    public void snapToActiveCard() {
        CardSliderLayoutManager lm = (CardSliderLayoutManager) recyclerView.getLayoutManager();
        View card = lm.findViewByPosition(lm.getActiveCardPosition());
        if (card != null) {
            int dx = lm.getDecoratedLeft(card) - lm.getPaddingLeft();
            if (dx != 0 && recyclerView.canScrollHorizontally(dx)) {
                recyclerView.smoothScrollBy(dx, 0);
            }
        }
    }
}
