package app.hilt;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import components.ViewModelComponentContract;

public abstract class ViewModelComponentBase implements ViewModelComponentContract {
    /**
     * Fully qualified view model class name to the provider of a new instance.
     */
    public abstract Map<String, Provider<ViewModel>> getViewModelProviders();
}
