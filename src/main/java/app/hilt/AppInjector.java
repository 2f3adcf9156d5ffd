package app.hilt;

import com.mibelia.tv.app.MainApplication;

/**
 * Injection entry point for the application.
 */
public interface AppInjector {
    /**
     * Invoked from HiltBaseApplication.onCreate before the superclass onCreate runs.
     */
    void injectApplication(MainApplication mainApplication);
}
