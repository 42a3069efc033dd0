package qualatra.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.InputStream;

import free.scientific.calculator.t36.ti36.pro.R;

import qualatra.asset.AssetLoader;
import qualatra.common.Logger;
import qualatra.help.HelpSource;
import qualatra.help.ImageHelpSource;
import qualatra.help.XmlHelpSource;
import qualatra.menu.MenuItem2;
import qualatra.videos.DocumentLayoutParser;

/**
 * The description pane of the menu popup: the second page of its flipper shows the chosen entry's
 * title, description and help pages, and Back returns to the menu.
 */
public class MenuHelper {
    private final Activity activity;
    private ViewFlipper flipper;
    private TextView titleView;
    private ScrollView pageView;

    public MenuHelper(Activity activity) {
        this.activity = activity;
    }

    /** Adds the description page to the popup's flipper (@id/view_flipper, child 0 the menu). */
    public void bind(View content) {
        View found = content.findViewById(R.id.view_flipper);
        if (!(found instanceof ViewFlipper)) {
            return;
        }
        flipper = (ViewFlipper) found;
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(activity);
        back.setText(R.string.menu_help_back);
        back.setOnClickListener(v -> back());
        header.addView(back);
        titleView = new TextView(activity);
        titleView.setTextSize(18);
        titleView.setPadding(16, 0, 16, 0);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        page.addView(header);
        pageView = new ScrollView(activity);
        page.addView(pageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        flipper.addView(page);
    }

    /** Shows item's description and its help pages; does nothing before bind. */
    public void select(MenuItem2 item) {
        if (flipper == null || item == null) {
            return;
        }
        titleView.setText(item.getTitle());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(16, 16, 16, 16);
        if (item.getDescription() != null) {
            TextView description = new TextView(activity);
            description.setText(item.getDescription());
            content.addView(description);
        }
        for (HelpSource source : item.getDetails()) {
            View view = pageOf(source);
            if (view != null) {
                content.addView(view);
            }
        }
        pageView.removeAllViews();
        pageView.addView(content);
        pageView.scrollTo(0, 0);
        flipper.setDisplayedChild(1);
    }

    /** Back to the menu; false when the menu is already shown. */
    public boolean back() {
        if (flipper == null || flipper.getDisplayedChild() == 0) {
            return false;
        }
        flipper.setDisplayedChild(0);
        return true;
    }

    /** A help page from the assets: an XML document, an image, or plain text (markdown). */
    private View pageOf(HelpSource source) {
        try {
            if (source instanceof XmlHelpSource) {
                return new DocumentLayoutParser(activity).load(AssetLoader.readAsset(activity.getAssets(), source.getPath()));
            }
            if (source instanceof ImageHelpSource) {
                try (InputStream in = activity.getAssets().open(source.getPath())) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ImageView image = new ImageView(activity);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    return image;
                }
            }
            TextView text = new TextView(activity);
            text.setText(AssetLoader.readAsset(activity.getAssets(), source.getPath()));
            return text;
        } catch (Exception e) {
            // A missing or broken page is left out; the description stays.
            Logger.logException(e);
            return null;
        }
    }
}
