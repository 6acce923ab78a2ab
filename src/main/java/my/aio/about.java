/*
 * Shows the app name, a tagline and a version string from resources, and offers to share a
 * promotional text.
 */
package my.aio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class about extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutt);
		
		TextView tv_appName = findViewById(R.id.txtAio);
		TextView tv_fast_and_secure = findViewById(R.id.txt_fast_secure);
		TextView version= findViewById(R.id.txt_version);
		
		tv_appName.setText(getString(R.string.app_name));
		tv_fast_and_secure.setText(getString(R.string.fast_and_secure));
		version.setText(getString(R.string.version));
	}
	
	
	/**
	 * Takes a View so it can serve as a click handler; it sends the share text with ACTION_SEND
	 * and silently ignores any failure, for example when no app can handle the intent.
	 */
	public void shareApp(View v){
		try {
			String[] mailAdresleriniTutanDizi = new String[] { "" };
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAdresleriniTutanDizi);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.shareApp));
			startActivity(emailIntent);
		} catch (Exception ex) {
		}
	}
	
	
}
