/*
 * An empty fragment that adds no view or behavior of its own.
 */
package fragments;

import androidx.fragment.app.Fragment;

public class DetailsFragment extends Fragment {
}
