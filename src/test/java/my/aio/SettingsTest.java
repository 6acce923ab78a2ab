package my.aio;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import sqliteDB.MySQLiteHelper;
import sqliteDB.weblog;

// Settings, history, bar colour, home pages, about
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Ui.start();
    }

    // a page that the engine finished loading in tab 1, a second after the one before
    void visit(String url) throws InterruptedException {
        // Stored dates have whole seconds, so the pause gives each visit a later date and a fixed
        // place in the newest-first list.
        Thread.sleep(1000);
        shadowOf(activity.mwebView1).pushEntryToHistory(url);
        // Reporting the finished load is what adds the row the history screen lists.
        shadowOf(activity.mwebView1).getWebViewClient().onPageFinished(activity.mwebView1, url);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void togglesAreKeptAppliedAndTickedAtNextStart() {
        int[] toggles = {R.id.fullScreen, R.id.hideBar, R.id.requestDesktopSite, R.id.zoomControl, R.id.offlineAccess};
        for (int id : toggles) {
            // Each toggle starts off, so one tap ticks it.
            assertTrue(Ui.menu(activity, id).isChecked());
        }
        for (int toast : new int[] {R.string.actionBarHide, R.string.Request_desk_site_on, R.string.zoomControl_on}) {
            assertTrue(ShadowToast.showedToast(activity.getString(toast)));
        }
        // Offline access toasts its label followed by the new value.
        assertEquals(activity.getString(R.string.offlineAccess) + " true", Ui.toast());
        assertTrue(activity.mwebView2.getSettings().getBuiltInZoomControls());
        assertTrue(activity.hideBar);

        // A restart must restore full screen from preferences and tick every item again.
        activity = Ui.start();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Menu menu = Ui.options(activity);
        for (int id : toggles) {
            assertTrue(menu.findItem(id).isChecked());
        }
        Ui.menu(activity, R.id.fullScreen);
        // Tapping again clears the flag and stores false under keyFullScreen.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(activity.getSharedPreferences("keyPrefullScreen", 0).getBoolean("keyFullScreen", true));
    }

    @Test
    public void desktopSiteChangesEveryWebViewsUserAgent() {
        Ui.menu(activity, R.id.requestDesktopSite);
        for (WebView view : new WebView[] {activity.mwebView1, activity.mwebView2, activity.mwebView3}) {
            // Desktop mode puts an X11 user agent on all three tabs; turning it off removes it.
            assertTrue(view.getSettings().getUserAgentString().contains("X11"));
        }
        Ui.menu(activity, R.id.requestDesktopSite);
        assertFalse(activity.mwebView3.getSettings().getUserAgentString().contains("X11"));
    }

    @Test
    public void languageIsNotProvidedFromApi24() {
        Ui.menu(activity, R.id.select_language);
        // From API 24 on, the language item only shows this toast.
        assertEquals(activity.getString(R.string.Lan_notProvided), Ui.toast());
    }

    @Test
    public void localeHelperKeepsAndAppliesTheLanguage() {
        Locale before = Locale.getDefault();
        try {
            // Saves "tr" and applies it; onAttach then applies the saved "tr" even to a context
            // built in English.
            LocaleHelper.setLocale(activity, "tr");
            assertEquals("tr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            Configuration english = new Configuration();
            english.setLocale(Locale.ENGLISH);
            Context base = activity.createConfigurationContext(english);
            assertEquals("tr", LocaleHelper.onAttach(base).getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            // setLocale changes the JVM default locale, so it is put back for later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void visitsAreListedNewestFirstWithRowMenu() throws Exception {
        visit("https://example.org/first");
        visit("https://news.example.org/second");
        Ui.menu(activity, R.id.History);
        webLogHistory history = Ui.next(activity, webLogHistory.class);
        ListView list = history.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // Newest first puts the second visit at row 0; its title is the link with a capital first
        // letter, and that letter is shown alone.
        assertEquals("https://news.example.org/second", text(row, R.id.tvLink));
        assertEquals("Https://news.example.org/second", text(row, R.id.tvTitle));
        assertEquals("H", text(row, R.id.tvFirstLetter));

        row.performClick();
        // Row menu: 0 opens in the main screen, 1 copies, 2 shares, 3 deletes and reopens the
        // list.
        Ui.choose(1);
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://news.example.org/second", clipboard.getPrimaryClip().getItemAt(0).getText());
        row.performClick();
        Ui.choose(2);
        assertEquals("https://news.example.org/second", shadowOf(history).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        row.performClick();
        Ui.choose(0);
        MainActivity opened = Ui.next(history, MainActivity.class);
        assertEquals("https://news.example.org/second", shadowOf(opened.mwebView1).getLastLoadedUrl());

        row.performClick();
        Ui.choose(3);
        list = Ui.next(history, webLogHistory.class).findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("https://example.org/first", text(list.getAdapter().getView(0, null, list), R.id.tvLink));

        // A row with an empty title must show an empty first letter.
        new MySQLiteHelper(activity).addNewWebLog(new weblog("https://example.org/untitled", "", "2026-01-01 00:00:00!-!-!"));
        Ui.menu(activity, R.id.History);
        list = Ui.next(activity, webLogHistory.class).findViewById(R.id.listView);
        assertEquals("", text(list.getAdapter().getView(1, null, list), R.id.tvFirstLetter));
    }

    @Test
    public void deleteAllHistoryEmptiesTheList() throws Exception {
        visit("https://example.org/first");
        Ui.menu(activity, R.id.History);
        webLogHistory history = Ui.next(activity, webLogHistory.class);
        // Called as the button handler would be; after confirming, the list is empty and the
        // screen finishes.
        history.deleteAllWebLogs(null);
        Ui.press(BUTTON_POSITIVE);
        assertEquals(0, history.lvWebLogHistory.getAdapter().getCount());
        assertEquals(history.getString(R.string.Clean_history), Ui.toast());
        assertTrue(history.isFinishing());
    }

    @Test
    public void pickedBarColourShowsOnMainScreenAfterResume() {
        Ui.menu(activity, R.id.changeColar);
        changeActionBarColor colours = Ui.next(activity, changeActionBarColor.class);
        // Button 3 picks blue and closes the picker; the main screen applies it on resume.
        colours.findViewById(R.id.color_btn3).performClick();
        assertTrue(colours.isFinishing());
        Ui.main.pause().resume();

        int blue = activity.getColor(R.color.ab_blue);
        View bar = activity.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        // The bar keeps its drawable in the mBackground field, read by reflection.
        assertEquals(blue, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
        assertEquals(blue, color(activity.findViewById(R.id.left_drawer)));
        assertEquals(blue, color(activity.llyAd));

        // The default colour puts back 0xff222222, stores "default" and clears the database value.
        Ui.menu(activity, R.id.defaultColor);
        assertEquals(0xff222222, color(activity.llyAd));
        assertEquals("default", activity.getSharedPreferences("ActiveBarColorPreferences", 0).getString("ActiveBarColor", null));
        assertNull(new MySQLiteHelper(activity).getActiveBarColor());
    }

    @Test
    public void homePagesAreSavedAndEmptyFieldSavesDefault() {
        Ui.menu(activity, R.id.set_home_pages);
        set_home_pages pages = Ui.next(activity, set_home_pages.class);
        ((EditText) pages.findViewById(R.id.et_Homepage1)).setText("https://example.org/home");
        ((EditText) pages.findViewById(R.id.et_Homepage2)).setText("");
        // An empty second home page saves its default address.
        pages.updateHomePages(null);
        assertEquals(pages.getString(R.string.after_set_homepage), Ui.toast());
        assertEquals("https://mobile.facebook.com/", pages.getSharedPreferences("keyHomePagesPrefences", 0).getString("keyHomePages2", null));

        activity = Ui.start();
        // Home page 1 loads in tab 1 at the next start.
        assertEquals("https://example.org/home", shadowOf(activity.mwebView1).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheAppAndSharesIt() {
        Ui.menu(activity, R.id.About);
        about screen = Ui.next(activity, about.class);
        // The about screen shows the app name and version and shares the app's text.
        assertEquals(screen.getString(R.string.app_name), text(screen.getWindow().getDecorView(), R.id.txtAio));
        assertEquals(screen.getString(R.string.version), text(screen.getWindow().getDecorView(), R.id.txt_version));
        screen.shareApp(null);
        assertEquals(screen.getString(R.string.shareApp), shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }
}
