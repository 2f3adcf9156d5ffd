/*
 * Fragment component builder. Hilt's fragment() call is routed to setFragment, so BaseFragment's
 * fragment(this).build() sets the fragment first and then builds.
 */
package builders;

import androidx.fragment.app.Fragment;

import components.FragmentComponentContract;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentComponentBuilderContract extends FragmentComponentBuilder {
    FragmentComponentBuilderContract setFragment(Fragment fragment);

    @Override
    FragmentComponentContract build();

    @Override
    default FragmentComponentBuilderContract fragment(Fragment fragment) {
        return setFragment(fragment);
    }
}
