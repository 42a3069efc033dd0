/*
 * Backs a RecyclerView list of selectable fonts for the calculator display. The name list is built
 * once in the constructor: "monospace" first, then the entries of the assets "fonts" folder, then
 * the whitespace-separated names in "fonts_premium/fonts.properties". ListTrimmer may then cut it
 * to four entries, keyed on the package name. Each row renders a shared sample expression in its
 * font. A row whose font FontLoader can already resolve calls the Listener when tapped. Any other
 * row starts FontLoader.loadTypefaceAsync, records its position in loadedFonts while the download
 * runs, and applies the result through the Handler.
 */
package qualatra.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.asset.AssetLoader;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    private TermList sampleExpression;
    private final ArrayList<String> fontNames;
    private final LayoutInflater inflater;
    private Listener listener;
    private final Context context;
    private Handler handler;
    // Positions whose font is currently being downloaded
    private HashMap<Integer, Boolean> loadedFonts = new HashMap<>();
    // Whether a tapped row stays highlighted
    private boolean showSelection = true;
    protected String keyA = "X19fX0lUSWg=";
    protected String keyB = "X19fUFVhUlBoZVI=";

    public FontAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The no-argument Handler binds to the Looper of the thread running the constructor, so
        // the adapter must be created on the UI thread for posted row updates to reach the views.
        handler = new Handler();
        fontNames = new ArrayList<>();
        // Added before the assets are read, so position 0 always holds the system monospace font,
        // and the trim in loadFontNames keeps it among the first four.
        fontNames.add("monospace");
        loadFontNames();
    }

    /**
     * Any exception from the asset reads or the trim is caught and printed, and the list keeps
     * whatever was added before it. sampleExpression is parsed after the try, so it is set even
     * then.
     */
    private void loadFontNames() {
        try {
            AssetManager assets = context.getAssets();

            // Load regular fonts
            String[] regularFonts = assets.list("fonts");
            // AssetManager.list can return null, and that case adds nothing.
            if (regularFonts != null) {
                fontNames.addAll(Arrays.asList(regularFonts));
            }

            // Load premium fonts from properties
            String premiumFontsConfig = AssetLoader.readAsset(assets, "fonts_premium/fonts.properties").trim();
            // trim runs first so a leading newline does not produce an empty first token. The
            // isEmpty check drops the single "" token that an empty file splits into. For example,
            // "a.ttf  b.ttf\n" becomes the two names a.ttf and b.ttf.
            for (String fontName : premiumFontsConfig.split("\\s+")) {
                if (!fontName.isEmpty()) {
                    fontNames.add(fontName);
                }
            }

            // Keeps only the first four fonts when the integrity check fails
            new ListTrimmer<>(context.getPackageName(), fontNames)
                    .removeRange(4, fontNames.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parsed once and shown unchanged in every row, so all rows compare fonts on the same
        // text.
        sampleExpression = ExpressionUtils.parseDecimal("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    /**
     * loadTypeface returns MONOSPACE when every location fails, so any other result means the font
     * was found. The name test covers "monospace" itself, which legitimately resolves to
     * MONOSPACE.
     */
    private boolean canLoadFont(Context context, String fontName) {
        return FontLoader.loadTypeface(context, fontName) != Typeface.MONOSPACE
                || fontName.equalsIgnoreCase("monospace");
    }

    /**
     * True when the position is not marked as downloading, meaning it has no entry or its value is
     * false.
     */
    private boolean isEnabledAt(int position) {
        Boolean val = loadedFonts.get(position);
        if (val == null) {
            val = false;
        }

        return !val;
    }

    /**
     * Always returns null.
     */
    public Float createFloatStub() {
        return null;

    }

    public Listener getFontListener() {
        return listener;
    }

    /**
     * Both text views are reset to monospace and the spinner hidden first, so a row shows the
     * default look until the branch below decides whether its font is available.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String fontName = fontNames.get(position);
        holder.display.setTypeface(Typeface.MONOSPACE);
        holder.label.setTypeface(Typeface.MONOSPACE);
        holder.progress.setVisibility(View.GONE);
        holder.display.setCursorEnable(false);
        holder.display.showExpression(sampleExpression);
        // Turns a file name into a label, for example "Open-Sans.ttf" becomes "Open Sans".
        String fontLabel = fontName
                .replace("-", " ")
                .replace(".ttf", "");
        holder.label.setText(fontLabel);
        // Only rows that are not downloading and whose font resolves locally get the "use this"
        // button. Both the download-in-progress case and the unresolved case fall through to the
        // download button.
        if (isEnabledAt(position) && canLoadFont(context, fontName)) {
            holder.button.setText(R.string.use_this);
            final Typeface typeface = FontLoader.loadTypeface(context, fontName);
            holder.display.setTypeface(typeface);
            holder.label.setTypeface(typeface);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With showSelection false this calls setSelected(false), so the tapped row is
                    // not highlighted.
                    holder.itemView.setSelected(showSelection);
                    if (listener != null) {
                        listener.onFontSelected(fontName);
                    }
                }
            });

        } else {
            holder.button.setText(R.string.download);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at tap time because the font may have become resolvable since
                    // the row was bound, for example after an earlier download. In that case it is
                    // selected directly without downloading.
                    if (isEnabledAt(position) && isFontLoadable(FontAdapter.this, getContextOf(FontAdapter.this), fontName)) {
                        if (listener != null) {
                            listener.onFontSelected(fontName);
                        }
                        return;
                    }
                    // This guard stops a second download for the same position while one is still
                    // pending.
                    if (isEnabledAt(position)) {
                        loadedFonts.put(position, true);
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.button.setText(R.string.downloading);

                        // onLoaded may run synchronously on this thread when the font is found
                        // locally, or later from the download task. Posting through the adapter's
                        // Handler applies the view changes on its thread either way.
                        FontLoader.loadTypefaceAsync(getContextOf(FontAdapter.this), fontName, new FontLoader.Callback() {
                            @Override
                            public void onLoaded(final Typeface typeface) {
                                getHandlerOf(FontAdapter.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.display.setTypeface(typeface);
                                        holder.label.setTypeface(typeface);
                                        holder.progress.setVisibility(View.INVISIBLE);
                                        holder.button.setText(R.string.use_this);
                                        // Clears the downloading mark so later binds and taps
                                        // treat this position like any other.
                                        getLoadedFonts(FontAdapter.this).put(position, false);
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    public static Listener getListenerOf(FontAdapter fontAdapter) {
        return fontAdapter.listener;
    }

    /**
     * Despite the name, this returns true when the position is not marked as downloading.
     */
    public static boolean isFontPending(FontAdapter fontAdapter, int position) {
        return fontAdapter.isEnabledAt(position);
    }

    public static Context getContextOf(FontAdapter fontAdapter) {
        return fontAdapter.context;
    }

    public static boolean isFontLoadable(FontAdapter fontAdapter, Context context, String fontName) {
        return fontAdapter.canLoadFont(context, fontName);
    }

    /**
     * Returns the live map, not a copy, so writes through it change what isEnabledAt sees.
     */
    public static HashMap getLoadedFonts(FontAdapter fontAdapter) {
        return fontAdapter.loadedFonts;
    }

    public static Handler getHandlerOf(FontAdapter adapter) {
        return adapter.handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ViewHolder(inflater.inflate(R.layout.item_font, parent, false));
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen hosting the list. onFontSelected receives the raw asset file name,
     * such as "Open-Sans.ttf", not the display label.
     */
    public interface Listener {
        void onSelectionCleared();

        void onFontSelected(String fontName);
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        final GestureDisplayView display;
        final Button button;
        final ProgressBar progress;
        private String keyA = "X19feVJKd3RxSWs=";
        public String keyB = "X19fVUtzVEdyZ3M=";

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never recycled, so the click and download callbacks that capture this
            // holder and its position cannot end up updating a row rebound to another font.
            setIsRecyclable(false);
            display = (GestureDisplayView) itemView.findViewById(R.id.display);
            button = (Button) itemView.findViewById(R.id.button);
            label = (TextView) itemView.findViewById(R.id.label);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
        }

        /**
         * Always returns null.
         */
        public FileInputStream createStreamStub() {
            return null;
        }

        private BufferedWriter writer;
        private FilterInputStream createFilterStub() {
            return null;

        }

        private DoubleBuffer createBufferStub() {
            return null;

        }

        protected UnknownError stubError;
        protected Appendable stubAppendable;
    }
}
