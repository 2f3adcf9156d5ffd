/*
 * Builds a view-model component; set the SavedStateHandle first, then build returns the component.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import components.ViewModelComponentContract;

public interface ViewModelComponentBuilderContract {
    ViewModelComponentBuilderContract setSavedStateHandle(SavedStateHandle savedStateHandle);

    ViewModelComponentContract build();
}
