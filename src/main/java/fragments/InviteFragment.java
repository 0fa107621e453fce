/*
 * An empty fragment subclass with no view or behavior added.
 */
package fragments;

import androidx.fragment.app.Fragment;

public class InviteFragment extends Fragment {
}
