/*
 * Supplies the two pages of a fragment-based pager: position 0 is the home fragment and any other
 * position is the referrals fragment.
 */
package ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragments.HomeFragment;
import app.fragments.ReferralsFragment;

public class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            // default covers position 1 and any out-of-range index, so only 0 gets HomeFragment.
            default:
                return new ReferralsFragment();
        }
    }
}
