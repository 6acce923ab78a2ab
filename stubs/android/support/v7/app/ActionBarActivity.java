// Stand-in for the Android support library's ActionBarActivity (not served here): the members the
// app calls, handed on to the framework's Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class ActionBarActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
