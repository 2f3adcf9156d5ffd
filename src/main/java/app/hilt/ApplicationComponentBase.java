package app.hilt;

import java.util.Set;

import builders.RetainedComponentBuilderContract;

/**
 * The root component as HiltBaseApplication and the activities see it.
 */
public abstract class ApplicationComponentBase implements AppInjector {
    public abstract RetainedComponentBuilderContract retainedComponentBuilder();

    public abstract Set<Boolean> getDisabledModules();
}
