/*
 * Keeps the app's local copy of bookmarks, folders, browsing history and the action-bar colour in
 * one SQLite database of four text-only tables. Each table has plain insert, query, update and
 * delete methods. Writers open the writable database and close it when done, while readers walk a
 * Cursor and copy each row into a weblog, folders or webhistory object. The tables have no keys,
 * so the same id can be stored more than once, and id-based updates and deletes touch every
 * matching row.
 */
package sqliteDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class MySQLiteHelper extends SQLiteOpenHelper {
    //DataBase Version
    private static final int DATABASE_VERSION = 14;
    //DataBase Name
    private static final String DATABASE_NAME = "dbaio14";

    //tblWebInf
    private static final String TABLE_WebInf = "tblWebInf";
        private static final String KEY_idLink = "idLink";
        private static final String KEY_idLinkFolder = "idLinkFolder";
        private static final String KEY_nameLink = "nameLink";
        private static final String KEY_urlLink = "urlLink";
        /**
         * Column name lists in the same order as the CREATE statements, which is the order the
         * readers' getString indexes depend on.
         */
        private static final String[] COLUMNS = {KEY_idLink,KEY_idLinkFolder,KEY_nameLink,KEY_urlLink};

    //tblFolders
    private static final String TABLE_Folders = "tblFolders";
        private static final String KEY_idFolder = "idFolder";
        private static final String KEY_folderName = "folderName";
        private static final String[] COLUMNS_Folders = {KEY_idFolder,KEY_folderName};

    //tblWebLog
    private static final String TABLE_WebLog = "tblWebLog";
        private static final String KEY_link = "link";
        private static final String KEY_title = "title";
        private static final String KEY_date = "date";
        private static final String[] COLUMNS_WebLog = {KEY_link,KEY_title,KEY_date};

    /**
     * Opens or creates the database under the name and version constants; a stored version lower
     * than DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade on first access.
     */
    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds all four tables with TEXT columns and no primary key; the column order here is what
     * the index-based Cursor reads in this class assume.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //tblWebInf
        String CREATE_Web_TABLE = "CREATE TABLE tblWebInf ( "+
                "idLink TEXT, " +
                "idLinkFolder TEXT, " +
                "nameLink TEXT, "+
                "urlLink TEXT)";
        db.execSQL(CREATE_Web_TABLE);
        //tblFolders
        String CREATE_Folder_Table = "CREATE TABLE tblFolders ( "+
                "idFolder TEXT, "+
                "folderName TEXT)";
        db.execSQL(CREATE_Folder_Table);
        //tblWebLog
        String CREATE_Web_Log = "CREATE TABLE tblWebLog ( "+
                "link TEXT, "+
                "title TEXT, "+
                "date TEXT)";
        db.execSQL(CREATE_Web_Log);
        //tblSettings
        String CREATE_Settings = "CREATE TABLE tblSettings ( "+
                "email TEXT, "+
                "password TEXT, "+
                "colorActionBar TEXT)";
        // tblSettings also has email and password columns, but the methods here only write and
        // read colorActionBar, so those stay null.
        db.execSQL(CREATE_Settings);
    }

    /**
     * Drops every table and rebuilds the schema, so any version change discards all stored links,
     * folders, history and settings instead of migrating them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int version) {
        db.execSQL("DROP TABLE IF EXISTS tblWebInf");
        db.execSQL("DROP TABLE IF EXISTS tblFolders");
        db.execSQL("DROP TABLE IF EXISTS tblWebLog");
        db.execSQL("DROP TABLE IF EXISTS tblSettings");
        this.onCreate(db);
    }

    //---------------------- web log table --------------------------
    public void addNewWebLog(weblog weblog) {				//save web log entry to db
        // Inserts one history row from the weblog's link, title and date; duplicates are kept as
        // separate rows.
        Log.d ("addNewLog", weblog.toString());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_link,    weblog.getLink());
        values.put(KEY_title,   weblog.getTitle());
        values.put(KEY_date,    weblog.getDate());
        db.insert(TABLE_WebLog,null,values);
        db.close();
    }
    /**
     * Returns all history rows newest first by sorting on the date text, so the order is
     * chronological only if the stored date strings compare correctly as text; an empty table
     * gives an empty list.
     */
    public List<weblog> getAllWebLogs() {
        List<weblog> L_All_WebLogs = new LinkedList<weblog>();
        String query = "SELECT  * FROM "+TABLE_WebLog+" ORDER BY date DESC";
        SQLiteDatabase db 	= this.getWritableDatabase();
        Cursor cursor 		= db.rawQuery(query, null);
        // moveToFirst is false on an empty result, which skips the loop and leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                weblog weblog = new weblog();
                weblog.setLink(cursor.getString(0));
                weblog.setTitle(cursor.getString(1));
                weblog.setDate(cursor.getString(2));
                L_All_WebLogs.add(weblog);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("L_All_WebLogs()", L_All_WebLogs.toString());
        return L_All_WebLogs;
    }
    /**
     * A null where clause deletes every row of tblWebLog.
     */
    public void deleteAllWebLogHistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tblWebLog", null,null);
        db.close();
    }
    /**
     * Removes every history row whose link equals the argument, including duplicates.
     */
    public void deleteOneWebLogHistory(String Link) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tblWebLog",KEY_link + " = ?",new String[]{Link});
        db.close();
    }

    //---------------------- Folder Table ---------------------------
    public void addNewFolder(folders folder){				        //save folders to db
        // Inserts a folder row without checking for an existing id, so the same id can appear
        // twice.
        Log.d ("addFolders", folder.toString());
        SQLiteDatabase db 	= this.getWritableDatabase();
        ContentValues values= new ContentValues();
        values.put(KEY_idFolder,	folder.getidFolder());
        values.put(KEY_folderName,	folder.getnameFolder());
        db.insert(TABLE_Folders, null, values);
        db.close();
    }
    /**
     * Lists all folders in SQLite's unspecified row order, reading the id from column 0 and the
     * name from column 1.
     */
    public List<folders> getAllFolders(){		            //get folders from db
        List<folders> L_All_folders 	= new LinkedList<folders>();
        String query 	= "SELECT  * FROM " + TABLE_Folders;
        SQLiteDatabase db 	= this.getWritableDatabase();
        Cursor cursor 		= db.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                folders folders = new folders();
                folders.setidFolder(    cursor.getString(0));
                folders.setnameFolder(  cursor.getString(1));
                L_All_folders.add(folders);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("L_All_folders()", L_All_folders.toString());
        return L_All_folders;
    }

    //---------------------- web inf table --------------------------
    public void addWebInf(webhistory webhistory){			//save web link to db
        // Stores one link with its folder id; the folder id is kept as text and matched as text by
        // getAllWebHistory.
        Log.d ("addWebInf", webhistory.toString());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_idLink,  		 webhistory.getidLink());
        values.put(KEY_idLinkFolder,  	 webhistory.getidFolder());
        values.put(KEY_nameLink,         webhistory.getnameLink());
        values.put(KEY_urlLink,  		 webhistory.geturlLink());
        db.insert(TABLE_WebInf,null,values);
        db.close();
    }
    /**
     * Passing -10 lists every link; any other value is compared as text with idLinkFolder, so 3
     * builds WHERE idLinkFolder = '3' and matches only rows stored as "3".
     */
    public List<webhistory> getAllWebHistory(int idFolder) {            //get web link from db
        List<webhistory> L_All_webhistory = new LinkedList<webhistory>();
        //-10 selects all links, otherwise only the links of the given folder
        String query;
        if (idFolder == -10) {
            query   = "SELECT * FROM "+TABLE_WebInf;
            Log.d("query1",query);
        } else {
            query   = "SELECT * FROM "+TABLE_WebInf+" WHERE "+KEY_idLinkFolder+" = '"+String.valueOf(idFolder)+"'";
            Log.d("query2",query);
        }
        SQLiteDatabase db   = this.getWritableDatabase();
        Cursor cursor       = db.rawQuery(query, null);
        //webhistory tablosunu döngü metodu ile alıyoruz
        if(cursor .moveToFirst()){
            do{
                webhistory webhistory = new webhistory();
                webhistory.setidLink(cursor.getString(0));
                webhistory.setidFolder(cursor.getString(1));
                webhistory.setnameLink(cursor.getString(2));
                webhistory.seturlLink(cursor.getString(3));
                L_All_webhistory.add(webhistory);
            }while(cursor.moveToNext());	        //tüm kayıtlara ulaşıncaya kadar yapacak,bittiğinde durduracak
        }
        cursor.close();
        Log.d("getAllWebHistory()", L_All_webhistory.toString());
        return L_All_webhistory;
    }
    /**
     * Returns a one-element list from the first row matching idLink; a matching row must exist,
     * because the cursor is read right after moveToFirst.
     */
    public List<webhistory> getOneWeblinkInformation(String idLink){    //get one link informations from db
        List<webhistory> L_OneWeblinkInformation = new LinkedList<webhistory>();
        //get one from db
        String query = "SELECT * FROM "+TABLE_WebInf+" WHERE "+KEY_idLink+" = ?";
        Log.d("query getOneWeblinkInformation",query);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{idLink});
        cursor.moveToFirst();
        webhistory webhistory = new webhistory();
        webhistory.setidLink(cursor.getString(0));
        webhistory.setidFolder(cursor.getString(1));
        webhistory.setnameLink(cursor.getString(2));
        webhistory.seturlLink(cursor.getString(3));
        cursor.close();
        L_OneWeblinkInformation.add(webhistory);
        Log.d("L_OneWeblinkInformation()",L_OneWeblinkInformation.toString());
        return L_OneWeblinkInformation;
    }
    /**
     * Rewrites all four columns of every row whose idLink matches the object's own id, so the id
     * itself cannot be changed this way; it returns the count of rows updated, or 0 if none
     * matched.
     */
    public int UpdateOneWebInformation(webhistory webhistory){          //update one link informations to db
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_idLink,              webhistory.getidLink());
        values.put(KEY_idLinkFolder,        webhistory.getidFolder());
        values.put(KEY_nameLink,            webhistory.getnameLink());
        values.put(KEY_urlLink,             webhistory.geturlLink());

        int i = db.update(TABLE_WebInf,
                values,                                             //column/value
                KEY_idLink+" = ?",
                new String[]{webhistory.getidLink()}); //selection args

        db.close();
        return i;                                                   //number of rows affected
    }
    /**
     * Renames every folder row with this id, writing the same id back, and returns the number of
     * rows changed.
     */
    public int Update_Folder_name(String idFolder, String folderName){  //update folder name to db
        Log.d("Update_Folder_name",folderName);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_idFolder,   idFolder);
        values.put(KEY_folderName, folderName);
        int i = db.update(TABLE_Folders,
                values,
                KEY_idFolder+" = ?",
                new String[]{idFolder});
        db.close();
        return i;
    }
    /**
     * Deletes only the link rows with this id; folder rows are untouched.
     */
    public void deleteOneWebLink(String idLink) {						//delete one web link
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tblWebInf",KEY_idLink + " = ?",new String[] { idLink });
        db.close();
    }
    /**
     * Deletes every link whose folder id equals the argument and leaves the folder row itself in
     * tblFolders.
     */
    public void deleteAllWebLinkinFolder(String idFolder) {				//delete all link in folder
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tblWebInf",KEY_idLinkFolder + " = ?",new String[] { idFolder });
        db.close();
    }
    public void deleteAllWebLink(){						//delete all link in tblWebInf
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tblWebInf", null,null);
        db.close();
    }

    /**
     * Removes only the folder row; its links must be deleted separately with
     * deleteAllWebLinkinFolder.
     */
    public void deleteOneFolder(String idFolder) {						//delete one folder that selected
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Folders,KEY_idFolder + " = ?",new String[] { idFolder });
        db.close();
    }
    public void deleteAllFolder() {						//delete all folders
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tblFolders", null,null);
        db.close();
    }
    /**
     * Inserts a new settings row on each call, so repeated calls add rows instead of replacing
     * one; use UpdateActiveBarColor once a row exists.
     */
    public void addColorActionBar(my_settings settings){		//save my_Settings to db
        Log.d ("settings", settings.toString());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("colorActionBar",settings.getColorActionBar());
        db.insert("tblSettings",null,values);
        db.close();
    }
    /**
     * Reads colorActionBar from the first row returned; when several rows exist, the query does
     * not define which one comes first.
     */
    public String getActiveBarColor(){			//get activeBarColor from db
        SQLiteDatabase db 	= this.getReadableDatabase();
        String q 			= "SELECT colorActionBar FROM tblSettings";
        Cursor cursor 		= db.rawQuery(q, null);
        //null until a colour row is inserted
        String colorActionBar = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return colorActionBar;
    }
    /**
     * Updates colorActionBar in every settings row and returns how many changed; on a fresh
     * database with no row it changes nothing and returns 0, so addColorActionBar must have run
     * first.
     */
    public int UpdateActiveBarColor(my_settings settings){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("colorActionBar",settings.getColorActionBar());
        int i = db.update("tblSettings",
                values,
                null,
                null);
        db.close();
        return i;
    }
}
