/*
 * Supplies a fixed number of cards, each an ImageView inflated from slider_card that Picasso fills
 * from the URL at its position, with a placeholder until the image arrives. All cards share the
 * one click listener passed in.
 */
package app.slider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.gentefied.instant.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The slider's cards: one image each.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.Card> {

    public final List<String> imageUrls;
    /**
     * The item count comes from count, not imageUrls.size(), so count must not exceed the list's
     * size, or get(position) throws IndexOutOfBoundsException when that card binds.
     */
    public final int count;
    public final View.OnClickListener listener;

    public SliderAdapter(List<String> imageUrls, int count, View.OnClickListener listener) {
        this.imageUrls = imageUrls;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public Card onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_card, parent, false);
        // The listener is attached once, when the view is created, so recycled cards keep it and
        // rebinding does not add it again.
        view.setOnClickListener(listener);
        return new Card(view);
    }

    @Override
    public void onBindViewHolder(Card holder, int position) {
        Picasso.get().load(imageUrls.get(position)).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public static class Card extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public Card(View itemView) {
            super(itemView);
            // This cast requires the root of slider_card to be an ImageView.
            imageView = (ImageView) itemView;
        }
    }
}
