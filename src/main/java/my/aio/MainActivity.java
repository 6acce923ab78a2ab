package my.aio;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import my.thread.saveHistorytoMysql;
import mysqlDB.mySqlFunc;

import okhttp3.HttpUrl;

import sqliteDB.MySQLiteHelper;
import sqliteDB.folders;
import sqliteDB.webhistory;
import sqliteDB.weblog;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

@SuppressLint({"DefaultLocale", "CutPasteId", "InflateParams", "HandlerLeak"})
public class MainActivity extends ActionBarActivity implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {

    private static final int PERMISSION_REQUEST_CODE = 200;
    Runnable pendingDownload;

    public final static Set<String> AD_HOSTS = new HashSet<String>();
    private String[] FoldersName;
    private String[] Links;
    private String[] LinksName;

    private String[] OneRow;
    private String[] OneRowFolders;
    AdRequest adRequest;
    Boolean blockAds;
    FrameLayout cfl;
    DateFunctions dF;

    MySQLiteHelper db;

    SharedPreferences.Editor editor_language;

    SharedPreferences.Editor editorsearch_engine;
    fixUrl fU;
    Boolean full_screen;

    Boolean hideBar;
    String homePage1;
    String homePage2;
    String homePage3;
    private String[] idFolders;
    private String[] idLink;
    private String[] idLinkFolder;
    public String[]  keepClosedTabLink;
    String lastPage1;
    String lastPage2;
    String lastPage3;
    public LinearLayout llyAd;
    public LinearLayout lly_webView1;
    public LinearLayout lly_webView2;
    public LinearLayout lly_webView3;
    View loadingView;
    private AdView mAdView;
    MenuC mClass;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private RelativeLayout mDrawerRelativeLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;

    private CharSequence mTitleSection;
    MainActivity ma;
    public WebView mwebView1;
    public WebView mwebView2;
    public WebView mwebView3;
    mySqlFunc mf;

    View nonVideoLayout;
    Boolean offlineAccess;
    ViewGroup.MarginLayoutParams params_for_video;
    Boolean requestDesktopSite;
    MenuItem searchItem;
    SearchView searchView;
    public WebView selectedWebView;
    int selected_search_engine;
    private VideoEnabledWebView selected_video_webView;
    Spinner spFolders;
    SharedPreferences sp_language;
    SharedPreferences sp_search_engine;
    public SwipeRefreshLayout swipeView;
    TypedValue tv;
    ViewGroup videoLayout;
    private VideoEnabledWebView video_webView1;
    private VideoEnabledWebView video_webView2;
    private VideoEnabledWebView video_webView3;
    private VideoEnabledWebChromeClient webChromeClient;
    float y;
    Boolean zoomControl;
    private ClipData myClip;
    private ClipboardManager myClipboard;
    //tab controls
    String fullScreenTabControl = "0";
    private Map<String, Boolean> loadedUrls = new HashMap<>();
    int idMenuFolderr;
    String karakterBul;
    private Fragment mFragment = null;
    String selectedWVControl;
    String search_in_google;

    String search_in_bing;
    String search_in_yandex;
    String search_in_duckduckgo;
    String search_in_baidu;
    String selected_search;

    int errorControl;
    String webSiteTitle;
    //language controls
    String  languageToLoad;
    int  selected_language;

    String rootLink1;
    String rootLink2;
    String rootLink3;

    public int TAG_AllLinks;
    public String TAG_openFromHistory;

    int selectedMenuPos;
    String karakterBulWebLog;
    int actionbarHeight;
    int splitScreen;

    int controlSpinner;
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {  selectedWebView.loadUrl(currentURL());

            swipeView.postDelayed(new Runnable() {  @Override public void run() {  swipeView.setRefreshing(false);  } }, 1000);
        }};

    public MainActivity() {
        this.languageToLoad = "en";
        selected_language = -1;
        search_in_google = "https://www.google.com/search?q=";
        search_in_bing = "https://www.bing.com/search?q=";

        this.search_in_yandex = "https://www.yandex.com/search/touch/?text=";

        this.search_in_duckduckgo = "https://duckduckgo.com/?q=";
        this.search_in_baidu = "https://www.baidu.com/s?wd=";

        this.selected_search = "";
        this.errorControl = 0;
        this.webSiteTitle = "";

        this.rootLink1 =  "https://www.google.com.au/";

        this.rootLink2 = "https://www.google.com.au/";
        this.rootLink3 = "https://www.google.com.au/";
        this.TAG_AllLinks = -10;

        this.TAG_openFromHistory = "openFromHistory";

        this.selectedMenuPos = 0;
        this.karakterBul = "-! ! !-";
        this.karakterBulWebLog = "!-!-!, ";
        this.idMenuFolderr = this.TAG_AllLinks;
        this.selectedWVControl = "1";
        this.fullScreenTabControl = "0";
        this.actionbarHeight = 0;
        this.splitScreen = 1;
        this.controlSpinner = 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        /********************************************Webview Things***************************************************/

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getWindow().requestFeature(Window.FEATURE_PROGRESS);

        setContentView(R.layout.activity_main);

        // Makes Progress bar Visible

        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        Log.e("ONCREATE", "ONCREATE");

        //load the blocked ad hosts

         try {
            get_Ads_Links();
             Log.e("DB",String.valueOf(getDatabasePath("dbaio14")));
        } catch (Exception msg) {
            Toast.makeText(getApplicationContext(),"Problems: "+msg.getMessage(), Toast.LENGTH_LONG).show();
        }

        this.keepClosedTabLink = new String[3];

        //control webview
        mwebView1 = findViewById(R.id.webView1);
        mwebView2 = findViewById(R.id.webView2);
        mwebView3 = findViewById(R.id.webView3);



        //full screen mode
        video_webView1 = findViewById(R.id.webView1);
        video_webView2 = findViewById(R.id.webView2);
        video_webView3 = findViewById(R.id.webView3);

        nonVideoLayout = findViewById(R.id.lly_mainLayout);
        videoLayout = findViewById(R.id.videoLayout);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);

        try {
            getHomePages();
        } catch (Exception er) {
        }
        //default webview
        selectedWebView = mwebView1;

        this.lly_webView1 = this.findViewById(R.id.lly_webView1);
        this.lly_webView2 = this.findViewById(R.id.lly_webView2);
        this.lly_webView3 = this.findViewById(R.id.lly_webView3);
        this.llyAd = this.findViewById(R.id.llyAd);

        //swipeView
        swipeView = findViewById(R.id.swiperefresh);
        swipeView.setOnRefreshListener(this);
        swipeView.setColorSchemeColors(Color.GREEN, Color.BLUE, Color.GRAY, Color.RED, Color.RED);
        swipeView.setDistanceToTriggerSync(500);// in dips
        swipeView.setSize(SwipeRefreshLayout.DEFAULT);

        /******************************************************************************************************************/

        /**********************************************BuildListView**************************************************/

        //spinner object
        spFolders = findViewById(R.id.spFolders);
        spFolders.setBackgroundColor(Color.WHITE);
        spFolders.setClickable(true);
        //db
        db = new MySQLiteHelper(this);
        //class object
        fU = new fixUrl();
        mClass = new MenuC();
        dF = new DateFunctions();
        mf = new mySqlFunc(this);
        ma = new MainActivity();
        //content frame
        cfl = findViewById(R.id.content_frame);


        //if first opening
        try {
            if (db.getAllFolders().size() == 0 || db.getAllWebHistory(TAG_AllLinks).size() == 0 || db.getAllWebHistory(TAG_AllLinks).toString() == "[]") {
                addFirstFolderandLink();
                Log.i("addFirstFolderandLink();\t", "addFirstFolderandLink();");
            }
        } catch (Exception er) {
        }

        //refresh listview
        listviewRefresh();
        //Fill the spinner
        fillSpinnerFolders(spFolders);


        // Initial fragment
        initContentWithFirstFragment();
        //click of webs in listview
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                webChromeClient.onHideCustomView();
                mFragment = new FirstFragment();
                loadWeb(selectedWebView, Links[position]);
                if (selectedWVControl.equals("1")) {
                    rootLink1 = homePage1;
                    lastPage1 = Links[position];
                } else if (selectedWVControl.equals("2")) {
                    rootLink2 = homePage2;
                    lastPage2 = Links[position];
                } else if (selectedWVControl.equals("3")) {
                    rootLink3 = homePage3;
                    lastPage3 = Links[position];
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.content_frame, mFragment).commit();
                // Highlight the selected item, update the title, and close the drawer
                mDrawerList.setItemChecked(position, true);
                mTitleSection = LinksName[position];
                getSupportActionBar().setTitle(mTitleSection);
                mDrawerLayout.closeDrawer(mDrawerRelativeLayout);

            }
        });
        //long click for webs in listview
        mDrawerList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


            public boolean onItemLongClick(AdapterView<?> av, View v, final int longPosition, long id) {
                UpdateExistNewUrl(idLink[longPosition], longPosition);
                return false;
            }
        });
        mDrawerList.setLongClickable(true);

        // Highlight the first selected item and set the title
        mDrawerList.setItemChecked(0, true);
        mTitleSection = LinksName[0];

        //first title
        webSiteTitle = String.valueOf(mTitleSection);


        //Set the on click listener
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
                R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                try {
                    getSupportActionBar().setTitle(webSiteTitle);
                    ActivityCompat.invalidateOptionsMenu(MainActivity.this);
                    Log.e("Drawer kapandi","Drawer kapandi");
                } catch (Exception er) {}
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                try {
                    getSupportActionBar().setTitle(R.string.app_name);
                    ActivityCompat.invalidateOptionsMenu(MainActivity.this);
                    banner_loadAd();
                } catch (Exception er) { }
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        /*********************************Options*************************************/

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        /***********************************Settings*********************/
        //offlineAccess
        offlineAccess = getSharedPreferences("always_save_pages_Preferences", MODE_PRIVATE).getBoolean("checkbox_save_pages", false);
        // blockAds

        blockAds = getSharedPreferences("blockAds_Preferences", MODE_PRIVATE).getBoolean("checkbox_blockAds", true);

       //hide bar
        hideBar = getSharedPreferences("hide_bar_Preferences", MODE_PRIVATE).getBoolean("hide_bar", false);

      //request to desktop site
        requestDesktopSite = getSharedPreferences("requestDesktopSite_Preferences", MODE_PRIVATE).getBoolean("requestDesktopSite", false);
       //zoomControl
        zoomControl = getSharedPreferences("zoomControl_Preferences", MODE_PRIVATE).getBoolean("zoomControl", false);

        setWebView(mwebView1);
        setWebView(mwebView2);
        setWebView(mwebView3);

        loadWeb(selectedWebView, homePage1);
        getSupportActionBar().setTitle(findDomainName(homePage1));

        /****************************Restore the previous state******************************/
        if (savedInstanceState != null)
            ((WebView)findViewById(R.id.webView1)).restoreState(savedInstanceState);

        //folders click:spinner update the listview when item selected
        spFolders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                //Update the listview with links from the selected folder
                selectedMenuPos = pos;
                Log.e("getItemAtPosition", spFolders.getItemAtPosition(pos).toString());
                Log.e("pos", String.valueOf(pos));
                String idFolder = idFolders[pos];
                Log.e("idFolder", idFolder);
                //Update the links listview with data from the clicked folder
                idMenuFolderr = Integer.parseInt(idFolder);
                listviewRefresh();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spFolders.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                update_or_delete_Folder();
                return true;
            }
        });

        /****************************Focus You Are There With Your Selected WebView******************************/

        mwebView1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (selectedWVControl != "1") {
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    setMargins(mwebView1, 4, 4, 4, 4);
                    setMargins(mwebView2, 4, 4, 4, 4);
                    setMargins(mwebView3, 4, 4, 4, 4);
                    selectedWebView = mwebView1;
                    selectedWVControl = "1";
                }
                return false;
            }
        });
        mwebView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (selectedWVControl != "2") {
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    setMargins(mwebView1, 4, 4, 4, 4);
                    setMargins(mwebView2, 4, 4, 4, 4);
                    setMargins(mwebView3, 4, 4, 4, 4);
                    selectedWebView = mwebView2;
                    selectedWVControl = "2";
                }
                return false;
            }
        });
        mwebView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (selectedWVControl != "3") {
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
                    setMargins(mwebView1, 4, 4, 4, 4);
                    setMargins(mwebView2, 4, 4, 4, 4);
                    setMargins(mwebView3, 4, 4, 4, 4);
                    selectedWebView = mwebView3;
                    selectedWVControl = "3";
                }
                return false;
            }
        });
        get_and_set_ActiveBarColor();
        full_screen_mode();
        banner_setup_and_load();
        getSearchEngine();
        tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        UrlClicked();
    }

    public void UrlClicked() {
        try {
            Intent intent = getIntent();

            if(intent!= null && String.valueOf(intent.getAction()).equals(Intent.ACTION_VIEW)){
                String viewUrl = String.valueOf(intent.getData());
                if (URLUtil.isNetworkUrl(viewUrl)) {
                    loadWeb(selectedWebView, viewUrl);
                }
            }
        }catch (Exception er){}

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    public void openLeftDrawer(){
        mDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    protected void onResume() {
        String openFromHistoryControll = getIntent().getStringExtra("openFromHistoryControl");
        if (openFromHistoryControll != null && openFromHistoryControll.equals("1")) {
            String link = getIntent().getStringExtra("openFromHistoryLink");
            loadWeb(selectedWebView, link);
            getIntent().removeExtra("openFromHistoryControl");
        }

        get_and_set_ActiveBarColor();
        getHomePages();
        super.onResume();
    }


    @SuppressLint("CommitPrefEdits")
    public void getSearchEngine() {
        //get selected search engine number
        this.sp_search_engine = getSharedPreferences("search_engine_Preferences", MODE_PRIVATE);
        this.editorsearch_engine = sp_search_engine.edit();
        this.selected_search_engine = sp_search_engine.getInt("key_selected_search_engine", 0);
        //set search engine
        if (this.selected_search_engine == 0) {
            this.selected_search = search_in_google;
        } else if (this.selected_search_engine == 1) {
            this.selected_search = search_in_bing;
        } else if (this.selected_search_engine == 2) {
            this.selected_search = search_in_yandex;
        } else if (this.selected_search_engine == 3) {
            this.selected_search = search_in_duckduckgo;
        } else if (this.selected_search_engine == 4) {
            this.selected_search = search_in_baidu;
        }
    }

    public void banner_setup_and_load() {
        try {
            //admob
            mAdView = findViewById(R.id.adView);
            adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            Log.e("banner_setup", "OK");
        } catch (Exception er) {
            Log.e("banner_setup","HATA");
        }
    }
    public void banner_loadAd(){
        try{
            Log.e("banner_loadAd","OK");
            adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception er){Log.e("banner_loadAd","HATA");}
    }
    public void full_screen_mode() {
        try {
            //get previous choice
            full_screen = getSharedPreferences("keyPrefullScreen", MODE_PRIVATE).getBoolean("keyFullScreen", false);
            if (full_screen) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

        } catch (Exception er) {
        }
    }

    public void get_and_set_ActiveBarColor() {
        // active bar color
        try {
            String ActiveBarColor = getSharedPreferences("ActiveBarColorPreferences", MODE_PRIVATE).getString("ActiveBarColor", null);
            Log.e("ActiveBarColor menuDriver", ActiveBarColor);
            if(ActiveBarColor.equals("default")){
                mDrawerRelativeLayout.setBackgroundResource(R.drawable.degradee);
                //bar
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#222222")));
                //admob
                llyAd.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#222222")));
            }else {
                mDrawerRelativeLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor(ActiveBarColor)));
                //bar
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(ActiveBarColor)));
                //admob
                llyAd.setBackgroundDrawable(new ColorDrawable(Color.parseColor(ActiveBarColor)));}
        } catch (Exception er) {
            mDrawerRelativeLayout.setBackgroundResource(R.drawable.degradee);
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        selectedWebView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    // Toasts: 1 gives a short toast, anything else a long one
    public void showToast(int toast, int longshort) {
        if (longshort == 1) {
            Toast.makeText(this, getString(toast), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(toast), Toast.LENGTH_LONG).show();
        }
    }

    public void addFirstFolderandLink() {
        //webhistory: id, folder id, link name, link address
        try {
            db.addNewFolder(new folders("0", getString(R.string.search)));
            db.addWebInf(new webhistory("0", "0", "Google", "https://www.google.com.au/"));
            db.addWebInf(new webhistory("1", "0", "Yandex", "https://www.yandex.com/"));
            db.addWebInf(new webhistory("2", "0", "Dogpile", "http://www.dogpile.com/"));
            db.addWebInf(new webhistory("3", "0", "Quora", "https://www.quora.com/"));
            db.addWebInf(new webhistory("28", "0", "ixquick", "https://www.ixquick.com"));
            db.addWebInf(new webhistory("29", "0", "Board Reader", "http://boardreader.com/"));


            db.addNewFolder(new folders("1", getString(R.string.social_media)));
            db.addWebInf(new webhistory("4", "1", "Facebook", "https://mobile.facebook.com/"));
            db.addWebInf(new webhistory("5", "1", "Twitter", "https://mobile.twitter.com/"));
            db.addWebInf(new webhistory("6", "1", "Instagram", "https://www.instagram.com/"));

            db.addNewFolder(new folders("2", getString(R.string.email)));
            db.addWebInf(new webhistory("7", "2", "Gmail", "https://mail.google.com/mail/mu/mp/886/#tl/priority/%5Esmartlabel_personal"));
            db.addWebInf(new webhistory("8", "2", "Hotmail", "https://login.live.com"));
            db.addWebInf(new webhistory("9", "2", "Yandex Mail", "https://mail.yandex.com/"));

            db.addNewFolder(new folders("3", getString(R.string.news)));
            db.addWebInf(new webhistory("10", "3", "Yahoo News", "https://www.yahoo.com/news/"));
            db.addWebInf(new webhistory("11", "3", "Google News", "https://news.google.com/"));
            db.addWebInf(new webhistory("12", "3", "Huffington Post", "http://m.huffingtonpost.com.au/"));
            db.addWebInf(new webhistory("13", "3", "ABC News", "http://mobile.abc.net.au/news/"));
            db.addWebInf(new webhistory("14", "3", "BBC News", "https://www.bbc.com/news"));

            db.addNewFolder(new folders("4", getString(R.string.shops)));
            db.addWebInf(new webhistory("15", "4", "Amazon", "https://www.amazon.com/gp/site-directory"));
            db.addWebInf(new webhistory("16", "4", "Ebay", "https://m.ebay.com"));
            db.addWebInf(new webhistory("17", "4", "Walmart", "https://www.walmart.com"));



            db.addNewFolder(new folders("5", getString(R.string.watch_smt)));
            db.addWebInf(new webhistory("20", "5", "Youtube", "https://m.youtube.com"));
            db.addWebInf(new webhistory("22", "5", "Vimeo", "https://vimeo.com/"));


            db.addNewFolder(new folders("6", getString(R.string.dictionary)));
            db.addWebInf(new webhistory("24", "6", "Google Translate", "https://translate.google.com/m/translate?hl=en"));
            db.addWebInf(new webhistory("25", "6", "Yandex Translate", "https://translate.yandex.com/m/translate"));
            db.addWebInf(new webhistory("26", "6", "Oxford Dictionaries", "https://www.oxforddictionaries.com/"));
            db.addWebInf(new webhistory("27", "6", "Sesli Sozluk", "https://www.seslisozluk.net/"));

           } catch (Exception e) {
            Log.e("ERROR addFirstFolderandLink",e.getMessage());
        }
    }

    public void addFirstLink() {
        db.addWebInf(new webhistory("0", lastIDFolders(), "Google", "https://www.google.com.au/"));
    }


    public void listviewRefresh() {
        try {

            DBgetAllLinks(idMenuFolderr);

                    mDrawerLayout = findViewById(R.id.drawer_layout);
                    params_for_video = (ViewGroup.MarginLayoutParams) mDrawerLayout
                            .getLayoutParams();
                    mDrawerRelativeLayout = findViewById(R.id.left_drawer);
                    mDrawerList = findViewById(R.id.list_view_drawer);
                    ArrayAdapter adaptorNavPages = new ArrayAdapter(getSupportActionBar().getThemedContext(),
                            android.R.layout.simple_list_item_1, LinksName);
                    mDrawerList.setAdapter(adaptorNavPages);

        }catch (Exception er){}
    }


    //Purpose:findInText

    @SuppressLint("NewApi")
    public void findInText(String word) {
        try {
            Log.e("findInText selectedWebView", selectedWebView.getTitle());

            selectedWebView.findAll(word);
            selectedWebView.findAllAsync(word);
        } catch (Exception er) {
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activate the navigation drawer toggle
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.add_url:
                try {
                    AddNewUrl();
                } catch (Exception er) {
                }
                return true;
            case R.id.add_folder:
                try {
                    addFolder();
                } catch (Exception er) {
                  }
                return true;

            case R.id.idSplitScreen:
                try {
                    if (fullScreenTabControl.equals("0")) {
                        ChooseSplitNumber(this);
                    } else if (fullScreenTabControl.equals("1")) {
                        fullScreenTabControl = "0";
                        lly_webView1.setVisibility(View.VISIBLE);
                        lly_webView2.setVisibility(View.VISIBLE);
                        lly_webView3.setVisibility(View.VISIBLE);
                    }
                } catch (Exception er) {
                }
                return true;
            case R.id.idCloseScreen:
                try {
                    btnTabLongClickMenu();
                } catch (Exception er) {}
                return true;

            case R.id.delete_folder:
                try {
                    update_or_delete_Folder();
                } catch (Exception er) {
                   }
                return true;

            case R.id.delete_all_pages:
                try {
                    DBdeleteAllLink();
                } catch (Exception er) {}
                return true;
            case R.id.delete_all_folders_pages:
                try {
                    DBdeleteAllFolderandLink();
                } catch (Exception er) { }
                return true;
            case R.id.Share_Link:
                //Share_Link
                try {
                    shareLink();
                } catch (Exception er) {}
                return true;
            case R.id.Copy_Link:
                // Copy address to board
                try {
                    copytoboard();
                } catch (Exception er) { }
                return true;
            case R.id.open_Link:
                // open with other app
                try {
                    openWith();
                } catch (Exception er) { Log.e("open link", String.valueOf(er.getMessage()));}
                return true;
            case R.id.FindInText:
                //Find in text
                try {
                    findInTextAlert();
                } catch (Exception er) {}
                return true;
            case R.id.History:
                //History
                try {
                    Intent intent = new Intent(this, webLogHistory.class);
                    intent.putExtra("currentWebSite", currentURL());
                    startActivity(intent);
                } catch (Exception er) {}
                return true;
            case R.id.Settings:
                return true;
            case R.id.changeColar:
                  //change color for Active Bar
                try {
                    Intent intent = new Intent(this, changeActionBarColor.class);
                    startActivity(intent);
                } catch (Exception er) {}
                return true;
            case R.id.defaultColor:
                //default color for Active Bar
                try {
                    sendData("ActiveBarColorPreferences", "ActiveBarColor", "default");
                    //drawer
                    mDrawerRelativeLayout.setBackgroundResource(R.drawable.degradee);
                    //bar
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#222222")));
                    //admob
                    llyAd.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#222222")));
                } catch (Exception er) {  }
                return true;
            case R.id.set_home_pages:
                try {
                    Intent intentHomePages = new Intent(this, set_home_pages.class);
                    startActivity(intentHomePages);
                } catch (Exception er) {}
                return true;
            case R.id.search_engine:
                try {
                    searchEngine(this);
                } catch (Exception er) {}
                return true;
            case R.id.select_language:
                try {
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                        select_language(this);
                    } else {
                        Toast.makeText(this,getString(R.string.Lan_notProvided),Toast.LENGTH_LONG).show();
                    }
                } catch (Exception er) {}
                return true;
            case R.id.ChangeTextSize:
                //Change text size
                try {
                    mClass.ChangeTextSize(this, selectedWebView);
                } catch (Exception er) {
                }
                return true;
            case R.id.cleanCache:
                //Clean cache
                try {
                    CleanCacheAlert();
                } catch (Exception er) {
                }
                return true;
            case R.id.fullScreen:
                try {
                    item.setChecked(!item.isChecked());
                    if (item.isChecked()) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        hide_show_NavigationBar(0);

                    } else {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        hide_show_NavigationBar(1);

                    }
                    SharedPreferences settingsFullScreen = getSharedPreferences("keyPrefullScreen", MODE_PRIVATE);
                    SharedPreferences.Editor editorFullScreen = settingsFullScreen.edit();
                    editorFullScreen.putBoolean("keyFullScreen", item.isChecked());
                    editorFullScreen.commit();

                    return super.onOptionsItemSelected(item);
                } catch (Exception er) {
                }
                // on failure falls through to the next case
            case R.id.blockAds:
                try {
                    item.setChecked(!item.isChecked());
                    SharedPreferences settings_blockAds = getSharedPreferences("blockAds_Preferences", MODE_PRIVATE);
                    SharedPreferences.Editor editor_blockAds = settings_blockAds.edit();
                    editor_blockAds.putBoolean("checkbox_blockAds", item.isChecked());
                    editor_blockAds.commit();
                    blockAds = item.isChecked();
                    // press reload button automatically
                    loadWeb(selectedWebView, currentURL());

                    if (blockAds==true) Toast.makeText(this, getString(R.string.adBlockOn), Toast.LENGTH_SHORT).show();
                    else Toast.makeText(this, getString(R.string.adBlockOff), Toast.LENGTH_SHORT).show();
                    return super.onOptionsItemSelected(item);
                } catch (Exception er) { }
                // on failure falls through to the next case
            case R.id.hideBar:
                try {
                    item.setChecked(!item.isChecked());
                    SharedPreferences settings = getSharedPreferences("hide_bar_Preferences", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("hide_bar", item.isChecked());
                    editor.commit();
                    hideBar = item.isChecked();
                    if (hideBar==true) Toast.makeText(this, getString(R.string.actionBarHide), Toast.LENGTH_SHORT).show();
                    else Toast.makeText(this, getString(R.string.actionBarShow), Toast.LENGTH_SHORT).show();
                    return super.onOptionsItemSelected(item);
                } catch (Exception er) {}
                // on failure falls through to the next case
            case R.id.requestDesktopSite:
                try {
                    item.setChecked(!item.isChecked());
                    SharedPreferences settings = getSharedPreferences("requestDesktopSite_Preferences", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("requestDesktopSite", item.isChecked());
                    editor.commit();
                    requestDesktopSite = item.isChecked();
                    setWebView(mwebView1);
                    setWebView(mwebView2);
                    setWebView(mwebView3);
                    // press reload button automatically
                    loadWeb(selectedWebView, currentURL());

                    if (requestDesktopSite==true)  Toast.makeText(this, getString(R.string.Request_desk_site_on), Toast.LENGTH_SHORT).show();
                    else Toast.makeText(this, getString(R.string.Request_desk_site_off), Toast.LENGTH_SHORT).show();
                    return super.onOptionsItemSelected(item);
                } catch (Exception er) {}
                // on failure falls through to the next case
            case R.id.zoomControl:
                try {
                    item.setChecked(!item.isChecked());
                    SharedPreferences settings = getSharedPreferences("zoomControl_Preferences", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("zoomControl", item.isChecked());
                    editor.commit();
                    zoomControl = item.isChecked();

                    if (zoomControl==true)  Toast.makeText(this, getString(R.string.zoomControl_on), Toast.LENGTH_SHORT).show();
                    else Toast.makeText(this, getString(R.string.zoomControl_off), Toast.LENGTH_SHORT).show();

                    setWebView(mwebView1);
                    setWebView(mwebView2);
                    setWebView(mwebView3);
                    return super.onOptionsItemSelected(item);
                } catch (Exception er) {}
                // on failure falls through to the next case
            case R.id.offlineAccess:
                try {
                    item.setChecked(!item.isChecked());
                    SharedPreferences settings = getSharedPreferences("always_save_pages_Preferences", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("checkbox_save_pages", item.isChecked());
                    editor.commit();
                    offlineAccess = item.isChecked();
                    setWebView(mwebView1);
                    setWebView(mwebView2);
                    setWebView(mwebView3);
                    Toast.makeText(this, getString(R.string.offlineAccess) + " " + String.valueOf(item.isChecked()), Toast.LENGTH_SHORT).show();
                    return super.onOptionsItemSelected(item);
                } catch (Exception er) {}
                // on failure falls through to the next case
            case R.id.About:
                try {
                    Intent intent = new Intent(this, about.class);
                    startActivity(intent);
                    return true;
                } catch (Exception er) {
                    Log.e(" controlLanguage about error", String.valueOf(er.getMessage()));
                }
                break;

       }

        return super.onOptionsItemSelected(item);
    }

    //open the current url with another app
    public void openWith(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentURL()));
        startActivity(intent);

    }
    public boolean isTextUrl(String searchBar) {
        boolean textUrl = false;
        try {
            textUrl = Patterns.WEB_URL.matcher(searchBar).matches();
        } catch (Exception er) { }
        return textUrl;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            if (isTextUrl(query) == false) {
                loadWeb(selectedWebView, selected_search + Uri.encode(query));
                Log.e("selected_search", selected_search + query);
                searchItem.collapseActionView();
            } else {
                loadWeb(selectedWebView,fU.fixUrlText(query));
            }
        } catch (Exception er) { }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //for build < 24 inflate menu
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        //for build >= 24 inflate menu
        else {
            getMenuInflater().inflate(R.menu.main2, menu);
        }


        //searchview
        searchItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        try {
            Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            m.setAccessible(true);
            m.invoke(menu, true);
        } catch (Exception er) {
        }

        //tick offlineAccess
        try {
            offlineAccess = getSharedPreferences("always_save_pages_Preferences", MODE_PRIVATE).getBoolean("checkbox_save_pages", false);
            MenuItem item = menu.findItem(R.id.offlineAccess);
            item.setChecked(offlineAccess);
        } catch (Exception e) {
            MenuItem item = menu.findItem(R.id.offlineAccess);
            item.setChecked(true);
        }

        //tick hideBar
        try {
            hideBar = getSharedPreferences("hide_bar_Preferences", MODE_PRIVATE).getBoolean("hide_bar", false);
            MenuItem item = menu.findItem(R.id.hideBar);
            item.setChecked(hideBar);
        } catch (Exception e) {
            MenuItem item = menu.findItem(R.id.hideBar);
            item.setChecked(true);
        }

        //tick zoomControl
        try {
            zoomControl = getSharedPreferences("zoomControl_Preferences", MODE_PRIVATE).getBoolean("zoomControl", false);
            MenuItem item = menu.findItem(R.id.zoomControl);
            item.setChecked(zoomControl);
        } catch (Exception e) {
            MenuItem item = menu.findItem(R.id.zoomControl);
            item.setChecked(true);
        }
        //tick requestDesktopSite
        try {
            requestDesktopSite = getSharedPreferences("requestDesktopSite_Preferences", MODE_PRIVATE).getBoolean("requestDesktopSite", false);
            MenuItem item = menu.findItem(R.id.requestDesktopSite);
            item.setChecked(requestDesktopSite);
        } catch (Exception e) {
            MenuItem item = menu.findItem(R.id.requestDesktopSite);
            item.setChecked(true);
        }
        try {
            full_screen = getSharedPreferences("keyPrefullScreen", MODE_PRIVATE).getBoolean("keyFullScreen", false);
            MenuItem item = menu.findItem(R.id.fullScreen);
            item.setChecked(full_screen);
        } catch (Exception e) {
            MenuItem item = menu.findItem(R.id.fullScreen);
            item.setChecked(false);
        }
        //getBlockAds
        try {
            blockAds = getSharedPreferences("blockAds_Preferences", MODE_PRIVATE).getBoolean("checkbox_blockAds", true);
            MenuItem item = menu.findItem(R.id.blockAds);
            item.setChecked(blockAds);
        } catch (Exception e) {
            MenuItem item = menu.findItem(R.id.blockAds);
            item.setChecked(true);
        }
        return true;
    }

    //get saved home pages
    public void getHomePages() {
        SharedPreferences settingsHomePages = getSharedPreferences("keyHomePagesPrefences", MODE_PRIVATE);
        String oldHomePage1 = homePage1, oldHomePage2 = homePage2, oldHomePage3 = homePage3;
        this.homePage1 = settingsHomePages.getString("keyHomePages1", "https://www.google.com.au/");
        this.homePage2 = settingsHomePages.getString("keyHomePages2", "https://mobile.facebook.com/");
        this.homePage3 = settingsHomePages.getString("keyHomePages3", "https://mobile.twitter.com/");
        //default last pages, kept once a link is opened in the tab
        if (Objects.equals(lastPage1, oldHomePage1)) lastPage1 = homePage1;
        if (Objects.equals(lastPage2, oldHomePage2)) lastPage2 = homePage2;
        if (Objects.equals(lastPage3, oldHomePage3)) lastPage3 = homePage3;
    }

    //send data function
    public void sendData(String keyPreferences, String keyData, String data) {
        SharedPreferences.Editor editor;
        try {
            editor = getSharedPreferences(keyPreferences, MODE_PRIVATE).edit();
            editor.putString(keyData, data);
            editor.commit();
        } catch (Exception er) {
          }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    //PURPOSE: initial fragment


    public void initContentWithFirstFragment() {
        try {
            getSupportActionBar().setTitle(mTitleSection);
            mFragment = new FirstFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.content_frame, mFragment).commit();
        } catch (Exception er) {
          }
    }

    //PURPOSE: loading url to only given webView
    public void loadWeb(WebView wView, String webUrlAddress) {

        try {
            if (wView == mwebView1) {
                selected_video_webView = video_webView1;
            } else if (wView == mwebView2) {
                selected_video_webView = video_webView2;
            } else if (wView == mwebView3) {
                selected_video_webView = video_webView3;
            }

        } catch (Exception er) {
        }

        //necessary to communicate with our custom view.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, selected_video_webView) {

            @SuppressLint("NewApi")
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Show the page title after finish loading
                getSupportActionBar().setTitle(getString(R.string.loading));
                MainActivity.this.setProgress(progress * 100);
                if (progress == 100) {
                    //Assign the last loaded info into webSiteTitle var
                    webSiteTitle = String.valueOf(view.getTitle());
                    getSupportActionBar().setTitle(webSiteTitle);
                }
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @SuppressLint("InlinedApi")
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    hide_show_actionBar(0);

                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }

                } else {
                    hide_show_actionBar(1);

                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

            }
        });
        this.selected_video_webView.setWebChromeClient(webChromeClient);
        this.selected_video_webView.loadUrl(webUrlAddress);

        wView.loadUrl(webUrlAddress);

    }

    //Purpose:setWebView
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public void setWebView(final WebView wView) {
        try {

            final WebSettings webSettings = wView.getSettings();
            wView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            wView.getSettings().setAppCacheEnabled(offlineAccess);

            wView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            wView.setWebViewClient(new myWebClient());
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            wView.getSettings().setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            wView.setVisibility(View.VISIBLE);
            cfl.setBackground(null);

            //if Request desktop site
            if (requestDesktopSite == true) {
                wView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
                wView.getSettings().setLoadWithOverviewMode(true);
                wView.getSettings().setUseWideViewPort(true);
            } else if (requestDesktopSite == false) {
                //default_value
                wView.getSettings().setUserAgentString("");
                wView.getSettings().setLoadWithOverviewMode(false);
                wView.getSettings().setUseWideViewPort(false);
            }
            /******************************CONTROL ZOOM*****************************************/
            wView.getSettings().setBuiltInZoomControls(zoomControl);
            wView.getSettings().setDisplayZoomControls(false);
            if (zoomControl == false) {
                wView.getSettings().setLoadWithOverviewMode(true);
                wView.getSettings().setUseWideViewPort(true);
            }

            webSettings.setSaveFormData(true);

            webSettings.setEnableSmoothTransition(true);
            if (isNetworkAvailable() == false) {
                Toast.makeText(this, getString(R.string.internet_Connection), Toast.LENGTH_SHORT).show();
                wView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            wView.setDownloadListener(new DownloadListener() {

                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimeType,
                                            long contentLength) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.myStyleDelete);
                    builder.setMessage(getString(R.string.q_download_file))
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.YES), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    //take permission and check permission; without it, the download waits for the answer
                                    checkOrTakePermission();
                                    Runnable download = new Runnable() {
                                        public void run() {
                                            try {
                                                DownloadManager.Request request = new DownloadManager.Request(
                                                        Uri.parse(url));

                                                request.setMimeType(mimeType);
                                                String cookies = CookieManager.getInstance().getCookie(url);
                                                request.addRequestHeader("cookie", cookies);

                                                request.addRequestHeader("User-Agent", userAgent);
                                                request.setDescription(getString(R.string.downloading_File));
                                                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                                                request.allowScanningByMediaScanner();
                                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                                                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                                dm.enqueue(request);
                                                Toast.makeText(getApplicationContext(), getString(R.string.downloading_File), Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                Toast.makeText(getApplicationContext(), getString(R.string.downloading_File_error), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    };
                                    if (checkPermission()) {
                                        download.run();
                                    } else {
                                        pendingDownload = download;
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.NO), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();


                }
            });
        } catch (Exception er) {
        }
    }

    public class myWebClient extends WebViewClient {
        private boolean isRedirected = false;
        private Map<String, Boolean> loadedUrls = new ConcurrentHashMap<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isRedirected = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override//Handle Email, Sms, Tel and Geo and to url
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            isRedirected = true;
            return mailto_sms_geo(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public WebResourceResponse shouldInterceptRequest(final WebView view,
                                                          String url) {
            WebResourceResponse response;
            try {
                if (blockAds) {
                    boolean ad;
                    if (!loadedUrls.containsKey(url)) {
                        ad = isAd(url);
                        loadedUrls.put(url, ad);
                    } else {
                        ad = loadedUrls.get(url);
                    }

                    response = ad ? createEmptyResource() :
                            super.shouldInterceptRequest(view, url);
                } else {
                    response = super.shouldInterceptRequest(view, url);
                }
            } catch (Exception e) {
                Log.e("HATA", e.getMessage());
                response = super.shouldInterceptRequest(view, url);
            }

            return response;
        }

        //log the visited page into the history
        @Override
        @SuppressLint("DefaultLocale")
        public void onPageFinished(WebView view, String url) {

            if (isRedirected == false) {
                String dT = dF.getDateTime();
                try {
                    String titlee = String.valueOf(view.getTitle());
                    if (titlee.length() == 0) {
                        titlee = findDomainName(url);
                    }
                    db.addNewWebLog(new weblog(url, firstLetter_to_Capital(titlee), dT + "!-!-!"));
                    new saveHistorytoMysql(MainActivity.this).execute(url, firstLetter_to_Capital(titlee), dT);
                    Log.e("onPageFinished", "onPageFinished");
                } catch (Exception er) { }
            }
            super.onPageFinished(view, url);
        }

        //hide the page and show the error background
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            try {
                view.setVisibility(View.GONE);
                cfl.setBackgroundResource(R.drawable.error);
                errorControl = 1;
                super.onReceivedError(view, errorCode, description, failingUrl);
            } catch (Exception er) {
              }
        }


        @Override
        public void onLoadResource(WebView view, String url) {
        }

    }

    //Purpose : myWebClient  :Handle Email, Sms, Tel and Geo and to url

    public boolean mailto_sms_geo(WebView view, String url) {
        //if mailto
        if (url.startsWith("mailto:")) {
            try {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(i);
            } catch (Exception er) {
                Toast.makeText(getApplicationContext(), getString(R.string.error),
                        Toast.LENGTH_SHORT).show();
            }
            //if sms or tel url
        } else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
            try {
                Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
                Log.e("tel url", url);
                view.reload();

            } catch (Exception er) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        } else if (url.contains("intent://maps.google.com")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            } catch (Exception er) {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                Log.e("maps hata", String.valueOf(er.getMessage()));
            }
        } else {

            view.loadUrl(url);

        }
        return true;
    }

    //Purpose:check whether the url's host is a blocked ad host
    public static boolean isAd(String url) {
        try {
            HttpUrl httpUrl = HttpUrl.parse(url);
            return isAdHost(httpUrl != null ? httpUrl.host() : "");
        } catch (Exception er) {
        }
        return false;
    }

    public static boolean isAdHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        int index = host.indexOf(".");
        return index >= 0 && (AD_HOSTS.contains(host) || index + 1 < host.length() && isAdHost(host.substring(index + 1)));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    public String findDomainName(String link) {
        String title;
        try {
            Boolean found = link.contains("www");
            if (found) {
                title = link.split("\\.")[1];
                title = firstLetter_to_Capital(title);
                Log.e("found == true", title);
            } else if (link.contains("https://")) {
                title = link.split("\\.")[0];
                title = title.substring(8, (link.split("\\.")[0].length()));
                Log.e("https", title);
            } else if (link.contains("http://")) {
                title = link.split("\\.")[0];
                title = title.substring(7, (link.split("\\.")[0].length()));
                Log.e("http", title);
            } else {
                title = "No Title";
                Log.e("No Title", title);
            }
        } catch (Exception er) {
            title = "-";
        }
        return title;
    }

    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return (activeNetworkInfo != null) && (activeNetworkInfo.isConnected());
        } catch (Exception er) {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (errorControl == 1) {
            errorControl = 0;
            selectedWebView.setVisibility(View.VISIBLE);
            cfl.setBackgroundResource(0);
        }

        //if back button pressed return to one page, but not past the registered root link
        if ((keyCode == KeyEvent.KEYCODE_BACK) && selectedWebView.canGoBack()) {
            if (selectedWVControl.equals("1")) {
                Log.e("rootLink1", rootLink1);
                Log.e("1 selectedWebView.getOriginalUrl()", selectedWebView.getOriginalUrl());
                if (!(rootLink1.equals(selectedWebView.getOriginalUrl()))) {
                    selectedWebView.goBack();
                }
            } else if (selectedWVControl.equals("2")) {
                Log.e("rootLink2", rootLink2);
                Log.e("2 selectedWebView.getOriginalUrl()", selectedWebView.getOriginalUrl());
                if (!(rootLink2.equals(selectedWebView.getOriginalUrl()))) {
                    selectedWebView.goBack();
                }
            } else if (selectedWVControl.equals("3")) {
                Log.e("rootLink3", rootLink3);
                Log.e("3 selectedWebView.getOriginalUrl()", selectedWebView.getOriginalUrl());
                if (!(rootLink3.equals(selectedWebView.getOriginalUrl()))) {
                    selectedWebView.goBack();
                }
            }


            return true;
        }

        return super.onKeyDown(keyCode, event);


    }

    //Methods

    private void DBdeleteOneLink(final int longposition) {

        try {
            if (db.getAllWebHistory(TAG_AllLinks).size() > 1) {


                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.myStyleDelete);
                builder.setMessage("( " + LinksName[longposition] + " )\n" + getString(R.string.q_link_will_be_deleted))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.YES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                //Delete The Link from the database
                                db.deleteOneWebLink(idLink[longposition]);
                                Toast.makeText(MainActivity.this, LinksName[longposition] + " " + getString(R.string.Has_Been_Deleted), Toast.LENGTH_LONG).show();
                                listviewRefresh();
                            }
                        })
                        .setNegativeButton(getString(R.string.NO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            } else {
                Toast.makeText(this, getString(R.string.delete_last_Page), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception er) {
          }

    }

    private void DBdeleteAllLink() {
        try {
            if (db.getAllWebHistory(TAG_AllLinks).size() > 1) {


                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.myStyleDelete);
                builder.setMessage(getString(R.string.delete_ALL_Pages))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.YES), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                //Delete All The Links from the database
                                db.deleteAllWebLink();
                                db.addWebInf(new webhistory("0", idFolders[0], "Google", "https://www.google.com.au/"));
                                Toast.makeText(MainActivity.this, getString(R.string.All_pages_deleted), Toast.LENGTH_SHORT).show();
                                Toast.makeText(MainActivity.this, getString(R.string.addGoogle), Toast.LENGTH_SHORT).show();
                                listviewRefresh();
                            }
                        })
                        .setNegativeButton(getString(R.string.NO), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            } else {
                Toast.makeText(this, getString(R.string.delete_last_Page), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception er) {
          }
    }

    private void DBdeleteAllFolderandLink() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.myStyleDelete);
            builder.setMessage(R.string.deleteALLFolders)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.YES), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            //Delete all links and folders from the database, then add the defaults

                            db.deleteAllWebLink();
                            db.deleteAllFolder();
                            addFirstFolderandLink();

                            Toast.makeText(MainActivity.this, getString(R.string.allDeleted), Toast.LENGTH_SHORT).show();
                            Toast.makeText(MainActivity.this, getString(R.string.addFirstFolder), Toast.LENGTH_SHORT).show();
                            loadWeb(mwebView1, homePage1);
                            mTitleSection = LinksName[0];
                            fillSpinnerFolders(spFolders);
                            listviewRefresh();
                        }
                    })
                    .setNegativeButton(R.string.NO, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        } catch (Exception er) {
          }

    }


    private void DBdeleteOneFolder(final int idMenuFolder, final int SelectedFolderPos) {
        try {

            int kalanLinkSayisi = db.getAllWebHistory(TAG_AllLinks).size() - db.getAllWebHistory(idMenuFolder).size();
            Log.e("kalanLinkSayisi", String.valueOf(kalanLinkSayisi));
            if (db.getAllFolders().size() > 1) {
                if (kalanLinkSayisi != 0) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.myStyleDelete);
                    builder.setMessage(FoldersName[selectedMenuPos] + "\n" + getString(R.string.q_folder_will_be_deleted))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.YES), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //Delete the Folder and All Links From The Folder
                                    try {
                                        //Delete The Folder From the database
                                        Toast.makeText(MainActivity.this, FoldersName[selectedMenuPos] + "\n" + getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                                        db.deleteOneFolder(String.valueOf(idMenuFolder));
                                        //Delete The ALL Links from the Folder From the database
                                        if (db.getAllWebHistory(idMenuFolder).size() > 0) {
                                            db.deleteAllWebLinkinFolder(String.valueOf(idMenuFolder));
                                        }
                                        listviewRefresh();
                                        fillSpinnerFolders(spFolders);
                                    } catch (Exception er) {}
                                }
                            })
                            .setNegativeButton(getString(R.string.NO), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.notDEletealllinksInAFolder), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.notDeleteLastFolder), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception er) {
        }

    }

    //Purpose : del all cache
    private void CleanCacheAlert() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.myStyleDelete);
            builder.setMessage(getString(R.string.doYouCleanCashe))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.YES), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            //Delete the cache directory
                            deleteCache(MainActivity.this);
                            Toast.makeText(MainActivity.this, getString(R.string.casheCleaned), Toast.LENGTH_SHORT).show();

                        }
                    })
                    .setNegativeButton(getString(R.string.NO), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception er) { }

    }

    //Purpose : findInText
    public void findInTextAlert() {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.ms_findInPage);
            alert.setTitle(R.string.find_in_page);
            alert.setCancelable(true);


            final EditText ET_findWord = new EditText(this);
            ET_findWord.setBackgroundColor(Color.WHITE);
            ET_findWord.setTextColor(Color.BLACK);
            ET_findWord.setPadding(0, 15, 0, 15);


            //linear layout edit text
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.addView(ET_findWord);


            //dialog box show
            alert.setView(ll);

            alert.setPositiveButton(R.string.find, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    String findWord = ET_findWord.getText().toString();
                    if (findWord.length() == 0) {
                        Toast.makeText(MainActivity.this, getString(R.string.write_something),
                                Toast.LENGTH_LONG).show();
                    } else {
                        findInText(findWord);
                    }
                }
            });

            alert.setNegativeButton(getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Canceled.
                }
            });

            alert.show();
        } catch (Exception er) {
        }
    }

    //Ask its name to the user and add a folder
    public void addFolder() {


        try {
            //Add a new folder
            AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.ms_add_link_folder);
            alert.setTitle(R.string.New_Folder);
            alert.setCancelable(false);


            final EditText ET_newFolder = new EditText(this);
            ET_newFolder.setBackgroundColor(Color.WHITE);
            ET_newFolder.setTextColor(Color.BLACK);
            ET_newFolder.setPadding(0, 15, 0, 15);
            ET_newFolder.setHint(R.string.Folder_name);
            //linear layout edit text
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.addView(ET_newFolder);


            //dialog box show
            alert.setView(ll);

            alert.setPositiveButton(getString(R.string.add), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String newFolderName = ET_newFolder.getText().toString();
                    String lastIDFolder = lastIDFolders();
                    if (newFolderName.length() == 0) {
                        Toast.makeText(MainActivity.this, getString(R.string.write_a_folder_name),
                                Toast.LENGTH_LONG).show();
                    } else {
                        //Increase the last id by 1

                        String idFolder = String.valueOf(Integer.parseInt(lastIDFolder) + 1);
                        db.addNewFolder(new folders(idFolder, newFolderName));
                        fillSpinnerFolders(spFolders);
                        DBgetAllFolders();
                        Toast.makeText(MainActivity.this, newFolderName + " " + getString(R.string.been_added), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            alert.setNegativeButton(getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Canceled.
                    Toast.makeText(MainActivity.this, getString(R.string.nothing_added), Toast.LENGTH_SHORT).show();
                }
            });
            alert.show();
        } catch (Exception er) {
          }
    }

    //Purpose : rename or delete the selected folder
    public void update_or_delete_Folder() {


        try {
            //Update & delete the folder
            AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.ms_add_link_folder);
            alert.setCancelable(true);


            final EditText ET_newFolder = new EditText(this);
            ET_newFolder.setBackgroundColor(Color.WHITE);
            ET_newFolder.setTextColor(Color.BLACK);
            ET_newFolder.setPadding(0, 15, 0, 15);
            ET_newFolder.setText(spFolders.getSelectedItem().toString().toUpperCase());
            ET_newFolder.setSelection(ET_newFolder.getText().length());//cursor
            //linear layout edit text
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.addView(ET_newFolder);


            //dialog box show
            alert.setView(ll);

            alert.setNegativeButton(getString(R.string.deletee), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    //delete
                    DBdeleteOneFolder(idMenuFolderr, selectedMenuPos);
                }
            });
            alert.setPositiveButton(getString(R.string.updatee), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String newFolderName = ET_newFolder.getText().toString();
                    if (newFolderName.length() == 0) {
                        Toast.makeText(MainActivity.this, getString(R.string.write_a_folder_name),
                                Toast.LENGTH_LONG).show();
                    } else {
                        db.Update_Folder_name(String.valueOf(idMenuFolderr), newFolderName);
                        fillSpinnerFolders(spFolders);
                        Toast.makeText(MainActivity.this, getString(R.string.been_uptated), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            alert.show();
        } catch (Exception er) { }
    }
    //Purpose: Fill the spinner with the folders retrieved from the database

    public void fillSpinnerFolders(Spinner sp) {

        try {
            DBgetAllFolders();
            ArrayAdapter<String> spFolderAdaptor = new ArrayAdapter<String>(this, android.R.layout.preference_category, FoldersName);
            spFolderAdaptor.setDropDownViewResource(android.R.layout.simple_list_item_activated_1);
            sp.setAdapter(spFolderAdaptor);

        } catch (Exception e) {
 }
    }

    //Purpose : flag that the folder spinner must be refilled
    public void setControlSpinner() {
        if (controlSpinner == 0) {
            controlSpinner = 1;
        } else {
            controlSpinner = 0;
        }
    }

    public void UpdateExistNewUrl(final String _idLink, final int _longPosition) {

        //get one web link row: [0]=id [1]=folder id [2]=link name [3]=link address
        int oneRowLength = db.getOneWeblinkInformation(_idLink).toString().length();
        Log.e("oneRowLength", String.valueOf(oneRowLength));
        Log.e("one row", db.getOneWeblinkInformation(_idLink).toString());
        OneRow = db.getOneWeblinkInformation(_idLink).toString().substring(1, (oneRowLength - 1)).split(karakterBul);
        String _LinkName = OneRow[2];
        String _Link = OneRow[3];
        AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.ms_add_link_folder);
        alert.setTitle(R.string.upd_web);
        alert.setMessage(R.string.Update_existanc_webSite);
        alert.setCancelable(true);

        TextView TV_LinkName = new TextView(this);
        TV_LinkName.setText(R.string.link_Name);
        TV_LinkName.setTextColor(Color.WHITE);
        final EditText ET_LinkName = new EditText(this);
        ET_LinkName.setBackgroundColor(Color.WHITE);
        ET_LinkName.setTextColor(Color.BLACK);
        ET_LinkName.setPadding(0, 15, 0, 15);
        //Write the value of the link name into the edit text
        ET_LinkName.setText(_LinkName);
        ET_LinkName.setSelection(ET_LinkName.getText().length());//cursor

        TextView TV_LinkAddress = new TextView(this);
        TV_LinkAddress.setText(R.string.link_address);
        TV_LinkAddress.setTextColor(Color.WHITE);
        final EditText ET_LinkAddress = new EditText(this);
        ET_LinkAddress.setBackgroundColor(Color.WHITE);
        ET_LinkAddress.setTextColor(Color.BLACK);
        ET_LinkAddress.setPadding(0, 15, 0, 15);

        //Write the value of the link address into the edit text
        ET_LinkAddress.setText(_Link);

        TextView TV_FolderName = new TextView(this);
        TV_FolderName.setText(R.string.choose_a_folder);
        TV_FolderName.setTextColor(Color.WHITE);
        final Spinner SP_Folders = new Spinner(this);
        SP_Folders.setBackgroundColor(Color.WHITE);
        SP_Folders.setPadding(0, 40, 0, 40);

        CheckBox cb_currentLink = new CheckBox(this);
        cb_currentLink.setBackgroundColor(Color.GRAY);
        cb_currentLink.setTextColor(Color.BLACK);
        cb_currentLink.setText(R.string.add_current_page);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.addView(TV_LinkName);
        ll.addView(ET_LinkName);
        ll.addView(TV_LinkAddress);
        ll.addView(ET_LinkAddress);
        ll.addView(TV_FolderName);
        ll.addView(SP_Folders);
        ll.addView(cb_currentLink);
        alert.setView(ll);

        TV_FolderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFolder();//Add a folder name with a custom edittext
                setControlSpinner();
            }

        });
        cb_currentLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Is the view now checked?
                    boolean checked = ((CheckBox) view).isChecked();
                    if (checked) {
                        // Fill in the current page
                        String LinkName;
                        if (webSiteTitle.length() == 0) {
                            LinkName = findDomainName(currentURL());
                        } else {
                            LinkName = webSiteTitle;
                        }
                        LinkName = LinkName.replaceAll(",", "-");
                        ET_LinkName.setText(LinkName);
                        ET_LinkAddress.setText(currentURL());
                        Log.e("linkname virgu", LinkName);
                    } else  // Clear the fields
                    {
                        ET_LinkName.setText("");
                        ET_LinkAddress.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //Fill the Spinner with data
        fillSpinnerFolders(SP_Folders);
        //Select the default selected folder as default spinner
        SP_Folders.setSelection(selectedMenuPos);

        //refill the spinner when a folder was added from this dialog
        SP_Folders.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (controlSpinner == 1) {
                    controlSpinner = 0;
                    fillSpinnerFolders(SP_Folders);
                }
                return false;
            }
        });
        alert.setPositiveButton(getString(R.string.updatee), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                String LinkAddress = ET_LinkAddress.getText().toString();
                String LinkName = ET_LinkName.getText().toString();
                String idFolder;
                if (LinkAddress.length() == 0 || LinkName.length() == 0) {
                    Toast.makeText(MainActivity.this, getString(R.string.write_something),
                            Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        LinkAddress = fU.fixUrlText(LinkAddress);
                        idFolder = "0";
                        // Find idFolder of the selected Spinner Item
                        String secilen = SP_Folders.getSelectedItem().toString();

                        for (int i = 0; i < FoldersName.length; i++) {
                            if (secilen.equals(FoldersName[i])) {
                                idFolder = idFolders[i];
                                break;
                            }
                        }

                        LinkName = LinkName.replaceAll(",", "-");
                        db.UpdateOneWebInformation(new webhistory(_idLink, idFolder, LinkName, LinkAddress));
                        listviewRefresh();

                        Toast.makeText(MainActivity.this, getString(R.string.been_uptated), Toast.LENGTH_SHORT).show();
                    } catch (Exception er) {
                    }
                }
            }
        });
        alert.setNegativeButton(getString(R.string.deletee), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                DBdeleteOneLink(_longPosition);
            }
        });

        alert.show();

    }

    //Purpose: Ask the user to enter a new Url

    @SuppressLint("NewApi")
    public void AddNewUrl() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.ms_add_link_folder);
        alert.setTitle(R.string.new_web);
        alert.setMessage(R.string.add_website);
        alert.setCancelable(false);

        TextView TV_LinkName = new TextView(this);
        TV_LinkName.setText(R.string.link_Name);
        TV_LinkName.setTextColor(Color.WHITE);
        final EditText ET_LinkName = new EditText(this);
        ET_LinkName.setBackgroundColor(Color.WHITE);
        ET_LinkName.setTextColor(Color.BLACK);
        ET_LinkName.setPadding(0, 15, 0, 15);

        TextView TV_LinkAddress = new TextView(this);
        TV_LinkAddress.setText(R.string.link_address);
        TV_LinkAddress.setTextColor(Color.WHITE);
        final EditText ET_LinkAddress = new EditText(this);
        ET_LinkAddress.setBackgroundColor(Color.WHITE);
        ET_LinkAddress.setTextColor(Color.BLACK);
        ET_LinkAddress.setPadding(0, 15, 0, 15);


        TextView TV_FolderName = new TextView(this);
        TV_FolderName.setText(R.string.choose_a_folder);
        TV_FolderName.setTextColor(Color.WHITE);
        final Spinner SP_Folders = new Spinner(this);
        SP_Folders.setBackgroundColor(Color.WHITE);
        SP_Folders.setPadding(0, 40, 0, 40);


        CheckBox cb_currentLink = new CheckBox(this);
        cb_currentLink.setBackground(getApplicationContext().getResources().getDrawable(R.color.light_blue));
        cb_currentLink.setTextColor(Color.BLACK);
        cb_currentLink.setText(R.string.add_current_page);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.addView(TV_LinkName);
        ll.addView(ET_LinkName);
        ll.addView(TV_LinkAddress);
        ll.addView(ET_LinkAddress);
        ll.addView(TV_FolderName);
        ll.addView(SP_Folders);
        ll.addView(cb_currentLink);
        alert.setView(ll);
        TV_FolderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFolder();//Add a folder name with a custom edittext
                setControlSpinner();
                //Fill the Spinner with data
                fillSpinnerFolders(SP_Folders);
            }

        });
        cb_currentLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Is the view now checked?
                    boolean checked = ((CheckBox) view).isChecked();
                    if (checked) {
                        // Fill in the current page
                        String LinkName;
                        if (webSiteTitle.length() == 0) {
                            LinkName = findDomainName(currentURL());
                        } else {
                            LinkName = webSiteTitle;
                        }
                        LinkName = LinkName.replaceAll(",", "-");
                        ET_LinkName.setText(LinkName);
                        ET_LinkName.setSelection(ET_LinkName.getText().length());
                        ET_LinkAddress.setText(currentURL());

                    } else  // Clear the fields
                    {
                        ET_LinkName.setText("");
                        ET_LinkAddress.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //Fill the Spinner with data
        fillSpinnerFolders(SP_Folders);
        //Select the default selected folder as default spinner
        SP_Folders.setSelection(selectedMenuPos);

        //refill the spinner when a folder was added from this dialog
        SP_Folders.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (controlSpinner == 1) {
                    controlSpinner = 0;
                    fillSpinnerFolders(SP_Folders);
                }
                return false;
            }
        });
        alert.setPositiveButton(R.string.add, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                String LinkAddress = ET_LinkAddress.getText().toString();
                String LinkName = ET_LinkName.getText().toString();

                if (LinkAddress.length() == 0 || LinkName.length() == 0) {
                    Toast.makeText(MainActivity.this, getString(R.string.write_something),
                            Toast.LENGTH_SHORT).show();
                } else {
                    String lastId;
                    try {
                        LinkAddress = fU.fixUrlText(LinkAddress);

                        LinkName = firstLetter_to_Capital(ET_LinkName.getText().toString());
                        lastId = lastID();
                        Toast.makeText(MainActivity.this, LinkName + "\n" + getString(R.string.been_added), Toast.LENGTH_SHORT).show();
                    } catch (Exception er) {
                        lastId = "-1";
                    }
                    try {
                        LinkName = LinkName.replaceAll(",", "-");
                        //Increase the last id by 1
                        String newId = String.valueOf(Integer.parseInt(lastId) + 1);
                        //Insert the new row: ("id", "folder id","Link name", "Link address")
                        db.addWebInf(new webhistory(newId, idFolders[SP_Folders.getSelectedItemPosition()], LinkName, LinkAddress));
                        listviewRefresh();
                    } catch (Exception er) {
                        Toast.makeText(MainActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        alert.setNegativeButton(R.string.CANCEL, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Toast.makeText(MainActivity.this, getString(R.string.nothing_added), Toast.LENGTH_SHORT).show();
                // Canceled.
            }
        });
        alert.show();
    }

    //Upper-case the first letter and lower-case the rest

    public String firstLetter_to_Capital(String word) {
        return (word.substring(0, 1).toUpperCase() + (word.substring(1, word.length())).toLowerCase());
    }

    //Purpose: Find the highest id number
    public String lastID() {
        DBgetAllLinks(TAG_AllLinks);
        String lastId;
        if (db.getAllWebHistory(TAG_AllLinks).size() > 0) {
            lastId = idLink[0];
            for (String id : idLink) {
                if (Integer.parseInt(id) > Integer.parseInt(lastId)) lastId = id;
            }
        } else {
            lastId = "0";
        }
        return lastId;
    }

    public String lastIDFolders() {

        String lastIDFolders;
        if (db.getAllFolders().size() > 0) {
            lastIDFolders = idFolders[db.getAllFolders().size() - 1];
        } else {
            lastIDFolders = "0";
        }
        return lastIDFolders;
    }

    //Purpose : get all links of a folder from DB
    public void DBgetAllLinks(int idFolder) {
        try {
            if (db.getAllWebHistory(idFolder).size() > 0) {
                int sizeAllLinks = db.getAllWebHistory(idFolder).toString().length();

                OneRow = db.getAllWebHistory(idFolder).toString().substring(1, (sizeAllLinks - 1)).split(", ");
                Log.e("OneRow.length",  String.valueOf(OneRow.length));

                idLink = new String[OneRow.length];
                idLinkFolder = new String[OneRow.length];
                LinksName = new String[OneRow.length];
                Links = new String[OneRow.length];


                // [0]=id   [1]=Folder ID   [2]=Link Site Name   [3]=Link Address
                for (int i = 0; i < OneRow.length; i++) {
                    idLink[i] = OneRow[i].split(karakterBul)[0];
                    idLinkFolder[i] = OneRow[i].split(karakterBul)[1];
                    LinksName[i] = OneRow[i].split(karakterBul)[2];

                    Links[i] = OneRow[i].split(karakterBul)[3];
                }
            } else {
                idLink = new String[0];
                idLinkFolder = new String[0];
                LinksName = new String[0];
                Links = new String[0];
            }
        } catch (Exception er) {
            Log.e("Error DBgetAllLinks",er.getMessage());
        }
    }

    //Purpose : Get all folders from the database and save them into foldersName and folderID
    public void DBgetAllFolders() {

        int sizeAllFolders = db.getAllFolders().size();

        try {
            if (sizeAllFolders > 0) {
                sizeAllFolders = db.getAllFolders().toString().length();
                OneRowFolders = db.getAllFolders().toString().substring(1, (sizeAllFolders - 1)).split(", ");

                idFolders = new String[OneRowFolders.length];
                FoldersName = new String[OneRowFolders.length];

                for (int i = 0; i < OneRowFolders.length; i++) {
                    idFolders[i] = OneRowFolders[i].split(karakterBul)[0];
                    FoldersName[i] = OneRowFolders[i].split(karakterBul)[1].toUpperCase();
                }
            }
        } catch (Exception er) {
              }
    }

    //Purpose: share the current link via all sharing abilities of the user
    public void shareLink() {
        try {
            String mailAdresleriniTutanDizi[] = {""};

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAdresleriniTutanDizi);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_TEXT, currentURL());
            startActivity(emailIntent);
        } catch (Exception er) { }
    }

    //Purpose: get the address of the selected WebView
    public String currentURL() {
        return selectedWebView.getOriginalUrl();
    }


    //Purpose: add the current url to the board

    public void copytoboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Current Link", currentURL());
        clipboard.setPrimaryClip(clip);
    }

    //purpose: hide/show the action bar on scroll and allow pull to refresh only at the top
    @Override
    public void onStart() {
        super.onStart();
        swipeView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {

            public void onScrollChanged() {
                if(hideBar)
                {

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mDrawerLayout.getLayoutParams();
                    y = selectedWebView.getScrollY();

                    if(y>= actionbarHeight && getSupportActionBar().isShowing()){
                        params.topMargin = 0;
                        mDrawerLayout.setLayoutParams(params);
                        getSupportActionBar().hide();

                    }else if(y==0){
                        params.topMargin = actionbarHeight;
                        mDrawerLayout.setLayoutParams(params);
                        getSupportActionBar().show();

                    }
                }
                if(selectedWebView.getScrollY()==0) {
                    Log.e("yenilesinmi", String.valueOf(yenilesinmi()));
                    if (yenilesinmi() == true) {
                        swipeView.setEnabled(true);
                    } else {
                        swipeView.setEnabled(false);
                    }
                }
                else {
                    swipeView.setEnabled(false);
                }
            }

        });

      }

    @Override
    public void onStop() {
        swipeView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onStop();
    }

    @Override
    public void onRefresh() {
        swipeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeView.setRefreshing(true);
                handler.sendEmptyMessage(0);
            }
        }, 1000);
    }
    public boolean yenilesinmi(){
        String[] allowedLinks = {"facebook.com", "twitter.com", "instagram.com", "yandex.com",
                "dogpile.com",  "quora.com", "login.live.com", "yahoo.com",  "huffingtonpost.com",
                "abc.net", "bbc.com", "walmart.com",  "youtube.com",  "vimeo.com", "vodafone.com",
                "mail"};

        for (int i = 0; i < allowedLinks.length; i++) {
            if (String.valueOf(currentURL()).contains(allowedLinks[i])) {
                return true;
            }
        }

        return false;
    }
    public void ChooseSplitNumber(Context cont) {

        final CharSequence[] items=new CharSequence[] { getString(R.string.split_one),
                getString(R.string.split_two), getString(R.string.split_three) };

        AlertDialog.Builder builder = new AlertDialog.Builder(cont,R.style.ms_textSize);

        builder.setTitle(R.string.split_screen);

        builder.setItems(items, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {

                    case 0://Model One

                        splitScreen = 1;
                        splitScrren();
                        break;
                    case 1://Model Two

                        splitScreen = 2;
                        splitScrren();
                        break;
                    case 2://Model Three

                        splitScreen = 3;
                        splitScrren();
                        break;


                }

            }

        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    public void splitScrren(){
        if (splitScreen == 1) {
            lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
            lly_webView1.setVisibility(View.VISIBLE);
            lly_webView2.setVisibility(View.GONE);
            lly_webView3.setVisibility(View.GONE);
            setMargins(mwebView1, 0, 0, 0, 0);
            setMargins(mwebView2, 0, 0, 0, 0);
            setMargins(mwebView3, 0, 0, 0, 0);


            selectedWebView = mwebView1;
            selectedWVControl = "1";
            loadWeb(mwebView1,lastPage1);

        }
        if (splitScreen == 2) {
            lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
            lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
            lly_webView1.setVisibility(View.VISIBLE);
            lly_webView2.setVisibility(View.VISIBLE);
            lly_webView3.setVisibility(View.GONE);
            setMargins(mwebView1, 4, 4, 4, 4);
            setMargins(mwebView2, 4, 4, 4, 4);
            setMargins(mwebView3, 0, 0, 0, 0);
            selectedWebView = mwebView2;
            selectedWVControl = "2";
            loadWeb(mwebView2, lastPage2);
        }
        if (splitScreen == 3) {
            lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
            lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
            lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
            lly_webView1.setVisibility(View.VISIBLE);
            lly_webView3.setVisibility(View.VISIBLE);
            setMargins(mwebView1, 4, 4, 4, 4);
            setMargins(mwebView3, 4, 4, 4, 4);
            if (lly_webView2.getVisibility() == View.GONE) {
                lly_webView2.setVisibility(View.VISIBLE);
                setMargins(mwebView2, 4, 4, 4, 4);
                selectedWVControl = "2";
                selectedWebView = mwebView2;
                loadWeb(mwebView2, lastPage2);
            }
            selectedWVControl = "3";
            selectedWebView = mwebView3;
            loadWeb(mwebView3, lastPage3);
        }
    }
    public void btnTabLongClickMenu(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        final CharSequence[] items = new CharSequence[]{getString(R.string.fullScreen),getString(R.string.Close_Tab) };

        // Creating and Building the Dialog
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // full screen
                        btnTabFullScreen(selectedWVControl);
                        break;
                    case 1:
                        // Close_Tab
                        closeTab(selectedWVControl);

                        break;

                }
            }
        });
        builder.create().show();
    }
    public void closeTab(String TabNo){
        if (TabNo.equals("1")) {
            if (lly_webView2.getVisibility() == View.VISIBLE || lly_webView3.getVisibility() == View.VISIBLE) {
                lly_webView1.setVisibility(View.GONE);
                if(lly_webView2.getVisibility() == View.GONE){
                    selectedWVControl = "3";
                    selectedWebView = mwebView3;
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));

                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }else if(lly_webView3.getVisibility() == View.GONE) {
                    selectedWVControl = "2";
                    selectedWebView = mwebView2;
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }else {
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    selectedWebView = mwebView2;
                    selectedWVControl = "2";
                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 4, 4, 4, 4);
                    setMargins(mwebView3, 4, 4, 4, 4);
                }
            }
        } else if (TabNo.equals("2")) {
            if (lly_webView1.getVisibility() == View.VISIBLE || lly_webView3.getVisibility() == View.VISIBLE) {
                lly_webView2.setVisibility(View.GONE);
                if(lly_webView1.getVisibility() == View.GONE){
                    selectedWVControl = "3";

                    selectedWebView = mwebView3;
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }else if(lly_webView3.getVisibility() == View.GONE){
                    selectedWVControl = "1";

                    selectedWebView = mwebView1;
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }else {
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
                    lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    selectedWebView = mwebView1;
                    selectedWVControl = "1";
                    setMargins(mwebView1, 4, 4, 4, 4);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 4, 4, 4, 4);
                }
            }
        }else if (TabNo.equals("3")) {
            if (lly_webView1.getVisibility() == View.VISIBLE || lly_webView2.getVisibility() == View.VISIBLE) {
                lly_webView3.setVisibility(View.GONE);
                if(lly_webView1.getVisibility() == View.GONE){
                    selectedWVControl = "2";

                    selectedWebView = mwebView2;
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }else if(lly_webView2.getVisibility() == View.GONE){
                    selectedWVControl = "1";
                    selectedWebView = mwebView1;
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                    setMargins(mwebView1, 0, 0, 0, 0);
                    setMargins(mwebView2, 0, 0, 0, 0);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }else {
                    lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.green_button));
                    lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.red_button));
                    selectedWebView = mwebView1;
                    selectedWVControl = "1";
                    setMargins(mwebView1, 4, 4, 4, 4);
                    setMargins(mwebView2, 4, 4, 4, 4);
                    setMargins(mwebView3, 0, 0, 0, 0);
                }
            }
        }
    }
    public void btnTabFullScreen(String TabNo){
        try {
            if (TabNo.equals("1")) {
                fullScreenTabControl = "1";
                keepClosedTabLink[0] = mwebView1.getOriginalUrl();
                keepClosedTabLink[1] = mwebView2.getOriginalUrl();
                keepClosedTabLink[2] = mwebView3.getOriginalUrl();
                lly_webView2.setVisibility(View.GONE);
                lly_webView3.setVisibility(View.GONE);
                lly_webView1.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                setMargins(mwebView1, 0, 0, 0, 0);
                setMargins(mwebView2, 0, 0, 0, 0);
                setMargins(mwebView3, 0, 0, 0, 0);
            } else if (TabNo.equals("2")) {
                fullScreenTabControl = "1";
                keepClosedTabLink[0] = mwebView1.getOriginalUrl();
                keepClosedTabLink[1] = mwebView2.getOriginalUrl();
                keepClosedTabLink[2] = mwebView3.getOriginalUrl();
                lly_webView1.setVisibility(View.GONE);
                lly_webView3.setVisibility(View.GONE);
                lly_webView2.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));

                setMargins(mwebView1, 0, 0, 0, 0);
                setMargins(mwebView2, 0, 0, 0, 0);
                setMargins(mwebView3, 0, 0, 0, 0);
            } else if (TabNo.equals("3")) {
                fullScreenTabControl = "1";
                keepClosedTabLink[0] = mwebView1.getOriginalUrl();
                keepClosedTabLink[1] = mwebView2.getOriginalUrl();
                keepClosedTabLink[2] = mwebView3.getOriginalUrl();
                lly_webView1.setVisibility(View.GONE);
                lly_webView2.setVisibility(View.GONE);
                lly_webView3.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.color.beyaz));
                setMargins(mwebView1, 0, 0, 0, 0);
                setMargins(mwebView2, 0, 0, 0, 0);
                setMargins(mwebView3, 0, 0, 0, 0);
            }
        }catch (Exception er){}
    }
    //purpose : margin
    public static void setMargins(View v, int l, int t, int r, int b) {

        try {if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                p.setMargins(l, t, r, b);
                v.requestLayout();
            }
        }catch (Exception er){}
    }
    //Clean cache
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception er) {
          }
    }

    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    //Purpose : create blocked ads links table
    public void get_Ads_Links() {
        try {
            StringBuffer strContent = new StringBuffer("");
            InputStream is = getResources().openRawResource(R.drawable.blocked);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            if (is != null) {
                String str;
                while ((str = reader.readLine()) != null) {
                    AD_HOSTS.add(str);
                }
            }
            is.close();

        } catch (Exception er) {
          }
    }

    //Purpose : permission
    //Check whether the app already has the storage permission, otherwise request it
    public void checkOrTakePermission() {
        try {
            if (checkPermission()) {
                Toast.makeText(this, getString(R.string.Permission_already_granted), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(this, getString(R.string.Please_request_permission), Toast.LENGTH_LONG).show();
                requestPermission(); // Code for permission
            }
        } catch (Exception er) {
          }
    }

    private boolean checkPermission() {
        int result = PackageManager.PERMISSION_DENIED;
        try {
            result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        } catch (Exception er) {
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    //Request permission
    public void requestPermission() {

        try {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } catch (Exception er) { }
    }

    //receive request result
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:

                if (grantResults.length > 0) {
                    //if permission granted
                    boolean WRITE_EXTERNAL_STORAGE_Accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (WRITE_EXTERNAL_STORAGE_Accepted) {


                        Toast.makeText(this, getString(R.string.now_permission_granted), Toast.LENGTH_LONG).show();

                    } else {

                        //if permission Denied

                        Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_LONG).show();


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel(getString(R.string.allow_permission),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //request permission for android >=6
                                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE},
                                                            PERMISSION_REQUEST_CODE);
                                                }
                                            }
                                        });
                                return;
                            }
                        }


                    }
                    //the download that waited for this answer
                    if (pendingDownload != null) {
                        pendingDownload.run();
                        pendingDownload = null;
                    }
                }


                break;
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(MainActivity.this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.OK), okListener)
                .setNegativeButton(getString(R.string.CANCEL), null)
                .create()
                .show();
    }

    //hide or show action bar
    @SuppressLint("InlinedApi")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void hide_show_actionBar(int cond) {

        try {
            if (cond == 0) {
                params_for_video.topMargin = 0;
                mDrawerLayout.setLayoutParams(params_for_video);
                getSupportActionBar().hide();

            } else if (cond == 1) {
                params_for_video.topMargin = actionbarHeight;
                mDrawerLayout.setLayoutParams(params_for_video);
                getSupportActionBar().show();
            }
        } catch (Exception er) {
          }
    }

    //Purpose:close-open phone nav bar

    public void hide_show_NavigationBar(int cond) {
        try {
            View v = this.getWindow().getDecorView();
            if (cond == 0) {

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    v.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

            } else if (cond == 1) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    v.setSystemUiVisibility(View.VISIBLE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
                }
            }
        } catch (Exception er) {
          }
    }

    public void searchEngine(Context cont) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cont,R.style.ms_searchEngine);
        builder.setTitle(getString(R.string.search_engine));

        final CharSequence[] items = new CharSequence[]{ "Google", "Bing", "Yandex", "Duckduckgo", "Baidu (Chinese)"};

        builder.setSingleChoiceItems(items, this.selected_search_engine, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        selected_search_engine = 0;
                        editorsearch_engine.putInt("key_selected_search_engine", 0);
                        editorsearch_engine.commit();
                        getSearchEngine();
                        break;
                    case 1:
                        selected_search_engine = 1;
                        editorsearch_engine.putInt("key_selected_search_engine", 1);
                        editorsearch_engine.commit();

                        getSearchEngine();
                        break;
                    case 2:
                        selected_search_engine = 2;
                        editorsearch_engine.putInt("key_selected_search_engine", 2);
                        editorsearch_engine.commit();

                        getSearchEngine();
                        break;
                    case 3:
                        selected_search_engine = 3;
                        editorsearch_engine.putInt("key_selected_search_engine", 3);
                        editorsearch_engine.commit();
                        getSearchEngine();
                        break;
                    case 4:
                        selected_search_engine = 4;
                        editorsearch_engine.putInt("key_selected_search_engine", 4);
                        editorsearch_engine.commit();

                        getSearchEngine();
                        break;
                }
            }
        });
        builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }
   //language

    public void get_selected_language_number() {
        //get selected_language_number
        try {
            this.sp_language = getSharedPreferences("language_Preferences", MODE_PRIVATE);
            this.editor_language = sp_language.edit();
            this.selected_language = sp_language.getInt("key_language", -1);
        } catch (Exception er) {
            this.selected_language = -1;
        }
    }


    public void select_language(Context cont) {
        get_selected_language_number();
        AlertDialog.Builder builder = new AlertDialog.Builder(cont,R.style.ms_selectLanguage);
        builder.setTitle(getString(R.string.select_language));
        final CharSequence[] items = new CharSequence[]{ "English", "T\u00fcrk\u00e7e", "Espa\u00f1ola", "Fran\u00e7ais", "Bahasa Melayu", "Indonesian", "\u0e44\u0e17\u0e22", "\u4e2d\u6587", "P\u0443\u0441\u0441\u043a\u0438\u0439", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "\u0627\u0631\u062f\u0648" };


        builder.setSingleChoiceItems(items, this.selected_language, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        selected_language = 0;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();
                        languageToLoad = "en";

                        break;
                    case 1:
                        selected_language = 1;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "tr";

                        break;
                    case 2:
                        selected_language = 2;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "es";

                        break;
                    case 3:
                        selected_language = 3;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "fr";

                        break;
                    case 4:

                        selected_language = 4;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "ms";
                        break;
                    case 5:
                        selected_language = 5;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "in";//ID

                        break;
                    case 6:
                        selected_language = 6;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "th";

                        break;
                    case 7:
                        selected_language = 7;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "zh";
                        break;

                    case 8:
                        selected_language = 8;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "ru";
                        break;
                    case 9:

                        selected_language = 9;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();
                        languageToLoad = "ar";

                        break;
                    case 10:
                        selected_language = 10;
                        editor_language.putInt("key_language", selected_language);
                        editor_language.commit();

                        languageToLoad = "ur";

                        break;
                }
            }
        });
        builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    apply_the_language(languageToLoad);
                    builder.create().dismiss();
                } catch (Exception er) { Toast.makeText(MainActivity.this, getString(R.string.error), Toast.LENGTH_LONG).show(); }
            }
        });
        builder.create().show();
    }

    private void restart_app() {
        try {
            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

        } catch (Exception e) {
         }
    }

    //PURPOSE :SELECT THE LANGUAGE FOR THE APP
    @SuppressLint("NewApi")
    public void apply_the_language(String selected_language) {
        try {

         LocaleHelper.setLocale(this, selected_language);

         restart_app();
        } catch (Exception ex) {
         }
    }
    //set default language to phone

    public void set_phone_default_language() {


        if (Locale.getDefault().getDisplayLanguage().equals("English")) {
            apply_the_language("en");
            selected_language = 0;
        } else if (Locale.getDefault().getDisplayLanguage().equals("T\u00fcrk\u00e7e")) {
            apply_the_language("tr");
            selected_language = 1;
        } else if (Locale.getDefault().getDisplayLanguage().equals("Espa\u00f1ola")) {
            apply_the_language("es");
            selected_language = 2;
        } else if (Locale.getDefault().getDisplayLanguage().equals("Fran\u00e7ais")) {
            apply_the_language("fr");
            selected_language = 3;
        } else if (Locale.getDefault().getDisplayLanguage().equals("Bahasa Melayu")) {
            apply_the_language("ms");
            selected_language = 4;
        } else if (Locale.getDefault().getDisplayLanguage().equals("Indonesian")) {
            apply_the_language("in");//ID
            selected_language = 5;
        } else if (Locale.getDefault().getDisplayLanguage().equals("\u0e44\u0e17\u0e22")) {
            apply_the_language("th");
            selected_language = 6;
        } else if (Locale.getDefault().getDisplayLanguage().equals("\u4e2d\u6587")) {
            apply_the_language("zh");
            selected_language = 7;
        } else if (Locale.getDefault().getDisplayLanguage().equals("P\u0443\u0441\u0441\u043a\u0438\u0439")) {
            apply_the_language("ru");
            selected_language = 8;
        } else if (Locale.getDefault().getDisplayLanguage().equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629")) {
            apply_the_language("ar");
            selected_language = 9;
        } else if (Locale.getDefault().getDisplayLanguage().equals("\u0627\u0631\u062f\u0648")) {
            apply_the_language("ur");
            selected_language = 10;
        }else {
            selected_language = 0;
        }
    }



    @Override
    protected void attachBaseContext(Context base) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            super.attachBaseContext(LocaleHelper.onAttach(base));
        } else {
            super.attachBaseContext(base);
        }
    }

}
