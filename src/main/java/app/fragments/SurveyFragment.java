/*
 * Shows a two-column grid of survey offers and the user's balance. Both are fetched with
 * ApiRequest objects added to App's request queue. onAttach sends a balance request. onCreateView
 * sets up the balance label, the list and its adapter, then calls loadOffers unless the
 * UNDER_UPDATE config value blocks it. loadOffers fills the shared offers list from the decoded
 * "offerwalls" array, keeping only active surveys, and then notifies the adapter. A balance reply
 * updates creditsText and App's stored "balance". Tapping the balance fetches it again behind a
 * loading dialog that closes after one second.
 */
package app.fragments;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;
import ui.adapters.OfferWallAdapter;

import config.ApiConstants;
import models.OfferItem;
import utils.ApiRequest;
import utils.DialogUtils;
import dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFragment extends Fragment {

    /**
     * These argument keys are read in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ProgressBar progressBar;

    private RecyclerView offersList;
    private OfferWallAdapter offersAdapter;
    /**
     * Created in onCreateView. loadOffers appends to it and then calls notifyDataSetChanged on the
     * adapter built from it.
     */
    private ArrayList<OfferItem> offers;
    /**
     * Nothing in this class assigns this field, which is why each use checks it for null first.
     */
    private LinearLayout offersLayout;
    private TextView creditsText;

    private void loadOffers() {
        // The reply is passed through App's decodeResponse before parsing, so fields are read
        // from decodedResponse, not from the raw response.
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, ApiConstants.OFFERS_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The reply is turned into a string, passed through decodeResponse and parsed
                    // again; if the result is not valid JSON, a JSONException is thrown and
                    // handled by the catch below.
                    JSONObject decodedResponse = new JSONObject(App.getInstance().decodeResponse(response.toString()));
                    if (!decodedResponse.getBoolean("error")) {
                        JSONArray jsonArray = decodedResponse.getJSONArray("offerwalls");
                        // An empty array hides the spinner and the list. The loop below then runs
                        // zero times, and notifyDataSetChanged still runs.
                        if (jsonArray.length() < 1) {
                            if (offersLayout != null) {
                                offersLayout.setVisibility(View.GONE);
                            }
                            progressBar.setVisibility(View.GONE);
                            offersList.setVisibility(View.GONE);
                        }
                        // Each field is read with getString, so a missing key throws and stops the
                        // loop. Items already added stay in offers, but the adapter is not
                        // notified, because notifyDataSetChanged comes after the loop.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            OfferItem item = new OfferItem();
                            item.setOfferId(jsonObject.getString("offer_id"));
                            item.setTitle(jsonObject.getString("offer_title"));
                            item.setSubtitle(jsonObject.getString("offer_subtitle"));
                            item.setThumbnail(jsonObject.getString("offer_thumbnail"));
                            item.setPoints(jsonObject.getString("offer_points"));
                            item.setType(jsonObject.getString("offer_type"));
                            item.setStatus(jsonObject.getString("offer_status"));
                            item.setUrl(jsonObject.getString("offer_url"));
                            item.setSource("offerwalls");

                            // Only active survey offers are listed
                            if (jsonObject.get("offer_status").equals("Active")) {
                                if (jsonObject.get("offer_type").equals("survey")) {
                                    offers.add(item);
                                }

                            }
                            // Runs on each pass, so the spinner is hidden once any item is
                            // processed, whether or not that item was added.
                            progressBar.setVisibility(View.GONE);
                        }
                        offersAdapter.notifyDataSetChanged();
                    } else if (decodedResponse.getInt("error_code") == 699 || decodedResponse.getInt("error_code") == 999) {
                        DialogUtils.showDialog(getActivity(), "OPs!!", "server not Responsed !!! " + decodedResponse.getInt("error_code"));
                    } else if (ApiConstants.DEBUG_MODE == false) {
                        DialogUtils.showDialog(getActivity(), "OPs!!", "server not Responsed !!! ");
                    }


                } catch (JSONException e) {
                    // Both messages include the exception text; DEBUG_MODE only decides which
                    // wording is used.
                    if (ApiConstants.DEBUG_MODE == false) {
                        DialogUtils.showDialog(getActivity(), "OPs!!", "please try agine !!! " + e.getMessage());
                    } else {
                        DialogUtils.showDialog(getActivity(), "OPs!!", "please contact developer immediately !!! " + e.getMessage());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // For a network failure, a dialog appears with DEBUG_MODE set; otherwise the offer
                // views are hidden without any message.
                if (ApiConstants.DEBUG_MODE) {
                    DialogUtils.showDialog(getActivity(), "OPs!!", "please try agine !!! " + error.getMessage());
                } else {
                    if (offersLayout != null) {
                        offersLayout.setVisibility(View.GONE);
                    }
                    progressBar.setVisibility(View.GONE);
                    offersList.setVisibility(View.GONE);
                }

            }
        });

        // Nothing is sent until the request is queued; Volley delivers both listeners on the main
        // thread.
        App.getInstance().addToRequestQueue(apiRequest);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The dialog closes after a fixed 1000 ms, whether or not the balance reply has arrived. Timer
     * runs its task on its own thread, and cancel() inside the task ends that thread after the
     * single run.
     */
    void refreshWithDialog() {

        AlertDialog loadingDialog = new LoadingDialog(getActivity(), R.style.Custom);
        loadingDialog.show();
        fetchBalance();
        // Close the loading dialog after one second
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                timer.cancel();

            }
        }, 1000);

    }

    /**
     * Sends App's user data and, on a reply without an error flag, writes the balance with a "
     * Credits" suffix and stores it under "balance". Error replies, exceptions and network
     * failures all leave the label and the stored value unchanged.
     */
    void fetchBalance() {

        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, ApiConstants.BALANCE_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getBoolean("error")) {
                        creditsText.setText(response.getString("user_balance") + " Credits");
                        App.getInstance().putString("balance", response.getString("user_balance"));
                    }
                } catch (Exception e) {
                    // Balance refresh failures are ignored
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Supplies the request's form fields: a single "data" entry filled from
            // App.getUserData().
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("data", App.getInstance().getUserData());
                return params;
            }
        };

        App.getInstance().addToRequestQueue(apiRequest);
    }

    public SurveyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The balance request goes out before the view exists. The reply handler writes to
        // creditsText, and its catch covers any exception that raises.
        fetchBalance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    private String mParam1;
    private String mParam2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_servay_company, container, false);
        creditsText = rootView.findViewById(R.id.tvCredits55);
        creditsText.setText(App.getInstance().getBalance() + " Points");
        creditsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshWithDialog();
            }
        });
        progressBar = rootView.findViewById(R.id.progressBarOfferwalls1);
        offersList = rootView.findViewById(R.id.offerwalls_list2);
        // A new list each time the view is created, so a recreated view starts empty and
        // loadOffers fills it again.
        offers = new ArrayList<>();
        offers.clear();
        offersAdapter = new OfferWallAdapter(getActivity(), offers);
        // Each notifyDataSetChanged, including the one in loadOffers, leads to
        // offersAdapter.refresh() through this observer.
        offersAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                offersAdapter.refresh();

            }
        });
        // Lays the offers out in two columns.
        offersList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        offersList.setItemAnimator(new DefaultItemAnimator());
        offersList.setAdapter(offersAdapter);
        // Offers are not loaded while UNDER_UPDATE is 48
        if (48 != App.getInstance().getIntConfig("UNDER_UPDATE", 0)) {

            loadOffers();
        } else {
            // No request is pending in this branch, so the spinner is hidden immediately instead
            // of spinning indefinitely.
            progressBar
                    .setVisibility(View.GONE);
        }

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();


    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
