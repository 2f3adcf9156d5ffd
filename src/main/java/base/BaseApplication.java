package base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.config.AppContext;
import app.database.DatabaseHolder;

/**
 * Makes the application reachable to the helpers and opens the local database.
 */
public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.INSTANCE.init(this);
        Utils.init(this);
        DatabaseHolder.INSTANCE.open(this);
    }
}
