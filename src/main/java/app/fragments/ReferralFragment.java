/*
 * Shows a tabbed referral screen. The ViewPager2 in the inflated layout gets its pages from
 * MainPagerAdapter. A TabLayoutMediator keeps the TabLayout's tabs matched to those pages and
 * labels each tab by its position.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renvolix.earnfactoresdalys.R;
import ui.adapters.MainPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ReferralFragment extends Fragment {


    public ReferralFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }
    ViewPager2 viewPager;
    TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_refferal_frogmants, container, false);
        viewPager = (ViewPager2) view.findViewById(R.id.viewpager);
        // The adapter is built from the host activity, which is already attached when onCreateView
        // runs.
        viewPager.setAdapter(new MainPagerAdapter(getActivity()));
        tabLayout = view.findViewById(R.id.tabLayout);
        // attach() has to come after setAdapter, because the mediator reads the adapter's page
        // count to create the tabs and throws if the pager has no adapter yet.
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // The first tab is "Refer & Earn", every other tab is "My Referrals"
                        switch(position){
                            case 0: tab.setText("Refer & Earn");
                                break;
                            // With three pages, for example, positions 1 and 2 both get this
                            // label.
                            default: tab.setText("My Referrals");
                                break;
                        }
                    }
                }).attach();

        return view;

    }
}
