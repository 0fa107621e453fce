/*
 * Lists rows fetched for the signed-in user. url() and listName() are the hooks a subclass
 * overrides to point this screen at another address and reply array, as the transactions screen
 * does. A request is sent each time onCreateView runs, and rows are appended to the adapter's own
 * list before one refresh.
 */
package app.fragments;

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
import models.PaymentItem;
import ui.adapters.PaymentAdapter;
import utils.ApiRequest;
import utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's payment history.
 */
public class WithdrawFragment extends Fragment {

    /**
     * Package-private, so only fragments in this package can override the address.
     */
    String url() {
        return ApiConstants.PAYMENTS_URL;
    }

    String listName() {
        return "payments";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        RecyclerView list = view.findViewById(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<PaymentItem> rows = new ArrayList<>();
        PaymentAdapter adapter = new PaymentAdapter(getContext(), rows);
        list.setAdapter(adapter);

        ApiRequest request = ApiRequest.forUser(url(), response -> {
            try {
                // Reads the reply object directly, with no decodeResponse step. The array key
                // comes from listName(): "payments" here, "transactions" in the subclass.
                JSONArray array = response.getJSONArray(listName());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    // A JSON null image becomes a Java null because isNull is checked before
                    // getString. A missing title, name or type throws, which ends the loop and
                    // shows the error dialog.
                    rows.add(new PaymentItem(row.getString("title"), row.getString("name"), row.getString("type"),
                            row.isNull("image") ? null : row.getString("image")));
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                DialogUtils.showDialog(getActivity(), "OPs!!", "server not Responsed !!! " + e.getMessage());
            }
        }, error -> DialogUtils.showDialog(getActivity(), "OPs!!", getString(R.string.error_data_loading)));
        App.getInstance().addToRequestQueue(request);
        return view;
    }
}
