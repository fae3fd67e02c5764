/*
 * When the slider's scrolling settles, asks the activity's layout manager for the active card. If
 * that card differs from the last one handled, it writes that index's entries from the activity's
 * parallel story arrays into the text switchers and the image switcher. Two subject labels then
 * take turns: the less visible one gets the new subject, fades in and slides to leftOffset, while
 * the other fades out towards cardWidth.
 */
package app.slider;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.gentefied.instant.MainActivity;

/**
 * Shows the story of the card that has become active once the slider stops scrolling.
 */
public class SliderScrollListener extends RecyclerView.OnScrollListener {

    public final MainActivity activity;
    /**
     * Index last shown; it starts at 0, so settling back on the first card without having left it
     * changes nothing.
     */
    public int currentPosition;

    public SliderScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int pos = activity.lm.getActiveCardPosition();
        // No card, or the same card again, returns early, so repeated idle events do not restart
        // the animations.
        if (pos == RecyclerView.NO_POSITION || pos == currentPosition) {
            return;
        }
        currentPosition = pos;

        activity.likesSwitcher.setText(activity.storyLikes[pos] + " ❤️");
        activity.titleSwitcher.setText(activity.storyTitles[pos]);
        activity.fansSwitcher.setText(activity.storyLikes[pos] + " Fans like this");
        activity.descriptionSwitcher.setText(activity.storyDescriptions[pos]);
        activity.imageSwitcher.setImageUrl(activity.imageUrls.get(pos));

        TextView shown = activity.subjectLabel1;
        TextView hidden = activity.subjectLabel2;
        // The more opaque label counts as shown; on equal alpha, label 1 is treated as shown.
        if (hidden.getAlpha() > shown.getAlpha()) {
            shown = activity.subjectLabel2;
            hidden = activity.subjectLabel1;
        }
        hidden.setText(activity.subjects[pos]);
        hidden.animate().alpha(1f).x(activity.leftOffset).setDuration(activity.animationDuration);
        shown.animate().alpha(0f).x(activity.cardWidth).setDuration(activity.animationDuration);
    }
}
