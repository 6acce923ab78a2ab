// Stand-in for the Android support library's DrawerLayout (not served here): a FrameLayout whose
// child laid out at the start edge is a drawer that opens and closes, telling its listener.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(INVISIBLE);
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * This opens at once and tells the listener right away, while the support library slides the
     * drawer and reports once it settles.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (listener != null) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        if (drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(INVISIBLE);
            if (listener != null) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private View findDrawer(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                return child;
            }
        }
        return null;
    }
}
