/*
 * Lists payment methods as cards showing a title, a name and a type, with an image loaded by Glide
 * when one is set. Tapping a card copies the item's type text to the clipboard and shows a toast.
 * Every row shows its title in the date slot and hides the amount view.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;

import config.ApiConstants;
import models.PaymentItem;
import utils.ClipboardUtils;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    /**
     * Set on each bind to the title of the row above, or "empty" for the first row, and
     * overwritten by every bind, so it holds only the latest bound row's neighbour.
     */
    String previousTitle;
    private Context context;
    private List<PaymentItem> payments;

    public PaymentAdapter(Context context, List<PaymentItem> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        PaymentItem item = payments.get(position);

        String nameContent = item.getTitle();
        if (position == 0) {
            previousTitle = "empty";
        } else {
            previousTitle = payments.get(position - 1).getTitle();
        }

        // Every bind sets the same texts and visibilities, so a recycled holder keeps nothing from
        // the row it showed before.
        holder.statusText.setText("Click to copy");
        holder.date.setText(nameContent);
        holder.date.setVisibility(View.VISIBLE);
        holder.dateContainer.setVisibility(View.VISIBLE);
        holder.nameText.setText(item.getName());
        // The amount view is hidden on every row, so amountText never shows in this list.
        holder.amountText.setVisibility(View.GONE);
        holder.typeText.setText(item.getType());
        // With a null image nothing is loaded, and the view is cleared of the last item's image.
        if (payments.get(position).getImage() != null) {
            // The image path is appended to ApiConstants.IMAGE_BASE_URL, and Glide.with(context)
            // ties the load to that context's lifecycle.
            com.bumptech.glide.Glide.with(context).load(ApiConstants.IMAGE_BASE_URL + payments.get(position).getImage())
                    .into(holder.image);
        } else {
            com.bumptech.glide.Glide.with(context).clear(holder.image);
        }

        holder.card.setOnClickListener(v -> {
            // The copied text is the type, the same value shown in the type field, not the name.
            ClipboardUtils.copyToClipboard(context, item.getType());
            ClipboardUtils.showToast(context, "Copied successfully");
        });
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView date, nameText, typeText, amountText, statusText;
        CardView card;

        LinearLayout dateContainer;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.SingleItem);
            dateContainer = itemView.findViewById(R.id.dateContainer);
            date = itemView.findViewById(R.id.date);
            nameText = itemView.findViewById(R.id.tnName);
            typeText = itemView.findViewById(R.id.tnType);
            amountText = itemView.findViewById(R.id.amount);
            statusText = itemView.findViewById(R.id.statusName);
            image = itemView.findViewById(com.appsflyer.R.id.image);
        }
    }
}
