package my.aio;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

// The address bar, tabs, page actions and what the page engine sets off
@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Ui.start();
    }

    String loaded(WebView view) {
        return shadowOf(view).getLastLoadedUrl();
    }

    WebViewClient client() {
        return shadowOf(activity.mwebView1).getWebViewClient();
    }

    int frame(int llyId) {
        // Green marks the selected tab's frame, red the others.
        return shadowOf(activity.findViewById(llyId).getBackground()).getCreatedFromResId();
    }

    void touch(View view) {
        // One ACTION_DOWN is enough to make a tab the selected one.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void addressBarLoadsAnAddressAndSearchesText() {
        activity.searchView.setQuery("example.org", true);
        assertEquals("http://example.org", loaded(activity.mwebView1));
        activity.searchView.setQuery("https://example.org/a", true);
        assertEquals("https://example.org/a", loaded(activity.mwebView1));
        activity.searchView.setQuery("salt & pepper", true);
        assertEquals("https://www.google.com/search?q=salt%20%26%20pepper", loaded(activity.mwebView1));
    }

    @Test
    public void eachSearchEngineIsKeptAndSearchesAtItsAddress() {
        String[] engines = {"https://www.google.com/search?q=", "https://www.bing.com/search?q=",
                "https://www.yandex.com/search/touch/?text=", "https://duckduckgo.com/?q=", "https://www.baidu.com/s?wd="};
        // Goes last to first so the first choice differs from the default engine used above; each
        // choice is stored as its index.
        for (int i = engines.length - 1; i >= 0; i--) {
            Ui.menu(activity, R.id.search_engine);
            Ui.choose(i);
            activity.searchView.setQuery("apples", true);
            assertEquals(engines[i] + "apples", loaded(activity.mwebView1));
            assertEquals(i, activity.getSharedPreferences("search_engine_Preferences", 0).getInt("key_selected_search_engine", -1));
        }
        Ui.menu(activity, R.id.search_engine);
        Ui.choose(3);
        // A new start must read the stored engine back.
        activity = Ui.start();
        activity.searchView.setQuery("pears", true);
        assertEquals("https://duckduckgo.com/?q=pears", loaded(activity.mwebView1));
    }

    @Test
    public void splitTouchFullScreenAndCloseTabs() {
        Ui.menu(activity, R.id.idSplitScreen);
        // Choice 2 opens three tabs and selects the third; tab 2 loads its own home page too.
        Ui.choose(2);
        assertEquals(activity.mwebView3, activity.selectedWebView);
        assertEquals("https://mobile.twitter.com/", loaded(activity.mwebView3));
        assertEquals("https://mobile.facebook.com/", loaded(activity.mwebView2));
        assertEquals(R.drawable.green_button, frame(R.id.lly_webView3));
        assertEquals(R.drawable.red_button, frame(R.id.lly_webView1));

        touch(activity.mwebView1);
        assertEquals(activity.mwebView1, activity.selectedWebView);
        assertEquals(R.drawable.green_button, frame(R.id.lly_webView1));
        assertEquals(R.drawable.red_button, frame(R.id.lly_webView3));

        Ui.menu(activity, R.id.idCloseScreen);
        // Close choice 0 hides tabs 2 and 3; split screen shows them again.
        Ui.choose(0);
        assertEquals(View.GONE, activity.lly_webView2.getVisibility());
        assertEquals(View.GONE, activity.lly_webView3.getVisibility());
        Ui.menu(activity, R.id.idSplitScreen);
        assertEquals(View.VISIBLE, activity.lly_webView2.getVisibility());
        assertEquals(View.VISIBLE, activity.lly_webView3.getVisibility());

        Ui.menu(activity, R.id.idCloseScreen);
        // Closing tab 1 moves the selection and the green frame to tab 2.
        Ui.choose(1);
        assertEquals(View.GONE, activity.lly_webView1.getVisibility());
        assertEquals(activity.mwebView2, activity.selectedWebView);
        assertEquals(R.drawable.green_button, frame(R.id.lly_webView2));
        assertEquals(R.drawable.red_button, frame(R.id.lly_webView3));

        Ui.menu(activity, R.id.idSplitScreen);
        // Split choice 0 returns to the single first tab.
        Ui.choose(0);
        assertEquals(View.GONE, activity.lly_webView2.getVisibility());
        assertEquals(activity.mwebView1, activity.selectedWebView);
    }

    @Test
    public void shareCopyOpenWithAndTextSize() {
        Ui.menu(activity, R.id.Share_Link);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share, copy and open-with all use the address of the selected tab.
        assertEquals("https://www.google.com.au/", share.getStringExtra(Intent.EXTRA_TEXT));

        Ui.menu(activity, R.id.Copy_Link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.google.com.au/", clipboard.getPrimaryClip().getItemAt(0).getText());

        Ui.menu(activity, R.id.open_Link);
        Intent openWith = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, openWith.getAction());
        assertEquals("https://www.google.com.au/", openWith.getDataString());

        Ui.menu(activity, R.id.ChangeTextSize);
        // Choice 4 is the largest text size.
        Ui.choose(4);
        assertEquals(WebSettings.TextSize.LARGEST, activity.mwebView1.getSettings().getTextSize());
    }

    @Test
    public void emptyFindWordIsRefused() {
        Ui.menu(activity, R.id.FindInText);
        Ui.press(BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.write_something), Ui.toast());
    }

    @Test
    public void pullToRefreshReloadsOnlyOnAllowedSites() {
        // Pulls on two sites: yenilesinmi is false on the first and true on the second, and only
        // the second reloads.
        for (String site : new String[] {"https://www.google.com.au/maps", "https://mobile.facebook.com/story"}) {
            shadowOf(activity.mwebView1).pushEntryToHistory(site);
            // Fires the scroll-changed listeners first, so whatever they set from the current page
            // is in place before the pull.
            ReflectionHelpers.callInstanceMethod(activity.swipeView.getViewTreeObserver(), "dispatchOnScrollChanged");
            activity.swipeView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
            activity.swipeView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 2000, 0));
            // Runs three seconds of looper time so delayed work, such as stopping the refresh
            // spinner, is done before the checks.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertEquals("https://mobile.facebook.com/story", loaded(activity.mwebView1));
        assertFalse(activity.swipeView.isRefreshing());
        assertTrue(activity.yenilesinmi());
        shadowOf(activity.mwebView1).pushEntryToHistory("https://www.google.com.au/maps");
        assertFalse(activity.yenilesinmi());
    }

    @Test
    public void backKeyStopsAtRootLinkAndErrorBackgroundClearsOnNextKey() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(activity.mwebView1).pushEntryToHistory("https://www.google.com.au/");
        shadowOf(activity.mwebView1).pushEntryToHistory("https://www.yandex.com/");
        // Back from a non-root page goes back once; back at the root page does not, so goBack
        // stays at 1 call.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("https://www.google.com.au/", activity.mwebView1.getOriginalUrl());
        shadowOf(activity.mwebView1).pushEntryToHistory("https://www.google.com.au/");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(activity.mwebView1).getGoBackInvocations());

        // A load error hides the WebView and shows the error background; the next key of any kind
        // restores both.
        client().onReceivedError(activity.mwebView1, -2, "offline", "https://www.google.com.au/");
        assertEquals(View.GONE, activity.mwebView1.getVisibility());
        assertEquals(R.drawable.error, shadowOf(activity.cfl.getBackground()).getCreatedFromResId());
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(View.VISIBLE, activity.mwebView1.getVisibility());
        assertNull(activity.cfl.getBackground());
    }

    @Test
    public void linksInPagesGoToTheirApps() {
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("intent://maps.google.com/?q=x"));
        ResolveInfo mapsApp = new ResolveInfo();
        mapsApp.activityInfo = new ActivityInfo();
        mapsApp.activityInfo.name = "maps.Map";
        mapsApp.activityInfo.applicationInfo = new ApplicationInfo();
        mapsApp.activityInfo.packageName = mapsApp.activityInfo.applicationInfo.packageName = "maps";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(maps, mapsApp);
        // Each scheme must start its app with the same data string; true tells the WebView not to
        // load it.
        String[][] cases = {{"mailto:a@example.org", Intent.ACTION_SENDTO}, {"tel:123", Intent.ACTION_DIAL},
                {"sms:123", Intent.ACTION_SENDTO}, {"intent://maps.google.com/?q=x", Intent.ACTION_VIEW}};
        for (String[] c : cases) {
            assertTrue(client().shouldOverrideUrlLoading(activity.mwebView1, c[0]));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertNotNull(c[0], sent);
            assertEquals(c[0], c[1], sent.getAction());
            assertEquals(c[0], sent.getDataString());
        }
        // A plain https link stays in the WebView and starts no activity.
        client().shouldOverrideUrlLoading(activity.mwebView1, "https://example.org/page");
        assertEquals("https://example.org/page", loaded(activity.mwebView1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adHostsAndTheirSubdomainsGetAnEmptyResponseWhileBlocking() {
        assertTrue(MainActivity.isAdHost("doubleclick.net"));
        // Subdomains of a listed host match; a bare top-level domain does not.
        assertTrue(MainActivity.isAdHost("ads.g.doubleclick.net"));
        assertFalse(MainActivity.isAdHost("example.org"));
        assertFalse(MainActivity.isAdHost("net"));
        // A listed host gets a non-null response in place of the real one; null lets the WebView
        // load normally.
        assertNotNull(client().shouldInterceptRequest(activity.mwebView1, "https://ads.g.doubleclick.net/x.js"));
        assertNull(client().shouldInterceptRequest(activity.mwebView1, "https://example.org/x.js"));

        shadowOf(activity.mwebView1).pushEntryToHistory("https://example.org/");
        // The toggle turns blocking off, reloads the current page and stores false.
        Ui.menu(activity, R.id.blockAds);
        assertEquals(activity.getString(R.string.adBlockOff), Ui.toast());
        assertEquals("https://example.org/", loaded(activity.mwebView1));
        assertFalse(activity.getSharedPreferences("blockAds_Preferences", 0).getBoolean("checkbox_blockAds", true));
        assertNull(client().shouldInterceptRequest(activity.mwebView1, "https://ads.g.doubleclick.net/y.js"));
    }

    @Test
    public void downloadAsksForPermissionAndIsQueued() {
        // Without the permission, confirming asks for storage access and queues nothing yet.
        shadowOf(activity.mwebView1).getDownloadListener().onDownloadStart("https://example.org/f.pdf", "agent",
                "attachment; filename=f.pdf", "application/pdf", 10);
        Ui.press(BUTTON_POSITIVE);
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(dm).getRequestCount());

        // Granting queues the waiting download once; a later denial only toasts and queues nothing
        // more.
        activity.onRequestPermissionsResult(200, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.now_permission_granted)));
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(activity.getString(R.string.downloading_File), Ui.toast());
        activity.onRequestPermissionsResult(200, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.Permission_Denied), Ui.toast());
        assertEquals(1, shadowOf(dm).getRequestCount());

        // With the permission already held, confirming queues at once, making 2.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity.mwebView1).getDownloadListener().onDownloadStart("https://example.org/g.pdf", "agent",
                "attachment; filename=g.pdf", "application/pdf", 10);
        Ui.press(BUTTON_POSITIVE);
        assertEquals(2, shadowOf(dm).getRequestCount());
    }

    @Test
    public void videoGoesFullScreenWithoutTheBarAndComesBack() {
        WebChromeClient chrome = shadowOf(activity.mwebView1).getWebChromeClient();
        // Below 100 the title shows the loading text; at 100 the page address.
        chrome.onProgressChanged(activity.mwebView1, 40);
        assertEquals(activity.getString(R.string.loading), activity.getActionBar().getTitle());
        chrome.onProgressChanged(activity.mwebView1, 100);
        assertEquals("https://www.google.com.au/", activity.getActionBar().getTitle());

        FrameLayout video = new FrameLayout(activity);
        // The lambda stands in for the engine's CustomViewCallback.
        chrome.onShowCustomView(video, () -> { });
        Ui.idle();
        ViewGroup videoLayout = activity.findViewById(R.id.videoLayout);
        assertEquals(video, videoLayout.getChildAt(0));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lly_mainLayout).getVisibility());
        assertFalse(activity.getActionBar().isShowing());

        chrome.onHideCustomView();
        Ui.idle();
        assertEquals(0, videoLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lly_mainLayout).getVisibility());
        assertTrue(activity.getActionBar().isShowing());
        // After the video the drawer's top margin is again the bar height, so content is not under
        // the bar.
        assertEquals(activity.actionbarHeight,
                ((ViewGroup.MarginLayoutParams) activity.findViewById(R.id.drawer_layout).getLayoutParams()).topMargin);
    }

    @Test
    public void linkFromAnotherAppOrFromHistoryOpens() {
        activity = Ui.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/shared")));
        assertEquals("https://example.org/shared", loaded(activity.mwebView1));
        // openFromHistoryControl set to "1" makes the start load openFromHistoryLink instead of
        // the home page.
        activity = Ui.start(new Intent().putExtra("openFromHistoryControl", "1").putExtra("openFromHistoryLink", "https://example.org/old"));
        assertEquals("https://example.org/old", loaded(activity.mwebView1));
        activity.searchView.setQuery("https://example.org/next", true);
        // Pause and resume must not load the home page over the typed address.
        Ui.main.pause().resume();
        assertEquals("https://example.org/next", loaded(activity.mwebView1));
    }

    @Test
    public void cleanCacheAfterConfirmation() throws Exception {
        File cached = new File(activity.getCacheDir(), "page.html");
        // A file in the cache dir must be gone after confirming.
        assertTrue(cached.createNewFile());
        Ui.menu(activity, R.id.cleanCache);
        Ui.press(BUTTON_POSITIVE);
        assertFalse(cached.exists());
        assertEquals(activity.getString(R.string.casheCleaned), Ui.toast());
    }
}
