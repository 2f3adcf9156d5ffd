/*
 * Gives the application its dependency graph: a component manager builds ApplicationComponent on
 * first request, and onCreate injects the application before the base class starts.
 */
package app.hilt;

import com.mibelia.tv.app.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import base.BaseApplication;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import generated.GeneratedComponentHolder;

public abstract class HiltBaseApplication extends BaseApplication implements GeneratedComponentHolder {
    /**
     * Hilt's manager caches the component, so this supplier runs at most once.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return ApplicationComponent.builder().setAppModule(new ApplicationContextModule(HiltBaseApplication.this)).build();
                }
            }
    );


    @Override
    public final Object getGeneratedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).injectApplication((MainApplication) this);
        super.onCreate();
    }
}
