/*
 * Lists stored browsing history. DBgetAllWebLogs turns the database's history into three parallel
 * arrays of links, titles and dates, and refreshWebLogs then builds a new CustomAdapter over them,
 * so the arrays must be filled before the adapter is made. Clearing all history asks for
 * confirmation first and then closes the screen.
 */
package my.aio;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import sqliteDB.MySQLiteHelper;

public class webLogHistory extends Activity {

	public ListView lvWebLogHistory;
	public CustomAdapter adapterWebLog;

	 MySQLiteHelper db;
	private String[] WebLogLinks;
	private String[] WebLogLinkTitle;
	private String[] WebLogDate;
	 /**
	  * Separates the link, title and date within one row.
	  */
	 String karakterBul = "-! ! !-";
	 /**
	  * Separates the rows in the text form of the whole history.
	  */
	 String karakterBulWebLog = "!-!-!, ";
	 private String[] WebLogOneRow;
	
	@Override
	@TargetApi(Build.VERSION_CODES.M)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_log_history);
		
		db = new MySQLiteHelper(this);
		lvWebLogHistory = findViewById(R.id.listView);
		
		refreshWebLogs();
	}
	
	public void refreshWebLogs(){
		DBgetAllWebLogs();
		
		adapterWebLog = new CustomAdapter(webLogHistory.this, WebLogLinks,WebLogLinkTitle, WebLogDate);
		lvWebLogHistory.setAdapter(adapterWebLog);
	}
	
	/**
	 * Parses the text form of getAllWebLogs rather than its items: it cuts off the first character
	 * and the last six, splits the rest into rows on the row separator, and splits each row into
	 * link, title and date on the field separator. For example, "[a-! ! !-b-! ! !-c!-!-!, d-! !
	 * !-e-! ! !-f!-!-!]" yields links a and d, titles b and e, and dates c and f. A row with fewer
	 * than three fields makes the [1] or [2] index throw.
	 */
	public void DBgetAllWebLogs() {
		if (db.getAllWebLogs().size()>0) {

			
			int LengthOfAllWebLogs=db.getAllWebLogs().toString().length();
			WebLogOneRow = db.getAllWebLogs().toString().substring(1,LengthOfAllWebLogs - 6).split(karakterBulWebLog);
			Log.e("WebLogOneRow 0", WebLogOneRow[0]);
			WebLogLinks = new String[WebLogOneRow.length];
			WebLogLinkTitle = new String[WebLogOneRow.length];
			WebLogDate = new String[WebLogOneRow.length];
			
			for (int i = 0; i < WebLogOneRow.length; i++) {
				WebLogLinks[i] = WebLogOneRow[i].split(karakterBul)[0];
				WebLogLinkTitle[i] = WebLogOneRow[i].split(karakterBul)[1];
				WebLogDate[i] = WebLogOneRow[i].split(karakterBul)[2];
				
				Log.e("Link "+String.valueOf(i), WebLogLinks[i]);
				Log.e("Title "+String.valueOf(i), WebLogLinkTitle[i]);
				Log.e("Date "+String.valueOf(i), WebLogDate[i]);
				Log.e("//////////////", "//////////////////////");
			}
		}else{
			// With no history the arrays are empty rather than null, so the adapter reports zero
			// rows.
			WebLogLinks = new String[0];
			WebLogLinkTitle = new String[0];
			WebLogDate = new String[0];
		}
		
		
	}
	public void deleteAllWebLogs(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				webLogHistory.this, R.style.myStyleDelete);
		builder.setMessage(getString(R.string.q_web_history))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.YES),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								db.deleteAllWebLogHistory();
								// The list is rebuilt before finish closes the screen.
								refreshWebLogs();
								Toast.makeText(webLogHistory.this,
										getString(R.string.Clean_history), Toast.LENGTH_SHORT).show();
								finish();
							}
						})
				.setNegativeButton(getString(R.string.NO),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	public void onBackPressed() {
		finish();
	}
	
}
