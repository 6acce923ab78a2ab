package my.aio;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

//Shows a page's custom (video) view full screen in videoLayout, in place of the non-video layout
public class VideoEnabledWebChromeClient extends WebChromeClient {

	/**
	 * Called with true when a video goes full screen and false when it leaves, so the host can
	 * hide or show its own bars.
	 */
	public interface ToggledFullscreenCallback {
		void toggledFullscreen(boolean fullscreen);
	}

	private View nonVideoLayout;
	private ViewGroup videoLayout;
	private View loadingView;
	private View videoView;
	private CustomViewCallback videoViewCallback;
	private ToggledFullscreenCallback toggledFullscreenCallback;

	public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
		this.nonVideoLayout = nonVideoLayout;
		this.videoLayout = videoLayout;
		this.loadingView = loadingView;
	}

	public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
		this.toggledFullscreenCallback = callback;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		videoView = view;
		videoViewCallback = callback;
		// Invisible rather than gone, so the page layout keeps its size while the video covers it.
		nonVideoLayout.setVisibility(View.INVISIBLE);
		// The engine's view fills videoLayout; onHideCustomView removes this same view again.
		videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		videoLayout.setVisibility(View.VISIBLE);
		// The callback is optional; with none set, only the layouts change.
		if (toggledFullscreenCallback != null) {
			toggledFullscreenCallback.toggledFullscreen(true);
		}
	}

	//shown by the page engine while the video loads
	@Override
	public View getVideoLoadingProgressView() {
		loadingView.setVisibility(View.VISIBLE);
		return loadingView;
	}

	//also called when no video is shown: then it does nothing
	@Override
	public void onHideCustomView() {
		// A hide with no video shown would otherwise remove nothing and call null callbacks.
		if (videoView == null) {
			return;
		}
		videoLayout.setVisibility(View.INVISIBLE);
		videoLayout.removeView(videoView);
		nonVideoLayout.setVisibility(View.VISIBLE);
		// Cleared before the callbacks, so a second hide returns at the guard above.
		videoView = null;
		if (videoViewCallback != null) {
			// Tells the engine its custom view is gone; dropped afterwards so it is told only
			// once.
			videoViewCallback.onCustomViewHidden();
			videoViewCallback = null;
		}
		if (toggledFullscreenCallback != null) {
			toggledFullscreenCallback.toggledFullscreen(false);
		}
	}
}
