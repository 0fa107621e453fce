/*
 * Builds a settings screen from values held by the App singleton: the stored balance, the display
 * name and the email. Each clickable view is wired to an action. Tapping the card runs
 * MainActivity's showLoadingThen and re-reads the balance in its callback. Tapping the name or
 * email copies that value to the clipboard and shows a toast. The other entries swap in another
 * fragment or open a URL taken from App's string config. Every handler casts getActivity() to
 * MainActivity, so any other host activity would fail with a ClassCastException on the first tap.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.renvolix.earnfactoresdalys.app.App;

import utils.ClipboardUtils;

public class SettingsFragment extends Fragment {

    /**
     * Reassigned on each onCreateView, so it always points at the latest inflated layout.
     */
    View rootView;

    /**
     * This override and the other lifecycle overrides in this class only call super.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        TextView creditsText = rootView.findViewById(R.id.tvCredits);
        // Shows the balance App holds at inflate time, with a leading space; after this, only the
        // card's callback below changes the text.
        creditsText.setText(" " + App.getInstance().getBalance());
        CardView card = rootView.findViewById(R.id.yyyy);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showLoadingThen(new MainActivity.DoneCallback() {
                    @Override
                    public void onDone() {
                        creditsText.setText(" " + App.getInstance().getBalance());
                    }
                });
            }
        });

        TextView displayName = rootView.findViewById(R.id.nav_bar_display_name);
        displayName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the value held in App at tap time, not the text shown in the view.
                ClipboardUtils.copyToClipboard(getActivity(), App.getInstance().getUsername());
                ClipboardUtils.showToast(getActivity(), "username copied ");

            }
        });

        TextView displayEmail = rootView.findViewById(R.id.nav_bar_display_email);
        displayEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyToClipboard(getActivity(), App.getInstance().getEmail());
                ClipboardUtils.showToast(getActivity(), "Email copied ");

            }
        });


        // The view nav_transactions opens EmailFragment, while nav_transactions65 below opens
        // WithdrawFragment; the ids do not match their targets by name, so check the layout before
        // changing either one.
        rootView.findViewById(R.id.nav_transactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragment(new EmailFragment());

            }
        });
        rootView.findViewById(R.id.actionHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragment(new ActionHistoryFragment());

            }
        });


        rootView.findViewById(R.id.nav_transactions65).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragment(new WithdrawFragment());

            }
        });


        rootView.findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openUrl(App.getInstance().getString("APP_POLICY_URL", ""));

            }
        });
        rootView.findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openUrl(App.getInstance().getString("APP_CONTACT_US_URL", ""));

            }
        });
        // The name and email text are filled in last; the click handlers above do not use this
        // text and read App again when tapped.
        displayName.setText(App.getInstance().getDisplayName());
        displayEmail.setText(App.getInstance().getEmail());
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
