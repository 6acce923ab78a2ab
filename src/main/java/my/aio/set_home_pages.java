/*
 * Edits three home page addresses kept in a private preferences file. onCreate fills three text
 * fields from the stored values, using built-in defaults when none is stored. updateHomePages
 * writes the fields back, putting the default in place of any empty field, and then closes the
 * screen.
 */
package my.aio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class set_home_pages extends Activity {

	EditText homePage1,homePage2,homePage3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_pages);

		homePage1 = findViewById(R.id.et_Homepage1);
		homePage2 = findViewById(R.id.et_Homepage2);
		homePage3 = findViewById(R.id.et_Homepage3);
		
		// These defaults stay in use if reading the preferences throws; the getString calls below
		// supply the same defaults when a key is absent.
		String homePages1="https://www.google.com.au/";
		String homePages2="https://mobile.facebook.com/";
		String homePages3="https://mobile.twitter.com/";
		
		
		try {
			SharedPreferences settingsHomePages = getSharedPreferences("keyHomePagesPrefences", MODE_PRIVATE);
			
			 homePages1= settingsHomePages.getString("keyHomePages1", "https://www.google.com.au/");
			 homePages2= settingsHomePages.getString("keyHomePages2", "https://mobile.facebook.com/");
			 homePages3= settingsHomePages.getString("keyHomePages3", "https://mobile.twitter.com/");
		
		
		} catch (Exception e) {
		}
		
		
		
		
		homePage1.setText(homePages1);
		// Places the cursor at the end of the first field only; the other two fields keep the
		// default cursor position.
		homePage1.setSelection(homePage1.getText().length());
		
		homePage2.setText(homePages2);
		
		homePage3.setText(homePages3);
	}
	
	
	
	/**
	 * Each key gets the field's text, or the key's default address when that text has length zero,
	 * so a cleared field restores its default instead of storing an empty string. Text made only
	 * of spaces counts as non-empty and is stored as typed.
	 */
	public void updateHomePages(View v){
		try {
			SharedPreferences settingsHomePages = getSharedPreferences("keyHomePagesPrefences", MODE_PRIVATE);
			SharedPreferences.Editor editorHomePages = settingsHomePages.edit();
		 if(String.valueOf(homePage1.getText()).length()!=0)
		{
			editorHomePages.putString("keyHomePages1", String.valueOf(homePage1.getText()));
		}else{
			editorHomePages.putString("keyHomePages1", "https://www.google.com.au/");	
		} 
		if (String.valueOf(homePage2.getText()).length()!=0)
		{
		 editorHomePages.putString("keyHomePages2", String.valueOf(homePage2.getText()));
		}else{
			editorHomePages.putString("keyHomePages2", "https://mobile.facebook.com/");
		}
		if(String.valueOf(homePage3.getText()).length()!=0)
		{
		 editorHomePages.putString("keyHomePages3", String.valueOf(homePage3.getText()));
		}else{
			editorHomePages.putString("keyHomePages3","https://mobile.twitter.com/");
		}
		 // The toast and finish run only after commit; an exception anywhere in the block skips
		 // both, shows an error toast and leaves the screen open.
		 editorHomePages.commit();
		 
		 Toast.makeText(set_home_pages.this, getString(R.string.after_set_homepage), Toast.LENGTH_LONG).show();
		 finish();
		 } catch (Exception e) {
			
			 Toast.makeText(set_home_pages.this,getString(R.string.error), Toast.LENGTH_SHORT).show();
			
		}
		
	}
	

}
