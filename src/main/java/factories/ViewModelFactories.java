/*
 * Turns a set of view-model class names and a component builder into a ViewModelFactoryBuilder.
 * The returned lambda runs once per owner, and each factory it makes picks a path per request by
 * fully qualified class name.
 */
package factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.hilt.ViewModelComponentBase;
import builders.ViewModelComponentBuilderContract;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * A view model whose class name is in names comes from a ViewModelComponent built with the
     * owner's SavedStateHandle; any other class is made by the plain Android factory.
     */
    public static ViewModelFactoryComponents.ViewModelFactoryBuilder create(Application application,
            Set<String> names, ViewModelComponentBuilderContract builder) {
        // Each owner gets its own AbstractSavedStateViewModelFactory, so handles come from that
        // owner's registry and default arguments.
        return (owner, defaultArgs) -> new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                    @NonNull SavedStateHandle handle) {
                String name = modelClass.getName();
                if (!names.contains(name)) {
                    return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass);
                }
                // A new component is built for every listed model, with the handle set on the
                // shared builder right before build.
                ViewModelComponentBase component = (ViewModelComponentBase) builder.setSavedStateHandle(handle).build();
                // The provider key is the same getName string checked above; the unchecked cast
                // relies on that provider making an instance of modelClass.
                return (T) component.getViewModelProviders().get(name).get();
            }
        };
    }
}
