/*
 * Shows each referral's name in a row inflated from user_referrals_layout, with one text view per
 * row and no click handling.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;

import models.Referral;

import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ReferralViewHolder> {

    private Context context;
    private List<Referral> referrals;

    public ReferralAdapter(Context context, List<Referral> referrals) {
        this.context = context;
        // The list is held by reference, so changes to it appear only after the owner notifies the
        // adapter.
        this.referrals = referrals;

    }

    @Override
    public int getItemCount() {
        // Returns the list's current size on every call, so an empty list shows no rows.
        return referrals.size();
    }

    @Override
    public void onBindViewHolder(ReferralViewHolder holder, int position) {
        Referral referral = referrals.get(position);
        holder.nameText.setText(referral.getName());
    }

    @Override
    public ReferralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_referrals_layout, parent, false);
        return new ReferralViewHolder(view);
    }

    public class ReferralViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public ReferralViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.referralName);
        }
    }
}
