/*
 * Lists the current user's referrals. Creating the view sets up a vertical RecyclerView whose
 * adapter shares one list with this fragment, then starts a POST request. The request carries the
 * stored refer code and the username and goes through the app-wide Volley queue. When the JSON
 * reply has success true, each entry of its "ref" array becomes a Referral that is appended to the
 * shared list, and the adapter is then refreshed. Parse failures show a dialog, while network
 * errors are only logged.
 */
package app.fragments;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;

import models.Referral;
import utils.DialogUtils;
import ui.adapters.ReferralAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralsFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so appending here and then calling
     * notifyDataSetChanged updates the screen; it must exist before a response arrives.
     */
    ArrayList<Referral>referrals;
    ReferralAdapter adapter;


    /**
     * Volley delivers both callbacks on the main thread, so the listener can change the list and
     * adapter directly.
     */
    private void loadReferrals() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.app.example/apps/admin/api/v3/Ref.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject object = new JSONObject(response);
                    // getBoolean throws if "success" is missing or not a boolean, which lands in
                    // the catch and shows the dialog.
                    boolean success = object.getBoolean("success");

                    // When success is false, nothing is added and no message is shown.
                    if (success){

                        JSONArray jsonArray = object.getJSONArray("ref");

                        // Entries are appended to whatever the list already holds; it is not
                        // cleared first.
                        for (int i=0;i<jsonArray.length();i++){

                            JSONObject refEntry = jsonArray.getJSONObject(i);
                            Referral referral = new Referral();
                            // A missing or mistyped key throws and ends the loop; entries added
                            // before it stay in the list, but the adapter is not notified.
                            referral.setId(refEntry.getInt("id"));
                            referral.setUsername(refEntry.getString("username"));
                            referrals.add(referral);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                    // Any exception from parsing, including malformed JSON, ends up here with its
                    // message shown in a dialog.
                    DialogUtils.showDialog(getActivity(),"OPs!!","server not Responsed !!! "+e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged, so the list stays empty. Their message may be null.
                Log.e("JOHNDOE",String.valueOf(error));
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();

                params.put("refer_code", App.getInstance().getString("refer_code", ""));
                params.put("user_name",App.getInstance().getUsername());

                return params;
            }
        };

        // Queuing returns at once; the response arrives later through the listeners above.
        App.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_my_referrals,container,false);

        recyclerView = view.findViewById(R.id.rv_ref);

        // A LinearLayoutManager built only from a context lays items out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A new list and adapter are created on each view creation, so a recreated view starts
        // empty and loads again.
        referrals = new ArrayList<>();
        adapter = new ReferralAdapter(getContext(),referrals);
        recyclerView.setAdapter(adapter);

        // Loading starts only after the list and adapter exist, because the response writes to
        // both.
        loadReferrals();


        return view;
    }
}
