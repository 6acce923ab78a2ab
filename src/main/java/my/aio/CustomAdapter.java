/*
 * Feeds a list of browsing-history rows from three parallel arrays of links, titles and dates, all
 * indexed by list position. Tapping a row stores its position in a field, and the action dialog
 * reads that field to pick its link. The dialog's actions open the link in the main activity, copy
 * it, share it as plain text, or delete it from the database and relaunch the history screen.
 */
package my.aio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sqliteDB.MySQLiteHelper;

public class CustomAdapter extends BaseAdapter {

	Context context;
	String[] WebLogLinks;
	String[] WebLogLinkTitle;
	String[] WebLogDate;
	private LayoutInflater inflater = null;

	MenuC mClass;
	MainActivity ma;
	MySQLiteHelper db;
	/**
	 * Position of the row last tapped; it is set just before historyMenu runs so that the dialog
	 * and its handler know which link to act on.
	 */
	int linkPosition;

	public CustomAdapter(Activity activity, String[] WebLogLinks,
			String[] WebLogLinkTitle, String[] WebLogDate) {
		context = activity;

		this.WebLogLinks = WebLogLinks;
		this.WebLogLinkTitle = WebLogLinkTitle;
		this.WebLogDate = WebLogDate;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mClass = new MenuC();
		ma = new MainActivity();
		db = new MySQLiteHelper(context);
	}

	/**
	 * The row count follows the link array only, so the title and date arrays must have at least
	 * as many entries.
	 */
	public int getCount() {
		return WebLogLinks.length;
	}

	/**
	 * Returns the position itself rather than the row's data.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public class Holder {
		TextView title, link, date, tvFirstLetter;
	}

	/**
	 * Inflates a fresh row on every call without reusing convertView, which is why the lint
	 * warning is suppressed; position is final so the click listener below can capture it.
	 */
	@SuppressLint("ViewHolder")
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View rowView;

		rowView = inflater.inflate(R.layout.c_l_web_log, null);
		holder.title = rowView.findViewById(R.id.tvTitle);
		holder.link = rowView.findViewById(R.id.tvLink);
		holder.date = rowView.findViewById(R.id.tvDate);

		holder.tvFirstLetter = rowView
				.findViewById(R.id.tvFirstLetter);

		holder.link.setText(WebLogLinks[position]);
		holder.title.setText(WebLogLinkTitle[position]);
		holder.date.setText(WebLogDate[position]);

		// Takes the first character of the title; an empty title shows no letter.
		holder.tvFirstLetter.setText(WebLogLinkTitle[position].substring(0, Math.min(1, WebLogLinkTitle[position].length())));

		rowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linkPosition = position;
				historyMenu(context);
			}
		});
		return rowView;

	}

	/**
	 * Builds a four-item list dialog titled with the selected link; the index passed to the
	 * handler follows the order of the strings, so 0 opens, 1 copies, 2 shares and 3 deletes.
	 */
	public void historyMenu(Context cont) {
		AlertDialog.Builder builder = new AlertDialog.Builder(cont,
				R.style.ms_history);

		builder.setTitle(WebLogLinks[linkPosition]);
		builder.setItems(new CharSequence[] {
				context.getString(R.string.open_page),
				context.getString(R.string.Copy_Link),
				context.getString(R.string.share_link),
				context.getString(R.string.Delete_Link), }, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// The link is read when the item is clicked, again through linkPosition.
				String link = WebLogLinks[linkPosition];
				switch (which) {
				case 0:
					openFromHistory(link);
					break;
				case 1:
					copytoboard(link);
					break;
				case 2:
					shareLink(link);
					break;
				case 3:
					deleteOneLink(link);
					break;
				}
			}
		});
		builder.create().show();
	}

	/**
	 * Writes one string to the app's default preferences; commit blocks until the value is stored.
	 */
	public void sendData(String key, String data) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(key, data);
		editor.commit();
	}

	/**
	 * Sends the link as plain text with ACTION_SEND; the email extra holds a single empty address,
	 * and any failure to start an activity is only logged.
	 */
	public void shareLink(String link) {
		try {
			String[] mailAdresleriniTutanDizi = new String[] { "" };
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAdresleriniTutanDizi);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_TEXT, link);
			context.startActivity(emailIntent);
		} catch (Exception ex) {
			Log.e("shareLink()", ex.getMessage());
		}
	}

	public void copytoboard(String link) {
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData
				.newPlainText("Current Link", link);
		clipboard.setPrimaryClip(clip);
	}

	/**
	 * The two extras tell the main activity to load this link; the control flag is the string "1",
	 * not a number.
	 */
	public void openFromHistory(String link) {
		Intent myintent = new Intent(context, MainActivity.class);
		myintent.putExtra("openFromHistoryControl", "1");
		myintent.putExtra("openFromHistoryLink", link);

		context.startActivity(myintent);
	}

	/**
	 * Deletes the rows that match the link, then starts a new history screen so the list is
	 * rebuilt from the database.
	 */
	public void deleteOneLink(String link) {
		db.deleteOneWebLogHistory(link);
		Intent intent = new Intent(context, webLogHistory.class);
		context.startActivity(intent);
	}

}
