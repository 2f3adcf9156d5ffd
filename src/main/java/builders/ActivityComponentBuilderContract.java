/*
 * Builds one activity's component; BaseActivity sets the activity, then calls build.
 */
package builders;

import android.app.Activity;

import components.ActivityComponentContract;

public interface ActivityComponentBuilderContract {
    ActivityComponentBuilderContract setActivity(Activity activity);

    ActivityComponentContract build();
}
