package qualatra.videos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.asset.AssetLoader;
import qualatra.web.UrlLauncher;
import qualatra.calc.settings.DefaultSettings;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.graph6.GraphItem2;
import qualatra.keyboard.KeyboardManager;
import qualatra.radix.NumberBase;
import qualatra.drawable.DrawableUtils;
import qualatra.result2.Result;
import qualatra.richtext.BoxedTextSpan;
import qualatra.richtext.RichTextFormatter;
import qualatra.richtext.RoundedImageSpan;
import qualatra.format2.DisplayMode;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.graphtools.GraphDocumentReader;
import qualatra.result2.SimpleResult;

import com.google.android.material.button.MaterialButton;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.settings.KeymapSettingsActivity;
import free.scientific.calculator.t36.ti36.pro.view.LatexView;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Builds a vertical {@link LinearLayout} from an XML document using the DOM API.
 *
 * <h3>Document format</h3>
 * <pre>{@code
 * <document>
 *   <title level="1">Chapter heading</title>
 *   <text>Paragraph text with `R.drawable.icon` inline.</text>
 *   <br/>
 *   <display alignment="end" status="Status text shown above the display">3.14 * 2</display>
 *   <display base="decimal" calculate="true">1010</display>
 *   <graph independentZoom="true">
 *     <document>...</document>
 *   </graph>
 *   <img src="diagram.png"/>
 *   <latex>\int_0^\infty e^{-x} dx = 1</latex>
 *   <video url="...">Watch demo</video>
 *   <shortcut name="keymap_settings"/>
 *   <include path="more_help.xml"/>
 *   <fx580>...</fx580>
 *   <fx570>...</fx570>
 * </document>
 * }</pre>
 *
 * <h3>&lt;display&gt; attributes</h3>
 * <ul>
 *   <li>{@code status} — label above the display; hidden when absent</li>
 *   <li>{@code alignment} — left / start align to the start; anything else aligns to the end</li>
 *   <li>{@code base} — NumberBase name (default: decimal)</li>
 *   <li>{@code parse} — true: parse the text as a token expression</li>
 *   <li>{@code calculate} — true: evaluate after parsing</li>
 *   <li>{@code output_type} — decimal / fraction / mixed_fraction / repeated_decimal / dms / polar</li>
 *   <li>{@code angle_unit} — radian / degree / gradian (default: radian)</li>
 *   <li>{@code decimal_format} — DisplayMode name</li>
 * </ul>
 */
public class DocumentLayoutParser implements ViewLoader {

    private static final String TAG = "XmlDocumentParserImpl";
    private final Context context;

    private boolean fallbackOnError = true;
    private boolean interactive = false;

    public DocumentLayoutParser(Context context) {
        this.context = context;
    }

    // ── Public API ───────────────────────────────────────────────────────────

    @Override
    public LinearLayout load(String xmlDocument) throws IOException, ParserConfigurationException, SAXException {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parseInto(container, xmlDocument);
        return container;
    }

    @SuppressWarnings("unused")
    public void setFallbackOnError(boolean fallbackOnError) {
        this.fallbackOnError = fallbackOnError;
    }

    /** When false, display views are disabled. */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    // ── DOM parsing ──────────────────────────────────────────────────────────

    private void parseInto(LinearLayout container, String xml) throws IOException, ParserConfigurationException, SAXException {
        StringReader reader = new StringReader(xml);
        InputSource input = new InputSource(reader);
        input.setEncoding("UTF-8");

        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Node root = builder.parse(input).getElementsByTagName("document").item(0);

        appendNodes(container, root.getChildNodes());
    }

    private void appendNodes(LinearLayout container, NodeList nodes) {
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (!(node instanceof Element)) continue;

            if (node.getNodeName().equalsIgnoreCase(TagNames.TAG_INCLUDE)) {
                String path = ((Element) node).getAttribute(AttributeNames.ATTR_PATH);
                if (path != null && !path.isEmpty()) {
                    try {
                        String xml = AssetLoader.readAsset(context.getAssets(), path);
                        parseInto(container, xml);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (node.getNodeName().equalsIgnoreCase(TagNames.TAG_FX580)) {
                if (new KeyboardManager(context).detectLayout().equals(KeyboardType.FX580_CLASSWIZ)) {
                    appendNodes(container, node.getChildNodes());
                }
            } else if (node.getNodeName().equalsIgnoreCase(TagNames.TAG_FX570)) {
                if (new KeyboardManager(context).detectLayout().equals(KeyboardType.FX570_NATURAL)) {
                    appendNodes(container, node.getChildNodes());
                }
            } else {
                View view = createView((Element) node);
                if (view != null) {
                    container.addView(view);
                }
            }
        }
    }

    private View createView(Element node) {
        switch (node.getNodeName()) {
            case TagNames.TAG_TITLE:  return createTitle(node);
            case TagNames.TAG_TEXT:   return createText(node);
            case TagNames.TAG_BR:     return createLineBreak(node);
            case TagNames.TAG_DISPLAY:return createDisplay(node);
            case TagNames.TAG_GRAPH:  return createGraph(node);
            case TagNames.TAG_IMG:    return createImage(node);
            case TagNames.TAG_LATEX:  return createLatex(node);
            case TagNames.TAG_VIDEO:  return createVideo(node);
            case TagNames.TAG_SHORTCUT:return createShortcut(node);
            default: return null;
        }
    }

    // ── Block elements ───────────────────────────────────────────────────────

    private View createTitle(Element node) {
        String text = node.getTextContent().trim().replaceAll("\\s+", " ");
        TextView titleView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_text_viewer_title, null);
        titleView.setText(text);

        String level = node.getAttribute(AttributeNames.ATTR_LEVEL);
        if (level != null && !level.isEmpty()) {
            switch (level) {
                case "1": titleView.setTextAppearance(context, R.style.TextSize_Headline6); break;
                case "2": titleView.setTextAppearance(context, R.style.TextSize_Subtitle1); break;
                case "3": titleView.setTextAppearance(context, R.style.TextSize_Subtitle2); break;
            }
        }
        titleView.setTextColor(UiUtils.getAttrColor(context, android.R.attr.textColorPrimary));
        return titleView;
    }

    private View createText(Element node) {
        TextView textView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_text_viewer_text, null);
        String text = node.getTextContent().trim().replaceAll("\\s+", " ");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        RichTextFormatter formatter = new RichTextFormatter();
        formatter.applyMarkup(builder);
        applyInlineImages(builder, textView);

        textView.setText(builder);
        return textView;
    }

    private View createLineBreak(Element node) {
        return LayoutInflater.from(context)
                .inflate(R.layout.item_text_viewer_br, null);
    }

    /**
     * Renders a calculator display showing the element's text as an expression, optionally evaluated.
     *
     * <p>Example: {@code <display status="Compute:" calculate="true" output_type="decimal">2^10</display>}
     */
    private View createDisplay(Element node) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_text_viewer_display, null);
        SelectableDisplayView srcView = view.findViewById(R.id.displayView_src);
        TextView statusView = view.findViewById(R.id.calculate_status);

        if (!interactive) {
            srcView.setEnabled(false);
        }

        String alignment = node.getAttribute(AttributeNames.ATTR_ALIGNMENT);
        if (alignment == null ||
                (!alignment.equalsIgnoreCase(ValueNames.VALUE_START) &&
                 !alignment.equalsIgnoreCase(ValueNames.VALUE_LEFT))) {
            ((FrameLayout.LayoutParams) srcView.getLayoutParams()).gravity = Gravity.END;
        } else {
            ((FrameLayout.LayoutParams) srcView.getLayoutParams()).gravity = Gravity.START;
        }

        String status = node.getAttribute(AttributeNames.ATTR_STATUS);
        if (status != null && !status.isEmpty()) {
            statusView.setText(status);
        } else {
            view.findViewById(R.id.frameStatus).setVisibility(View.GONE);
        }

        try {
            NumberBase numberType = TextUtils.isEmpty(node.getAttribute(AttributeNames.ATTR_BASE))
                    ? NumberBase.DECIMAL
                    : NumberBase.valueOf(node.getAttribute(AttributeNames.ATTR_BASE).toUpperCase(Locale.US));

            boolean parseExpression = !TextUtils.isEmpty(node.getAttribute(AttributeNames.ATTR_PARSE))
                    && Boolean.parseBoolean(node.getAttribute(AttributeNames.ATTR_PARSE));

            boolean calculate = !TextUtils.isEmpty(node.getAttribute(AttributeNames.ATTR_CALCULATE))
                    && Boolean.parseBoolean(node.getAttribute(AttributeNames.ATTR_CALCULATE));

            String expressionString = node.getTextContent().trim();
            TermList expression;

            try {
                expression = ExpressionUtils.parseWithFlag(expressionString, numberType, parseExpression);
            } catch (Exception e) {
                Logger.fatal(TAG, e.getMessage());
                e.printStackTrace();
                if (fallbackOnError) {
                    expression = new TermList(new Token[]{new ParsedToken(expressionString)});
                    calculate = false;
                } else {
                    return null;
                }
            }

            DefaultSettings settings = new DefaultSettings(DisplayMode.NORMAL);
            if (!TextUtils.isEmpty(node.getAttribute(AttributeNames.ATTR_DECIMAL_FORMAT))) {
                settings.setDisplayMode(DisplayMode.valueOf(node.getAttribute(AttributeNames.ATTR_DECIMAL_FORMAT)));
            }

            if (calculate) {
                new RenderTask(expression, node.getAttribute(AttributeNames.ATTR_OUTPUT_TYPE),
                        node.getAttribute(AttributeNames.ATTR_ANGLE_UNIT), srcView, settings)
                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            } else if (settings.getDisplayMode() != DisplayMode.NORMAL) {
                srcView.showExpression(new SimpleResult(expression).formatWith(settings));
            } else {
                srcView.showExpression(expression);
            }

        } catch (Exception e) {
            Log.e(TAG, "createDisplayNode: ", e);
            return null;
        }

        return view;
    }

    /**
     * Renders a function-graph widget from an inline sub-document.
     */
    private View createGraph(Element node) {
        try {
            GraphDocumentReader reader = new GraphDocumentReader();
            ArrayList<GraphItem2> graphObjects = new ArrayList<>();
            reader.readChildren(graphObjects,
                    ((Element) node.getElementsByTagName("document").item(0)));

            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_text_viewer_graph, null);
            GraphView graphView = view.findViewById(R.id.graph_view);
            graphView.setEnabled(false);

            if (node.hasAttribute("independentZoom")) {
                graphView.setIndependentZoom(
                        Boolean.parseBoolean(node.getAttribute("independentZoom")));
            }

            for (GraphItem2 graphObject : graphObjects) {
                graphView.addGraphObject(graphObject);
            }

            return view;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads and embeds a bitmap from the app's assets folder.
     */
    private View createImage(Element node) {
        try {
            String path = node.getAttribute(AttributeNames.ATTR_SRC);
            if (path != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(context.getAssets().open(path));
                AppCompatImageView imageView = new AppCompatImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageBitmap(bitmap);
                return imageView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Renders a LaTeX equation.
     */
    private View createLatex(Element node) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_text_viewer_latex, null);
        LatexView latexView = view.findViewById(R.id.latex_view);
        latexView.setText(node.getTextContent());
        return view;
    }

    /**
     * Embeds a video link (renders as a tap-to-open item).
     */
    private View createVideo(Element node) {
        try {
            String url = node.getAttribute(AttributeNames.ATTR_URL);
            if (url != null) {
                String title = node.getTextContent();
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_text_viewer_video, null);
                AppCompatTextView textView = view.findViewById(R.id.video_text);
                textView.setText(title);
                view.setOnClickListener(v -> openUrl(url, v));
                return view;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Renders a special shortcut item (currently: keymap settings).
     */
    private View createShortcut(Element node) {
        String name = node.getAttribute(AttributeNames.ATTR_NAME);
        if (name != null && !name.isEmpty()) {
            if (name.equals(ValueNames.VALUE_KEYMAP_SETTINGS)) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_text_viewer_shortcut, null);
                MaterialButton materialButton = view.findViewById(R.id.button_action);
                materialButton.setText(R.string.key_map_settings);
                materialButton.setIconResource(R.drawable.key_map_24px);
                materialButton.setOnClickListener(this::openKeymapSettings);
                return view;
            }
        }
        return null;
    }

    private void openKeymapSettings(View view) {
        Intent intent = new Intent(context, KeymapSettingsActivity.class);
        DeviceNameIntents.markDeviceName(intent);
        context.startActivity(intent);
    }

    private void openUrl(String url, View view) {
        UrlLauncher.launchUrl(context, url);
    }

    // ── Inline images ────────────────────────────────────────────────────────

    private void applyInlineImages(SpannableStringBuilder builder, TextView textView) {
        int defaultPadding = UiUtils.dpToPx(context, 1.0F);
        Matcher matcher = LINK_PATTERN.matcher(builder);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String inner = matcher.group(1);
            Drawable drawable;

            if (inner.startsWith("R.drawable.")
                    || inner.equals(ValueNames.VALUE_RIGHT)
                    || inner.equals("down")
                    || inner.equals(ValueNames.VALUE_LEFT)) {
                try {
                    int resId;
                    switch (inner) {
                        case "R.drawable.oryzkkcjdwxdrsy_wtfvsgtqyeryl_quatfaaesthq_diobxuosjm": resId = R.drawable.doc_image_1; break;
                        case "R.drawable.caqbqoon_kvaloyexosa_dqmpghiqfejcojdnxbe_oftvmolsqnpz": resId = R.drawable.doc_image_2; break;
                        case "R.drawable.round_more_vert_black_24": resId = R.drawable.more_vert_24px; break;
                        case "R.drawable.oedxlvkmmfvsttfthmwlfncddwotcjggvcnbz_sundzylpgueubkr": resId = R.drawable.key_icon_0250; break;
                        case ValueNames.VALUE_LEFT: resId = R.drawable.key_icon_008b; break;
                        case ValueNames.VALUE_RIGHT: resId = R.drawable.key_icon_028e; break;
                        case "R.drawable.cqdxcuvscqyhxheulaluktxwfwtpugtbmcbcdoxvbkvchae_bbqqk": resId = R.drawable.key_icon_00bf; break;
                        case "R.drawable.tj_uzpuwd_nixnckkkhjkbfnaqlteetjqigkrppnoarxblprnoydj": resId = R.drawable.doc_image_7; break;
                        case "R.drawable.vwdnsfaqwhoqlucw_addjdedkzfij__cmipkagcltktoaqzrltmae": resId = R.drawable.doc_image_8; break;
                        default:
                            // Resolve any other "R.drawable.<name>" by its resource name
                            resId = context.getResources().getIdentifier(
                                    inner.substring(11), "drawable", context.getPackageName());
                    }
                    drawable = DrawableUtils.getDrawable(context, resId);

                    Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
                    int drawableHeight = fm.descent - fm.ascent;
                    int drawableWidth = (int) ((float) drawable.getIntrinsicWidth()
                            / (float) drawable.getIntrinsicHeight() * drawableHeight);

                    drawable.setColorFilter(textView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    drawable.setBounds(0, 0, drawableWidth, drawableHeight);
                    builder.setSpan(new RoundedImageSpan(drawable, defaultPadding),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    drawable = DrawableUtils.getDrawable(context, R.drawable.round_error_24px);
                    drawable.setColorFilter(textView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    drawable.setBounds(0, 0,
                            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    builder.setSpan(new RoundedImageSpan(drawable, defaultPadding),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Default: render as boxed bold text
                builder.setSpan(new BoxedTextSpan(defaultPadding),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    // ── Constants ────────────────────────────────────────────────────────────

    public static final Pattern LINK_PATTERN = Pattern.compile("`(.*?)`");

    public static class TagNames {
        static final String TAG_TITLE = "title";
        static final String TAG_TEXT = "text";
        static final String TAG_BR = "br";
        static final String TAG_DISPLAY = "display";
        static final String TAG_GRAPH = "graph";
        static final String TAG_IMG = "img";
        static final String TAG_LATEX = "latex";
        static final String TAG_VIDEO = "video";
        static final String TAG_SHORTCUT = "shortcut";
        static final String TAG_INCLUDE = "include";
        static final String TAG_FX580 = "fx580";
        static final String TAG_FX570 = "fx570";

        private TagNames() {}
    }

    public static class AttributeNames {
        public static final String ATTR_BASE = "base";
        public static final String ATTR_URL = "url";
        static final String ATTR_STATUS = "status";
        static final String ATTR_ALIGNMENT = "alignment";
        static final String ATTR_CALCULATE = "calculate";
        static final String ATTR_PARSE = "parse";
        static final String ATTR_OUTPUT_TYPE = "output_type";
        static final String ATTR_ANGLE_UNIT = "angle_unit";
        static final String ATTR_DECIMAL_FORMAT = "decimal_format";
        static final String ATTR_SRC = "src";
        static final String ATTR_LEVEL = "level";
        static final String ATTR_PATH = "path";
        static final String ATTR_NAME = "name";
        private AttributeNames() {}
    }

    public static class ValueNames {
        static final String VALUE_MIXED_FRACTION = "mixed_fraction";
        static final String VALUE_FRACTION = "fraction";
        static final String VALUE_REPEATED_DECIMAL = "repeated_decimal";
        public static final String VALUE_DECIMAL = "decimal";
        public static final String VALUE_DMS = "dms";
        public static final String VALUE_START = "start";
        static final String VALUE_LEFT = "left";
        static final String VALUE_RIGHT = "right";
        public static final String VALUE_DEGREE = "degree";
        public static final String VALUE_RADIAN = "radian";
        public static final String VALUE_GRADIAN = "gradian";
        static final String VALUE_POLAR = "polar";
        public static final String VALUE_KEYMAP_SETTINGS = "keymap_settings";

        private ValueNames() {}
    }

    /**
     * Background task that evaluates a {@link TermList}, optionally converts the result
     * to the requested output type, and shows it in a display view.
     */
    public static class RenderTask extends AsyncTask<Void, Void, Boolean> {

        private TermList term;
        private String outputType;
        private String angleUnit;
        private WeakReference<FormulaDisplayView> displayRef;
        private DefaultSettings settings;

        public RenderTask(TermList term, String outputType, String angleUnit,
                          FormulaDisplayView srcView, DefaultSettings settings) {
            this.angleUnit = angleUnit;
            this.displayRef = new WeakReference<>(srcView);
            this.term = term;
            this.outputType = outputType;
            this.settings = settings;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                EvaluateConfig config = EvaluateConfig.newDefault();
                config.setKeepAllVariables(true);
                config.setCalculateType(
                        outputType.equalsIgnoreCase(ValueNames.VALUE_DECIMAL)
                                ? CalculateType.NUMERIC : CalculateType.SYMBOLIC);
                config.setAngleUnit(
                        angleUnit.equalsIgnoreCase(ValueNames.VALUE_RADIAN) ? AngleUnit.RADIAN
                        : angleUnit.equalsIgnoreCase(ValueNames.VALUE_DEGREE) ? AngleUnit.DEGREE
                        : angleUnit.equalsIgnoreCase(ValueNames.VALUE_GRADIAN) ? AngleUnit.GRADIAN
                        : AngleUnit.RADIAN);

                MathEvaluator evaluator = MathEvaluator.getInstance();
                Result result = evaluator.evaluateToResultWithMode(term, config, false);
                term = result.formatWith(settings);

                if (!TextUtils.isEmpty(outputType)) {
                    Result transformed;
                    switch (outputType.toLowerCase(Locale.US)) {
                        case ValueNames.VALUE_REPEATED_DECIMAL:
                            transformed = result.factor(config);
                            if (transformed != null) term = transformed.formatWith(settings);
                            break;
                        case ValueNames.VALUE_FRACTION:
                            transformed = result.reduce(config);
                            if (transformed != null) term = transformed.formatWith(settings);
                            break;
                        case ValueNames.VALUE_DMS:
                            transformed = result.expand(config);
                            if (transformed != null) term = transformed.formatWith(settings);
                            break;
                        case ValueNames.VALUE_POLAR:
                            transformed = result.evaluate(config);
                            if (transformed != null) term = transformed.formatWith(settings);
                            break;
                        case ValueNames.VALUE_MIXED_FRACTION:
                            transformed = result.approximate(config);
                            if (transformed != null) term = transformed.formatWith(settings);
                            break;
                    }
                }
                return true;
            } catch (Throwable t) {
                t.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (success && !isCancelled()) {
                FormulaDisplayView srcView = displayRef.get();
                if (srcView != null) {
                    try {
                        srcView.showExpression(term);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
