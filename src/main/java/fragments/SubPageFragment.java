/*
 * Plain Fragment subclass that adds no layout, state or behaviour.
 */
package fragments;

import androidx.fragment.app.Fragment;

public class SubPageFragment extends Fragment {
}
