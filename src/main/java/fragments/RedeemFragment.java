/*
 * Fetches the payout options for the signed-in user whenever the view is created and appends them
 * to the adapter's list. The list and a sub view share one screen. closeSubView hides the sub
 * view, shows the list again and resets inSubView, which a caller can read to let back close the
 * sub view first.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;

import config.ApiConstants;
import models.RedeemItem;
import ui.adapters.RedeemAdapter;
import utils.ApiRequest;
import utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payout options. While a sub view covers the list, back closes it first.
 */
public class RedeemFragment extends Fragment {

    /**
     * Public so the host can check it when back is pressed. Within this class, only closeSubView
     * changes it.
     */
    public boolean inSubView;
    /**
     * Kept from onCreateView so closeSubView can switch visibility later. They are null before the
     * view exists.
     */
    private View list, subView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        RecyclerView redeemList = view.findViewById(R.id.redeem_list);
        list = redeemList;
        subView = view.findViewById(R.id.sub_view);
        redeemList.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<RedeemItem> options = new ArrayList<>();
        RedeemAdapter adapter = new RedeemAdapter(getActivity(), options);
        redeemList.setAdapter(adapter);

        ApiRequest request = ApiRequest.forUser(ApiConstants.PAYOUTS_URL, response -> {
            try {
                // Read without decodeResponse. A missing "payouts" array or any missing field
                // sends the whole reply to the error dialog.
                JSONArray payouts = response.getJSONArray("payouts");
                for (int i = 0; i < payouts.length(); i++) {
                    JSONObject payout = payouts.getJSONObject(i);
                    // Every option carries the signed-in user's stored email, read per row at
                    // parse time rather than from the reply.
                    options.add(new RedeemItem(payout.getString("title"), payout.getString("subtitle"), payout.getString("message"),
                            payout.getString("amount"), payout.getString("points"), payout.getString("payout_id"),
                            App.getInstance().getEmail(), payout.getString("image")));
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                DialogUtils.showDialog(getActivity(), "OPs!!", "server not Responsed !!! " + e.getMessage());
            }
        }, error -> DialogUtils.showDialog(getActivity(), "OPs!!", getString(R.string.error_data_loading)));
        App.getInstance().addToRequestQueue(request);
        return view;
    }

    public void closeSubView() {
        // Both views switch together, so exactly one of the two is visible afterwards.
        subView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        inSubView = false;
    }
}
