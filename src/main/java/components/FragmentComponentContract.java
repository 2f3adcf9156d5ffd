package components;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The component built for one fragment.
 */
public interface FragmentComponentContract extends FragmentComponent {
}
