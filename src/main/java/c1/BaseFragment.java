package c1;

import androidx.fragment.app.Fragment;

/**
 * Common base of the statistics fragments; they use only what {@link Fragment} offers.
 */
public class BaseFragment extends Fragment {
}
