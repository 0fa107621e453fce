/*
 * Shows a list of offers as cards, each with the offer title and an image that Picasso loads from
 * the image base URL plus the offer's image path. A tap hands the offer's title, description, key
 * and URL to the hosting MainActivity, so the context passed in must be that activity.
 */
package ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.squareup.picasso.Picasso;

import config.ApiConstants;
import models.OfferItem;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    private List<OfferItem> offers;
    private Context context;

    public OfferAdapter(Context context, List<OfferItem> offers) {
        this.offers = offers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call from the list the adapter holds by reference, so an empty
        // list shows no cards.
        return offers.size();
    }

    @SuppressLint("SupportAnnotationUsage")
    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        final OfferItem offer = offers.get(position);
        holder.amountText.setText(offer.getTitle());
        Picasso.get()
                .load(ApiConstants.IMAGE_BASE_URL + offer.getImage())
                .into(holder.image);
        // The cast runs at tap time, so a context that is not MainActivity fails only when a card
        // is tapped, with a ClassCastException.
        holder.card.setOnClickListener(v -> ((MainActivity) context).handleOfferClick(offer.getTitle(), offer.getDescription(), offer.getKey(), offer.getUrl()));

    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_offers_servy, parent, false);
        return new OfferViewHolder(view);
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView amountText;
        CardView card;

        private OfferViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(com.appsflyer.R.id.image);
            amountText = itemView.findViewById(R.id.amount);
            card = itemView.findViewById(R.id.SingleItem);
        }
    }
}
