/*
 * The retained component as BaseActivity uses it: it hands out the builder for each activity's own
 * component and the retained lifecycle.
 */
package app.hilt;

import builders.ActivityComponentBuilderContract;
import components.RetainedComponentContract;
import dagger.hilt.android.ActivityRetainedLifecycle;

public abstract class ActivityRetainedComponentBase implements RetainedComponentContract {
    public abstract ActivityComponentBuilderContract getActivityComponentBuilder();

    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
