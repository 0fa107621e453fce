/*
 * Builds the home screen's offer list from one POST to the offers address. The reply is unwrapped
 * through App's decodeResponse. Active walls become list rows, and the last active survey among
 * them is held back for a bottom sheet. The survey fragment is put in its container before the
 * request starts, so it appears whether or not the reply arrives.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.renvolix.earnfactoresdalys.app.App;

import config.ApiConstants;
import models.OfferItem;
import ui.adapters.OfferAdapter;
import utils.ApiRequest;
import utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: the active offer walls, the surveys below them, and a sheet that points at a
 * survey until the user asks not to see it again ("isShow").
 */
public class OfferwallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offerwall, container, false);
        View progressBar = view.findViewById(R.id.progressBarOffers);
        RecyclerView list = view.findViewById(R.id.offers_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<OfferItem> offers = new ArrayList<>();
        OfferAdapter adapter = new OfferAdapter(getActivity(), offers);
        list.setAdapter(adapter);
        // Uses the child fragment manager, so the survey fragment is tied to this fragment's
        // lifecycle rather than the activity's.
        getChildFragmentManager().beginTransaction().replace(R.id.survey_container, new SurveyFragment()).commit();

        // The body is null. The reply is a JSON object whose "data" field holds the Base64-encoded
        // payload that decodeResponse unwraps.
        ApiRequest request = new ApiRequest(Request.Method.POST, ApiConstants.OFFERS_URL, null, response -> {
            if (!isAdded()) {
                return; // the user left the home screen before the reply came
            }
            // This runs before the try, so the spinner hides on both a good reply and a parse
            // failure.
            progressBar.setVisibility(View.GONE);
            try {
                // Throws JSONException if the wrapper lacks "data" or the decoded text lacks
                // "offerwalls", and both cases end in the dialog in the catch.
                JSONArray walls = new JSONObject(App.getInstance().decodeResponse(response.toString())).getJSONArray("offerwalls");
                OfferItem survey = null;
                for (int i = 0; i < walls.length(); i++) {
                    JSONObject wall = walls.getJSONObject(i);
                    // Any status other than exactly "Active" skips the wall, and the comparison is
                    // case-sensitive.
                    if (!wall.getString("offer_status").equals("Active")) {
                        continue;
                    }
                    OfferItem item = new OfferItem();
                    item.setTitle(wall.getString("offer_title"));
                    item.setSubtitle(wall.getString("offer_subtitle"));
                    item.setThumbnail(wall.getString("offer_thumbnail"));
                    item.setType(wall.getString("offer_type"));
                    item.setUrl(wall.getString("offer_url"));
                    // Surveys never enter the list. Each active survey replaces the previous one,
                    // so the last one wins. Example: walls [survey A, web B, survey C] give a list
                    // holding B and a sheet for C.
                    if (wall.getString("offer_type").equals("survey")) {
                        survey = item;
                    } else {
                        offers.add(item);
                    }
                }
                // One full refresh after the loop, because rows were added straight into the
                // adapter's backing list.
                adapter.notifyDataSetChanged();
                // "isShow" defaults to false, so the sheet keeps appearing until true is stored
                // under that key.
                if (survey != null && !App.getInstance().getBoolean("isShow", false)) {
                    // Copied to a local that is never reassigned, because the lambda below cannot
                    // capture survey, which the loop reassigns.
                    OfferItem shown = survey;
                    // The sheet receives the type as its key and the thumbnail as its image. Its
                    // action passes the title, subtitle, type and URL to the offer handler of
                    // MainActivity, cast from getActivity.
                    new MainActivity.SurveyBottomSheet(shown.getKey(), shown.getImage(), shown.getTitle(),
                            () -> ((MainActivity) getActivity()).handleOfferClick(shown.getTitle(), shown.getDescription(), shown.getKey(), shown.getUrl()))
                            .show(getParentFragmentManager(), "survey");
                }
            } catch (JSONException e) {
                DialogUtils.showDialog(getActivity(), "OPs!!", "server not Responsed !!! " + e.getMessage());
            }
        }, error -> {
            // Same guard as the success path, because getString and getActivity need an attached
            // fragment.
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            DialogUtils.showDialog(getActivity(), "OPs!!", getString(R.string.error_data_loading));
        });
        App.getInstance().addToRequestQueue(request);
        return view;
    }
}
