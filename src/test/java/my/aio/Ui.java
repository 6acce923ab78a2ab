package my.aio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;

import com.android.internal.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// What a user does on the app's screens, as the framework hands it on.
final class Ui {

    static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * The controller of the last activity that start() built; each start replaces it.
     */
    static ActivityController<MainActivity> main;

    static MainActivity start(Intent intent) {
        // An explicit component, so the intent reaches MainActivity whatever action or category it
        // carries.
        intent.setClassName("my.aio", "my.aio.MainActivity");
        // setup() runs create, start and resume; idle() then runs what they posted to the main
        // looper.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main.get();
    }

    // the screen that the activity started last, as the system starts it
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the intent off the shadow's queue, so each call moves on to the next activity
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the options menu as the framework builds it, then the item chosen
    static Menu options(MainActivity activity) {
        // Filled only by onCreateOptionsMenu; onPrepareOptionsMenu is never called on this menu.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    static MenuItem menu(MainActivity activity, int id) {
        MenuItem item = options(activity).findItem(id);
        // The framework's route for the options panel, which hands on to onOptionsItemSelected; an
        // unknown id gives a null item.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        idle();
        return item;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static void choose(int item) {
        shadowOf(dialog()).clickOnItem(item);
        idle();
    }

    static List<EditText> fields() {
        List<EditText> fields = new ArrayList<>();
        // Only fields inside the dialog's own view, in depth-first layout order.
        collect(shadowOf(dialog()).getView(), fields);
        return fields;
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String[] items(AdapterView<?> view) {
        String[] items = new String[view.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(view.getAdapter().getItem(i));
        }
        return items;
    }
}
