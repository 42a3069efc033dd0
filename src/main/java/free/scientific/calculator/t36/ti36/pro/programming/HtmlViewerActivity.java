/*
 * Shows an HTML string in a WebView: launch packs the string into the intent under
 * EXTRA_HTML_TEXT, and onCreate reads it back and loads it.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

public class HtmlViewerActivity extends BaseActivity { // free.scientific.calculator.t36.ti36.pro.programming.HtmlViewerActivity
    public static void launch(@NonNull Context context, String htmlData) {
        final Intent intent = new Intent(context, HtmlViewerActivity.class);
        intent.putExtra(Intent.EXTRA_HTML_TEXT, htmlData);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { // free.scientific.calculator.t36.ti36.pro.programming.HtmlViewerActivity.onCreate:(Landroid/os/Bundle;)V
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_viewer);
        setupToolbar();
        WebView webView = findViewById(R.id.webView);
        Intent intent = getIntent();
        String htmlData = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
        if (htmlData != null) {
            // A null base URL is passed, so relative references in the HTML have no base to
            // resolve against. When the extra is absent, nothing is loaded and the WebView stays
            // blank.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }
}
