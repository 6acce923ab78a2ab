// Stand-in for the Android support library's FragmentManager (not served here): hands on to the
// framework's FragmentManager.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }
}
