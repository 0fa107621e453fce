/*
 * Shows offer walls as cards with a title and a Picasso-loaded image, and a tap opens WallActivity
 * with the wall URL filled in for the current user. Walls whose title or key matches a fixed set
 * of names get no action from their tap here.
 */
package ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.activities.WallActivity;
import com.renvolix.earnfactoresdalys.app.App;
import com.squareup.picasso.Picasso;

import config.ApiConstants;
import models.OfferItem;

import java.util.List;
import java.util.Locale;

public class OfferWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OfferItem> offers;
    private Context context;

    public OfferWallAdapter(Context context, List<OfferItem> offers) {
        this.offers = offers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Binds the shown cards again. It reports a range change, so the observer that calls it on a
     * full change is not called back.
     */
    public void refresh() {
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OfferWallViewHolder.
        OfferWallViewHolder mHolder = (OfferWallViewHolder) holder;
        final OfferItem offer = offers.get(position);
        mHolder.amountText.setText(offer.getTitle());
        Picasso.get()
                .load(ApiConstants.IMAGE_BASE_URL + offer.getImage())
                .into(mHolder.image);

        // The listener captures this row's offer and is replaced on each bind. One name is matched
        // against the lower-cased title, three key fragments by exact case and two against the
        // lower-cased key; Locale.ROOT keeps lower-casing the same on every device, and any match
        // skips the launch.
        mHolder.card.setOnClickListener(v -> {
            // these walls are not opened through the URL
            if (!(offer.getTitle().toLowerCase(Locale.ROOT).contains("theoremreach")
                    || offer.getKey().contains("custom_offerwall_ACTO9I")
                    || offer.getKey().contains("custom_offerwall_LAS347")
                    || offer.getKey().contains("custom_offerwall_8FMLE3")
                    || offer.getKey().toLowerCase(Locale.ROOT).contains("cpabuild")
                    || offer.getKey().toLowerCase(Locale.ROOT).contains("ogads"))) {
                // The log uses a regex with escaped braces, because { is special in patterns; the
                // launch below uses literal replace.
                Log.e("WALL_URL", offer.getUrl().replaceAll("\\{user_id\\}", App.getInstance().getUsername()));
                // Every literal "{user_id}" is replaced by the username, as MainActivity does, so
                // "uid={user_id}" becomes "uid=ann" for user ann.
                String finalUrl = offer.getUrl().replace("{user_id}", App.getInstance().getUsername());
                // The filled-in URL travels to WallActivity under the OFFER_WALL_URL extra key.
                Intent intent = new Intent(context, WallActivity.class);
                intent.putExtra("OFFER_WALL_URL", finalUrl);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_offers_servy, parent, false);
        return new OfferWallViewHolder(view);
    }

    public class OfferWallViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView amountText;
        CardView card;

        private OfferWallViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(com.appsflyer.R.id.image);
            amountText = itemView.findViewById(R.id.amount);
            card = itemView.findViewById(R.id.SingleItem);
        }
    }
}
