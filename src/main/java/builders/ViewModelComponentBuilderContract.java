package builders;

import androidx.lifecycle.SavedStateHandle;

import components.ViewModelComponentContract;

public interface ViewModelComponentBuilderContract {
    ViewModelComponentBuilderContract setLifecycleOwner(SavedStateHandle savedStateHandle);

    ViewModelComponentContract build();
}
