/*
 * Lets the user pick one of sixteen action bar colors. colorChange matches the clicked button by
 * reference, reads the matching color resource as a string, stores it in a private preferences
 * file under one fixed key, and closes the screen. Because the key never changes, each choice
 * overwrites the one before it; nothing here applies the color directly.
 */
package my.aio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import sqliteDB.MySQLiteHelper;

public class changeActionBarColor extends Activity {

	MySQLiteHelper dbSqlite;
	/**
	 * colorChange compares these fields by identity, so each must be filled from the layout in
	 * onCreate before any click arrives.
	 */
	Button colorBtn1, colorBtn2, colorBtn3, colorBtn4, colorBtn5, colorBtn6,
			colorBtn7, colorBtn8, colorBtn9, colorBtn10, colorBtn11,
			colorBtn12, colorBtn13, colorBtn14, colorBtn15, colorBtn16;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_action_bar_color);

		dbSqlite = new MySQLiteHelper(this);

		colorBtn1 = findViewById(R.id.color_btn1);
		colorBtn2 = findViewById(R.id.color_btn2);
		colorBtn3 = findViewById(R.id.color_btn3);
		colorBtn4 = findViewById(R.id.color_btn4);
		colorBtn5 = findViewById(R.id.color_btn5);
		colorBtn6 = findViewById(R.id.color_btn6);
		colorBtn7 = findViewById(R.id.color_btn7);
		colorBtn8 = findViewById(R.id.color_btn8);
		colorBtn9 = findViewById(R.id.color_btn9);
		colorBtn10 = findViewById(R.id.color_btn10);
		colorBtn11 = findViewById(R.id.color_btn11);
		colorBtn12 = findViewById(R.id.color_btn12);
		colorBtn13 = findViewById(R.id.color_btn13);
		colorBtn14 = findViewById(R.id.color_btn14);
		colorBtn15 = findViewById(R.id.color_btn15);
		colorBtn16 = findViewById(R.id.color_btn16);
	}

	/**
	 * Called with the clicked view. Buttons 1 to 8 and 9 to 16 are tested in two separate if-else
	 * chains, so the second chain is still checked after the first one has matched; a view that
	 * matches no field still reaches finish with nothing stored.
	 */
	public void colorChange(View selectedButton) {
		String theColor;

		if (selectedButton == colorBtn1) {
			// The toast text is a fixed literal, not a string resource, and it is the same for
			// every color.
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			// For example, button 1 stores the string form of the ab_red2 color under
			// ActiveBarColor in ActiveBarColorPreferences, replacing any earlier choice.
			theColor = getResources().getString(R.color.ab_red2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn2) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_red);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn3) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_blue);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn4) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_blue2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn5) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_yellow2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn6) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_yellow);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn7) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_green);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn8) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_green2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		}

		if (selectedButton == colorBtn9) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			// Buttons 9 onward map to colors in the same way; for example, button 14 stores the
			// string form of ab_black.
			theColor = getResources().getString(R.color.ab_brown2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn10) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_brown);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn11) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_purple2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn12) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_purple);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn13) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_darkBlue2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn14) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_black);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn15) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_gray);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		} else if (selectedButton == colorBtn16) {
			Toast.makeText(changeActionBarColor.this, "Color Change",
					Toast.LENGTH_SHORT).show();
			theColor = getResources().getString(R.color.ab_gray2);
			sendData("ActiveBarColorPreferences", "ActiveBarColor",
					theColor);
		}

		// Closes the screen after any click, matched or not; by this point sendData has already
		// committed the value.
		finish();

	}

	/**
	 * Stores one string in the named private preferences file, overwriting any value under the
	 * same key.
	 */
	public void sendData(String keyPreferences, String keyData, String data) {
		// commit writes synchronously before finish runs.
		SharedPreferences settings = getSharedPreferences(keyPreferences, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(keyData, data);
		editor.commit();
	}

}
