/*
 * Lists redeem options as cards and starts a withdrawal when one is tapped. Binding reads stored
 * App flags to decide whether a title header shows, whether the amount or a generic redeem label
 * appears and whether the amount gets a styled background, then loads the image with Glide. On tap
 * with the facetec_p flag set, the balance is compared with the option's points and
 * SampleAppActivity starts with the option's fields, or a toast reports too few points. With the
 * flag off, MainActivity's withdraw dialog opens, so the context must be that activity.
 */
package ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.SampleAppActivity;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.renvolix.earnfactoresdalys.app.App;

import config.ApiConstants;
import models.RedeemItem;
import toast.ToastMaker;

import java.util.List;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.RedeemViewHolder> {
    private Context context;
    private List<RedeemItem> redeems;

    public RedeemAdapter(Context context, List<RedeemItem> redeems) {
        this.context = context;
        this.redeems = redeems;
    }

    @Override
    public int getItemCount() {
        return redeems.size();
    }

    @Override
    public void onBindViewHolder(RedeemViewHolder holder, int position) {
        RedeemItem item = redeems.get(position);
        final String title = item.getTitle();
        final String subTitle = item.getSubtitle();
        final String message = item.getMessage();
        final String amount = item.getAmount();
        final String points = item.getPoints();
        final String payoutID = item.getPayoutId();
        final String userEmail = item.getUserEmail();
        final String image = item.getImage();

        // The previous row's title, or "empty" for the first row, so the first row gets a header
        // unless its title is the word empty.
        final String previousTitle;
        if (position == 0) {
            previousTitle = "empty";
        } else {
            previousTitle = redeems.get(position - 1).getTitle();
        }

        // With REDEEM_DISPLAY_TITLE off, the date view's visibility stays as the layout or an
        // earlier bind left it.
        if (App.getInstance().getBoolean("REDEEM_DISPLAY_TITLE", false)) {
            // The header shows only when the title differs from the previous row's; a recycled
            // holder hides it again.
            if (!title.equals(previousTitle)) {
                holder.date.setText(title);
                holder.date.setVisibility(View.VISIBLE);
            } else {
                holder.date.setVisibility(View.GONE);
            }
        }
        holder.nameText.setText(title);
        holder.typeText.setText(subTitle);

        if (App.getInstance().getBoolean("REDEEM_DISPLAY_AMOUNT", true)) {
            // All spaces are removed, so "10 USD" shows as "10USD".
            holder.amountText.setText(amount.replaceAll(" ", ""));
        } else {
            holder.amountText.setText(context.getResources().getString(R.string.redeem));
        }
        // The styling is applied here and never reset in this adapter, so a recycled holder keeps
        // it.
        if (App.getInstance().getBoolean("REDEEM_DISPLAY_AMOUNT_BG", false)) {
            holder.amountText.setTextColor(context.getResources().getColor(R.color.white));
            holder.amountText.setTextSize(14f);
            holder.amountText.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_bg));
        }

        com.bumptech.glide.Glide.with(context).load(ApiConstants.IMAGE_BASE_URL + image)
                .into(holder.image);

        holder.card.setOnClickListener(v -> {
            if (App.getInstance().getBoolean("facetec_p",false)){
                // Balance and points are strings parsed as ints: balance "150" against points
                // "100" passes, while "99" against "100" shows the toast; a non-numeric value
                // throws NumberFormatException.
                if (Integer.parseInt(App.getInstance().getBalance()) >= Integer.parseInt(points)) {
                    Intent intent = new Intent(context, SampleAppActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("subtitle", subTitle);
                    intent.putExtra("message", message);
                    intent.putExtra("amount", amount);
                    intent.putExtra("points", points);
                    intent.putExtra("payoutId", payoutID);
                    // userEmail is passed only to the dialog path, not into these extras.
                    intent.putExtra("image", image);

                    context.startActivity(intent);
                } else {
                    ToastMaker.makeToast(context, "You Dont Have Points ", Toast.LENGTH_SHORT, true).show();
                }
            }else {
                ((MainActivity) context).showWithdrawDialog(context, title, subTitle, message, amount, points, payoutID, userEmail, image);
            }
        });
    }

    @Override
    public RedeemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redeem_list, parent, false);
        return new RedeemViewHolder(view);
    }

    class RedeemViewHolder extends RecyclerView.ViewHolder {
        TextView date, nameText, typeText, amountText;
        ImageView image;
        CardView card;

        RedeemViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            nameText = itemView.findViewById(R.id.tnName);
            typeText = itemView.findViewById(R.id.tnType);
            amountText = itemView.findViewById(R.id.amount);
            image = itemView.findViewById(com.appsflyer.R.id.image);
            card = itemView.findViewById(R.id.SingleItem);
        }
    }
}
