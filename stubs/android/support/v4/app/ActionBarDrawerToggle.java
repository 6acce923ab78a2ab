// Stand-in for the Android support library's ActionBarDrawerToggle (not served here): the action
// bar's home button opens and closes the drawer, and the drawer's changes reach the subclass.
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerImageRes;

    /**
     * The content description ids are ignored here; the support library's toggle sets them on the
     * home button.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
    }

    public void syncState() {
        if (activity.getActionBar() != null) {
            activity.getActionBar().setHomeAsUpIndicator(drawerImageRes);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home) {
            return false;
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
        return true;
    }

    public void onDrawerOpened(View drawerView) {
    }

    public void onDrawerClosed(View drawerView) {
    }
}
