/*
 * Runs one remote history write off the main thread: execute takes link, title and date in that
 * order, passes them to mySqlFunc.addNewWebLog, and returns "End"; the other lifecycle hooks do
 * nothing.
 */
package my.thread;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import mysqlDB.mySqlFunc;

public class saveHistorytoMysql extends AsyncTask<String, Integer, String> {
    Activity myAct;
    mySqlFunc mf;
    public saveHistorytoMysql(Activity act) {
        this.myAct = act;
        mf = new mySqlFunc(myAct);
        Log.e("TAG saveHistorytoMysql","saveHistorytoMysql E GELDI");
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        // At least three arguments are required; fewer throw here, before the try block below is
        // reached.
        String url = params[0];
        String domainName = params[1];
        String dT = params[2];

        try {
            mf.addNewWebLog(url, domainName, dT);
            Log.e("ADD TH_saveHistorytoMysql","ok");
        } catch (Exception e) {
            Log.e("ERROR TH_saveHistorytoMysql" ,e.getMessage());
        }
        return "End";
    }
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }
    @Override
    protected void onPostExecute(String result) {
    }
}
