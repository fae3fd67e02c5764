// Stand-in for the card slider library's snap helper, which no registry serves here: when the
// slider stops scrolling it scrolls the card nearest the active place (the left edge) into it.
package c.j.a;

import android.view.View;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.ramotion.cardslider.CardSliderLayoutManager;

public class a_2 extends RecyclerView.OnFlingListener {

    public RecyclerView a;
    public Scroller b;
    public final RecyclerView.OnScrollListener c = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                a();
            }
        }
    };
    public RecyclerView d;

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }

    public void a() {
        CardSliderLayoutManager lm = (CardSliderLayoutManager) a.getLayoutManager();
        View card = lm.findViewByPosition(lm.getActiveCardPosition());
        if (card != null) {
            int dx = lm.getDecoratedLeft(card) - lm.getPaddingLeft();
            if (dx != 0 && a.canScrollHorizontally(dx)) {
                a.smoothScrollBy(dx, 0);
            }
        }
    }
}
