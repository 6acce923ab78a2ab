/*
 * Shows a dialog that sets a WebView's text size from five choices, and shares a link as plain
 * text. ChangeTextSize works through the context it is given, while shareLink starts the send
 * intent through this activity itself.
 */
package my.aio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MenuC extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Item indexes run from 0 (smallest) to 4 (largest) in the same order as the string list, so
	 * reordering the strings means reordering the cases too; the choice is applied straight to the
	 * given WebView's settings.
	 */
	public void ChangeTextSize(Context cont, final WebView mwebView) {
		AlertDialog.Builder builder = new AlertDialog.Builder(cont,
				R.style.ms_textSize);

		builder.setTitle(cont.getString(R.string.textSizee));
		builder.setItems(new CharSequence[] { cont.getString(R.string.Smallestt),
				cont.getString(R.string.Smallerr), cont.getString(R.string.Normall),
				cont.getString(R.string.Largerr), cont.getString(R.string.Largestt) },
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							mwebView.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
							break;
						case 1:
							mwebView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
							break;
						case 2:
							mwebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
							break;
						case 3:
							mwebView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
							break;
						case 4:
							mwebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
							break;
						}
					}
				});
		builder.create().show();
	}

	/**
	 * The recipient extra carries one empty address; any exception is logged, not thrown.
	 */
	public void shareLink(String link) {
		try {
			String[] mailAdresleriniTutanDizi = new String[] { "" };
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAdresleriniTutanDizi);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_TEXT, link);
			startActivity(emailIntent);
		} catch (Exception ex) {
			Log.e("shareLink()", ex.getMessage());
		}
	}

}
