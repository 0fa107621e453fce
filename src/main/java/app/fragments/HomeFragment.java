/*
 * Shows the stored refer code and shares it through the system chooser, inside a Play Store link
 * for this package.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;

/**
 * "Refer & Earn": the user's refer code, shared as the install referrer of the app's link.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // An empty string when no refer code is stored, so the shared link then carries an empty
        // referrer value.
        String code = App.getInstance().getString("refer_code", "");
        ((TextView) view.findViewById(R.id.refer_code)).setText(code);
        // The listener captures the code read when the view was created, so a code stored later
        // appears only after the view is rebuilt.
        view.findViewById(R.id.share_button).setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                    + requireContext().getPackageName() + "&referrer=" + code);
            // The chooser makes the user pick a target app every time, and its title is the app
            // name.
            startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        });
        return view;
    }
}
