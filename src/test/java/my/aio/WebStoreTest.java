package my.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mysqlDB.mySqlFunc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webstore.WebStoreServer;

// The backup to the web store, against its stand-in on this machine
@RunWith(RobolectricTestRunner.class)
public class WebStoreTest {
    WebStoreServer server;
    MainActivity activity;
    mySqlFunc store;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port for the proxy; start() answers it.
        server = new WebStoreServer(0);
        // The app's HTTPS connections follow this proxy setting, so they reach the server through
        // its tunnel.
        System.setProperty("https.proxyPort", String.valueOf(server.start()));
        activity = Ui.start();
        store = new mySqlFunc(activity);
    }

    @After
    public void stop() {
        server.stop();
        System.setProperty("https.proxyPort", "9");
    }

    // Volley answers on the main looper: idle it while the request goes round
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, before the final assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    List<Map<String, String>> rows(String table) {
        return server.rows(table);
    }

    @Test
    public void finishedPageIsSavedToTheStore() throws Exception {
        String url = "https://example.org/page";
        shadowOf(activity.mwebView1).pushEntryToHistory(url);
        shadowOf(activity.mwebView1).getWebViewClient().onPageFinished(activity.mwebView1, url);
        await(() -> rows("tblWebLog").size() == 1);
        Map<String, String> row = rows("tblWebLog").get(0);
        assertEquals(url, row.get("link"));
        // With no page title set, the expected title is the url with its first letter upper-cased.
        assertEquals("Https://example.org/page", row.get("title"));
        assertTrue(row.get("date").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void linksAndFoldersAreAddedAndDeleted() throws Exception {
        store.addWebInf("30", "1", "Example", "https://example.org/");
        store.addWebInf("31", "2", "Other", "https://other.example/");
        store.addWebInf("32", "2", "Third", "https://third.example/");
        await(() -> rows("tblWebInf").size() == 3);
        // Each call waits for its count because Volley can finish requests out of order. Folder 2
        // then holds 31 and 32, so deleting it leaves only Fourth.
        store.deleteOneWebLink("30");
        await(() -> rows("tblWebInf").size() == 2);
        store.addWebInf("33", "1", "Fourth", "https://fourth.example/");
        await(() -> rows("tblWebInf").size() == 3);
        store.deleteAllWebLinkinFolder("2");
        await(() -> rows("tblWebInf").size() == 1);
        assertEquals("Fourth", rows("tblWebInf").get(0).get("nameLink"));
        store.deleteAllWebLink();
        await(() -> rows("tblWebInf").isEmpty());

        store.addNewFolder("7", "Work");
        store.addNewFolder("8", "Home");
        await(() -> rows("tblFolders").size() == 2);
        store.deleteOneFolder("7");
        await(() -> rows("tblFolders").size() == 1);
        assertEquals("Home", rows("tblFolders").get(0).get("folderName"));
    }

    @Test
    public void callWhileServerIsDownReachesErrorListener() throws Exception {
        // With the proxy closed the connection is refused, and that should end in the app's
        // failure toast.
        server.stop();
        store.addWebInf("30", "1", "Example", "https://example.org/");
        await(() -> "Failed to Insert- Mysql".equals(ShadowToast.getTextOfLatestToast()));
    }
}
