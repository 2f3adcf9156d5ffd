package factories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelFactoryComponents {
    private ViewModelFactoryComponents() {
    }

    /**
     * Implemented by the activity and fragment components.
     */
    public interface ViewModelFactoryEntryPoint {
        ViewModelFactoryBuilder getViewModelFactoryBuilder();
    }

    /**
     * Gives the default view model factory of an activity or a fragment.
     */
    public interface ViewModelFactoryBuilder {
        ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs);
    }
}
