// Stand-in for the Android support library's SwipeRefreshLayout (not served here): while enabled, a
// pull down past the trigger distance calls the listener's onRefresh.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public static final int DEFAULT = 1;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private float triggerDistance;
    private float downY;
    private boolean refreshing;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDistanceToTriggerSync(64);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    // the spinner's look is left to the framework's defaults here
    public void setColorSchemeColors(int... colors) {
    }

    public void setSize(int size) {
    }

    public void setDistanceToTriggerSync(int distanceInDips) {
        triggerDistance = distanceInDips * getResources().getDisplayMetrics().density;
    }

    /**
     * Only the flag is kept, and no spinner shows, unlike the support library's layout.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && !refreshing
                && ev.getY() - downY > triggerDistance && listener != null) {
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }
}
