package my.aio;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFunctions {

	//the current time as text that sorts in time order (the history is read ORDER BY date DESC)
	public String getDateTime() {
		// Locale.US keeps the digits ASCII whatever the app language, so string order stays time
		// order.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}
}
