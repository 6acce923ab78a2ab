/*
 * Sends bookmark, folder and history changes to a remote PHP backend over HTTP with Volley. Insert
 * methods build POST requests whose form fields come from getParams, and delete methods build GET
 * requests with the id appended to a URL field. Every request is handed to
 * AppController.getInstance().addToRequestQueue and runs asynchronously, so each method returns
 * before the server answers, and results are only logged or toasted. The delete methods share
 * mutable URL fields on the instance and reset them from their Temp copies after queuing.
 */
package mysqlDB;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class mySqlFunc {
    /**
     * Set from the Activity in the constructor and used only to show the Toasts in addWebInf.
     */
    Context context;
    String  urlInsertWebInf         = "https://webstore.example/phpscripts/tblWebInfInsert.php";
    String  urlInsertWebLog         = "https://webstore.example/phpscripts/tblWebLogInsert.php";
    String  urlInsertFolders        = "https://webstore.example/phpscripts/tblFoldersInsert.php";
    /**
     * Each id-suffixed URL is rewritten per call by appending an id; its identical Temp field
     * holds the base value it is restored from.
     */
    String  urlDeleteOneLink        = "https://webstore.example/phpscripts/deleteWebLink.php?idLink=";
    String  urlDeleteOneLinkTemp    = "https://webstore.example/phpscripts/deleteWebLink.php?idLink=";
    String  urlDeleteAllWebLink     = "https://webstore.example/phpscripts/deleteAllWebLink.php";
    String  urlDeleteAllWebLinkinFolder = "https://webstore.example/phpscripts/deleteAllWebLinkinFolder.php?idLinkFolder=";
    String  urlDeleteAllWebLinkinFolderTemp = "https://webstore.example/phpscripts/deleteAllWebLinkinFolder.php?idLinkFolder=";
    String  urlDeleteOneFolder      = "https://webstore.example/phpscripts/deleteOneFolder.php?idFolder=";
    String  urlDeleteOneFolderTemp  = "https://webstore.example/phpscripts/deleteOneFolder.php?idFolder=";
    public mySqlFunc(Activity act) {
        context = act;
        Log.e("TAG mySqlFunc","mySqlFunc E GELDI");
    }

    /**
     * Posts one link record as the form fields idLink, idLinkFolder, nameLink and urlLink; the
     * server's answer is shown only as a short Toast for success or failure.
     */
    public void addWebInf(String idLinkk, String idLinkFolderr, String nameLinkk, String urlLinkk) {
        StringRequest postWebInf    = new StringRequest(Request.Method.POST, urlInsertWebInf,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Toast.makeText(context, "SaveWebInf - Mysql", Toast.LENGTH_SHORT).show();
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(context, "Failed to Insert- Mysql", Toast.LENGTH_SHORT).show();
                }
            }) {
                // Volley calls getParams when it builds the POST body, so the map is filled at
                // send time from the method's arguments.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("idLink",    idLinkk);
                    params.put("idLinkFolder",  idLinkFolderr);
                    params.put("nameLink",  nameLinkk);
                    params.put("urlLink",   urlLinkk);
                    return params;
                }
            };

        // A failure to queue is logged and swallowed, so the caller never learns that the record
        // was not sent.
        try {
            AppController.getInstance().addToRequestQueue(postWebInf);
        }catch (Exception e) {
            Log.e("AppController Hata",e.getMessage());
        }
    }
    /**
     * Posts one history entry as link, title and date; responses are only logged, so callers such
     * as the history task get no result back.
     */
    public void addNewWebLog(String Link, String Title, String Date) {
        Log.e("L T D",Link+Title+Date);
        StringRequest postWebLog    = new StringRequest(Request.Method.POST, urlInsertWebLog,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("MF.addNewWebLog onResponse","MF.addNewWebLog");
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("MF.addNewWebLog onErrorResponse","MF.addNewWebLog");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("link",  Link);
                    params.put("title", Title);
                    params.put("date",  Date);
                    return params;
                }
            };

        try {
            AppController.getInstance().addToRequestQueue(postWebLog);
        }catch (Exception e) {
            Log.e("AppController Hata",e.getMessage());
        }
    }
    /**
     * Posts a folder as idFolder and folderName; like the other inserts, it returns at once and
     * its outcome is only logged.
     */
    public void addNewFolder(String idFolderr, String folderNamee) {
        StringRequest postFoldersInsert    = new StringRequest(Request.Method.POST, urlInsertFolders,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("MF.addNewFolder onResponse","addNewFolder");
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("MF.addNewFolder onErrorResponse","addNewFolder");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("idFolder",  idFolderr);
                    params.put("folderName",folderNamee);
                    return params;
                }
            };
        try {
            AppController.getInstance().addToRequestQueue(postFoldersInsert);
        }catch (Exception e) {
            Log.e("AppController Hata",e.getMessage());
        }
    }

    /**
     * Deletes one link on the server by a GET with the id in the query string; for example, id 7
     * gives ...deleteWebLink.php?idLink=7.
     */
    public void deleteOneWebLink(String idLink) {
        // Appending to the field itself means it holds the full URL until the reset below, so
        // calls on one instance must not run at the same time.
        urlDeleteOneLink = urlDeleteOneLink + idLink;
        Log.e("urlDeleteOneLink",urlDeleteOneLink);
        StringRequest getDeleteOneLink = new StringRequest(Request.Method.GET, urlDeleteOneLink,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("MF.deleteOneWebLink onResponse","deleteOneWebLink");
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("MF.deleteOneWebLink onErrorResponse","deleteOneWebLink");
                }
            });
        AppController.getInstance().addToRequestQueue(getDeleteOneLink);
        // The request took its URL when it was constructed, so restoring the base here affects
        // only later calls; without the reset, the next id would be appended after this one,
        // giving ...idLink=78.
        urlDeleteOneLink = urlDeleteOneLinkTemp;
    }
    /**
     * Asks the server to delete every link; the URL carries no parameter, so nothing needs
     * resetting.
     */
    public void deleteAllWebLink() {
        Log.e("urlDeleteAllWebLink",urlDeleteAllWebLink);
        StringRequest getDeleteAllWebLink = new StringRequest(Request.Method.GET, urlDeleteAllWebLink,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("MF.deleteAllWebLink onResponse","deleteAllWebLink");
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("MF.deleteAllWebLink onErrorResponse","deleteAllWebLink");
                }
            });
        AppController.getInstance().addToRequestQueue(getDeleteAllWebLink);
    }
    public void deleteAllWebLinkinFolder(String idLinkFolder) {
        // Logs the base URL, before the folder id is appended.
        Log.e("urlDeleteAllWebLinkinFolder",urlDeleteAllWebLinkinFolder);
        // Example: folder id 3 gives ...deleteAllWebLinkinFolder.php?idLinkFolder=3, and the field
        // is restored from its Temp copy after queuing.
        urlDeleteAllWebLinkinFolder = urlDeleteAllWebLinkinFolder + idLinkFolder;
        StringRequest getDeleteAllWebLinkinFolder = new StringRequest(Request.Method.GET, urlDeleteAllWebLinkinFolder,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("MF.deleteAllWebLinkinFolder onResponse","deleteAllWebLinkinFolder");
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("MF.deleteAllWebLinkinFolder onErrorResponse","deleteAllWebLinkinFolder");
                }
            });
        AppController.getInstance().addToRequestQueue(getDeleteAllWebLinkinFolder);
        urlDeleteAllWebLinkinFolder = urlDeleteAllWebLinkinFolderTemp;
    }
    /**
     * Deletes one folder on the server by id, using the URL field the same way as the other
     * deletes: append, queue, then restore. No request for the folder's links is sent here;
     * deleteAllWebLinkinFolder is a separate call.
     */
    public void deleteOneFolder(String idFolder) {
        Log.e("urlDeleteOneFolder",urlDeleteOneFolder);
        urlDeleteOneFolder = urlDeleteOneFolder + idFolder;
        StringRequest getDeleteOneFolder = new StringRequest(Request.Method.GET, urlDeleteOneFolder,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("MF.DeleteOneFolder onResponse","DeleteOneFolder");
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("MF.DeleteOneFolder onErrorResponse","DeleteOneFolder");
                }
            });
        AppController.getInstance().addToRequestQueue(getDeleteOneFolder);
        urlDeleteOneFolder = urlDeleteOneFolderTemp;
    }
}
