/*
 * Turns inline markup in a SpannableStringBuilder into Android spans, editing the builder in
 * place. applyMarkup runs one pass per marker pair in a fixed order: superscript, subscript, small
 * text, underline, then bold. Each pass goes through applySpans, which swaps every match for its
 * inner text carrying a new span. Earlier passes delete their markers, so later patterns see only
 * the text left behind, and spans already on the inner text are copied along with it.
 */
package qualatra.richtext;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import qualatra.functional.Transformer2;

import java.io.BufferedOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextFormatter {

    public String encodedTokenA = "X19fT3RyRmRZZ2NqWXZT";
    protected String encodedTokenB = "X19fT3h2aE5LbGVtcE9u";
    protected Float scale;

    private FilterInputStream stream;
    private OutOfMemoryError failure;
    public BigDecimal amount;

    /**
     * This and the next three methods return null and touch no state.
     */
    public BufferedOutputStream buffer() {
        return null;
    }

    public ArrayStoreException storeError() {
        return null;
    }

    public SecurityException securityError() {
        return null;
    }

    public IOException ioError() {
        return null;
    }

    /**
     * Each pattern uses a reluctant group, so **a** and **b** become two bold runs rather than one
     * run from the first marker to the last; the dot does not cross line breaks, so markers split
     * over lines stay as plain text.
     */
    public void applyMarkup(SpannableStringBuilder ssb) {
        // Superscript
        applySpans(
                Pattern.compile("<sup>(.*?)</sup>"),
                5, 6,
                ssb,
                new Transformer2<Object, Object>() {
                    // The argument is ignored; every call builds a new span, so each match gets
                    // its own span object.
                    @Override
                    public Object transform(Object i) {
                        return new SuperscriptSpan();
                    }
                }
        );

        // Subscript
        applySpans(
                Pattern.compile("<sub>(.*?)</sub>"),
                5, 6,
                ssb,
                new Transformer2<Object, Object>() {
                    @Override
                    public Object transform(Object i) {
                        return new SubscriptSpan();
                    }
                }
        );

        // The skip counts are the lengths of the opening and closing small tags, seven and eight
        // characters; the inner text is drawn at three quarters of the surrounding size.
        applySpans(
                Pattern.compile("<small>(.*?)</small>"),
                7, 8,
                ssb,
                new Transformer2<Object, Object>() {
                    @Override
                    public Object transform(Object i) {
                        return new RelativeSizeSpan(0.75f);
                    }
                }
        );

        // Underline
        applySpans(
                Pattern.compile("__(.*?)__"),
                2, 2,
                ssb,
                new Transformer2<Object, Object>() {
                    @Override
                    public Object transform(Object i) {
                        return new UnderlineSpan();
                    }
                }
        );

        // Boldface
        applySpans(
                Pattern.compile("\\*\\*(.*?)\\*\\*"),
                2, 2,
                ssb,
                new Transformer2<Object, Object>() {
                    @Override
                    public Object transform(Object i) {
                        return new StyleSpan(android.graphics.Typeface.BOLD);
                    }
                }
        );
    }

    /**
     * Repeats until the pattern stops matching, dropping startSkip characters from the front and
     * endSkip from the back of each match and attaching the span from f to the rest. Example: in
     * a<sup>2</sup> the match covers 1 to 13, so the inner text is 6 to 7, the single character 2.
     */
    private void applySpans(Pattern pattern, int startSkip, int endSkip, SpannableStringBuilder ssb, final Transformer2<Object, Object> f) {
        // The matcher is rebuilt after every replacement because the builder has changed length,
        // so each search starts again from the beginning.
        for (Matcher matcher = pattern.matcher(ssb); matcher.find(); matcher = pattern.matcher(ssb)) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();

            SpannableString span = new SpannableString(ssb.subSequence(matchStart + startSkip, matchEnd - endSkip));
            span.setSpan(f.transform(null), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.replace(matchStart, matchEnd, span);
        }
    }
}
