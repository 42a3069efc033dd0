/*
 * A WebView with zoom turned off, JavaScript turned on and cache-first loading. It records the
 * last data string given to either data-loading method so getData can return it. Its touch
 * handling asks the parent to stop intercepting from a down event until the gesture ends, so a
 * scrolling parent does not take over scrolls meant for the page. The helper returns false in
 * every case, so the WebView's own touch handling always runs as well.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A webview that keeps its parent from intercepting touch events while a gesture is in
 * progress and remembers the last loaded data.
 */
public class ScrollerWebView extends WebView {
  public WebViewScrollerHelper scrollerHelper;
  public String loadedData;
  public String encodedKeyC = "X19fdXlsZW9fSU4=";
  public String encodedKeyD = "X19fZnZXdWVsU1BtcmRo";
  public String encodedKeyE = "X19fZUlyZVRsVHVsb0U=";

  public ScrollerWebView(Context context) {
    super(context);
    setupWebView();
  }

  public ScrollerWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupWebView();
  }

  public ScrollerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupWebView();
  }

  /**
   * Configures the web settings and the touch helper.
   */
  @SuppressLint("SetJavaScriptEnabled")
  public final void setupWebView() {
    getSettings().setSupportZoom(false);
    getSettings().setBuiltInZoomControls(false);
    getSettings().setDisplayZoomControls(false);
    getSettings().setJavaScriptEnabled(true);
    // Cached resources are used even when expired, and the network is used only when nothing is
    // cached.
    getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    // Created last; onTouchEvent dereferences it, and each constructor runs this method.
    scrollerHelper = new WebViewScrollerHelper(this);
  }

  public String getData() {
    return loadedData;
  }

  @Override public void loadData(@NonNull String data, @Nullable String mimeType,
      @Nullable String encoding) {
    // Recorded before the load starts, so getData returns the string whether or not the page
    // renders; loadUrl is not overridden and leaves it unchanged.
    loadedData = data;
    super.loadData(data, mimeType, encoding);
  }

  @Override
  public void loadDataWithBaseURL(@Nullable String baseUrl, @NonNull String data,
      @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
    loadedData = data;
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @SuppressLint("ClickableViewAccessibility") @Override
  public boolean onTouchEvent(MotionEvent event) {
    // handleTouch returns false on every path, so this always falls through to the WebView's own
    // handling.
    if (scrollerHelper.handleTouch(event)) {
      return true;
    }
    return super.onTouchEvent(event);
  }

  /**
   * Keeps the parent from intercepting touch events from a down event until the gesture ends.
   */
  public static class WebViewScrollerHelper {

    public WebView webView;

    public WebViewScrollerHelper(WebView webView) {
      this.webView = webView;
    }

    public boolean handleTouch(MotionEvent motionEvent) {
      // The action is compared unmasked, so secondary-pointer events fall to the default case and
      // change nothing.
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // Requires the view to be attached; getParent() is null otherwise and this call would
          // throw.
          webView.getParent().requestDisallowInterceptTouchEvent(true);
          return false;
        case MotionEvent.ACTION_UP: // fall through
        case MotionEvent.ACTION_CANCEL:
          // Releasing on both up and cancel lets the parent intercept again on the next gesture,
          // even one that was aborted.
          webView.getParent().requestDisallowInterceptTouchEvent(false);
          return false;
      }
      return false;
    }
  }
}
