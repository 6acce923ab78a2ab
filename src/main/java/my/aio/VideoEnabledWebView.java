package my.aio;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

//The WebView of each tab; its VideoEnabledWebChromeClient shows the page's videos full screen
public class VideoEnabledWebView extends WebView {

	public VideoEnabledWebView(Context context) {
		super(context);
	}

	/**
	 * This constructor lets layout XML inflate the view.
	 */
	public VideoEnabledWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
