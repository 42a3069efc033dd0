/*
 * Turns tokenizer output into Android text spans, one line at a time. For each line in an
 * inclusive range, highlightLines collects tokens, merges adjacent tokens that share a style into
 * highlight ranges, and hands them to applyLineSpans. That method removes the spans cached for the
 * line and then sets foreground, style and background spans. markErrors uses the same per-line
 * cache to replace a line's spans with one error mark covering its trimmed text. Because both
 * paths clear the cache entry before writing, whichever runs last on a line decides its
 * appearance.
 */
package qualatra.editor;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import qualatra.highlight.DocumentModel;
import qualatra.highlight.HighlightRange;
import qualatra.lexer.TokenCollector;
import qualatra.lexer.TokenList;
import qualatra.style.TextStyle;
import qualatra.text.LineBuffer;
import qualatra.text.LineIndex;
import qualatra.theme3.EditorTheme;
import qualatra.theme3.TokenStyle;
import qualatra.util.Preconditions;

import com.soltavik.ide.editor.text.style.ErrorSpan;

import java.util.ArrayList;
import java.util.HashMap;

public class SpanRenderer {

    /**
     * The cache entry for a line is removed before new spans are set and is replaced at the end.
     * This keeps each line's entry equal to exactly the spans currently applied to it, so no stale
     * span survives a recolour.
     */
    private void applyLineSpans(
            Spannable s,
            int line,
            ArrayList<HighlightRange> ranges,
            HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache) {
        ArrayList<? extends CharacterStyle> oldSpan = spanCache.remove(line);
        if (oldSpan != null) {
            for (CharacterStyle cs : oldSpan) {
                s.removeSpan(cs);
            }
        }
        // Taken once, before the loop, because adding spans does not change the text length.
        int maxLength = s.length();

        ArrayList<CharacterStyle> newSpans = new ArrayList<>(ranges.size());

        for (HighlightRange hi : ranges) {
            if (hi.end > maxLength) {
                Preconditions.reportFailure("assert hi.endOffset %d > maxLength %d", hi.end, maxLength);
                // Clamps the end to the text length after reporting it. For example, a range 5 to
                // 12 over 10 characters becomes 5 to 10.
                hi.end = maxLength;
            }

            if (hi.start >= hi.end) {
                Preconditions.reportFailure("hi.startOffset %d >= hi.endOffset %d", hi.start, hi.end);
                // Skips empty or inverted ranges, since a span cannot cover zero characters. A
                // range that became empty through the clamp above (such as 10 to 12 over 10
                // characters) is skipped here as well.
                continue;
            }

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(hi.style.getForeground());
            // Every valid range gets a foreground span. Exclusive-exclusive flags mean text typed
            // at either edge is not coloured by this span.
            s.setSpan(colorSpan, hi.start, hi.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpans.add(colorSpan);

            //create style
            if (hi.style.getTextStyle() != null && hi.style.getTextStyle().getStyle() != 0) {
                StyleSpan styleSpan = new StyleSpan(hi.style.getTextStyle().getStyle());
                s.setSpan(styleSpan, hi.start, hi.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                newSpans.add(styleSpan);
            }

            //create background
            if (hi.style.getBackground() != 0) {
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(hi.style.getBackground());
                s.setSpan(backgroundColorSpan, hi.start, hi.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                newSpans.add(backgroundColorSpan);
            }
        }

        spanCache.put(line, newSpans);
    }

    /**
     * Token offsets are relative to the start of the line, so each one is shifted by the line's
     * document offset. The list is walked from the head through next links.
     */
    private void buildHighlights(TokenStyle[] tokenStyles, DocumentModel document, int lineId,
                                 TokenList tokens, ArrayList<HighlightRange> highlightRanges) {
        LineIndex lines = document.getLineIndex();
        int lineOffset = lines.getLineStart(lineId);

        for (; ; ) {
            // kind 127 ends the token list
            if (tokens.kind == 127) break;
            int hiStart = lineOffset + tokens.offset;
            int hiEnd = lineOffset + tokens.offset + tokens.length;
            TokenStyle tokenStyle = tokenStyles[tokens.kind];
            // Advances before the null-style check, so skipping an unstyled token still moves the
            // loop forward.
            tokens = tokens.next;
            if (tokenStyle == null) continue;
            HighlightRange hi = null;
            if (highlightRanges.isEmpty()) {
                hi = new HighlightRange(hiStart, hiEnd, tokenStyle);
            } else {
                HighlightRange lastHi = highlightRanges.get(highlightRanges.size() - 1);
                // Merges only when the style is equal and the ranges touch. With a line start of
                // 100, a token at offset 4 of length 3 gives 104 to 107, and a following
                // same-style token at offset 7 of length 2 extends it to 104 to 109. An unstyled
                // token between them leaves a gap, so no merge happens.
                if (lastHi.style.equals(tokenStyle) && lastHi.end == hiStart) {
                    lastHi.end = hiEnd;
                } else {
                    hi = new HighlightRange(hiStart, hiEnd, tokenStyle);
                }
            }
            if (hi != null) {
                highlightRanges.add(hi);
            }
        }

    }

    public Double getDoubleValue() {
        return null;
    }

    public void highlightLines(
            DocumentModel document,
            EditorTheme theme,
            HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache,
            Spannable sb,
            int firstLine,
            int lastLine) {
        // Returns before touching any span, so the existing colouring stays in place when the
        // document cannot be tokenized.
        if (!document.canHighlight()) {
            return;
        }
        TokenStyle[] tokenStyles = theme.getTokenStyles();
        for (int line = firstLine; line <= lastLine; ++line) {
            // A fresh collector for each line keeps one line's tokens out of the next line's
            // ranges.
            TokenCollector collector = new TokenCollector();
            document.tokenizeLine(line, collector);
            TokenList tokens = collector.getTokens();
            ArrayList<HighlightRange> highlightRanges = new ArrayList<HighlightRange>();
            buildHighlights(tokenStyles, document, line, tokens, highlightRanges);
            applyLineSpans(sb, line, highlightRanges, spanCache);
        }
    }

    public void clearLines(
            DocumentModel document,
            EditorTheme theme,
            HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache,
            Spannable sb,
            int firstLine,
            int lastLine,
            boolean checkWS) {
    }

    public void markErrors(DocumentModel document, EditorTheme theme,
                           HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache,
                           Editable sb, int firstLine, int lastLine, boolean checkWS) {
        LineBuffer lb = new LineBuffer();

        // Works on zero-based lines, from firstLine to lastLine inclusive.
        for (int line = firstLine; line <= lastLine; ++line) {
            // Old spans are removed even for lines skipped below, so a blank line ends up with no
            // cached spans.
            ArrayList<? extends CharacterStyle> oldSpan = spanCache.remove(line);
            if (oldSpan != null) {
                for (CharacterStyle cs : oldSpan) {
                    sb.removeSpan(cs);
                }
            }

            document.getLine(line, lb);
            int lineStart = lb.offset;
            int lineEnd = lineStart + lb.count;

            if (!checkWS) {
                // Unless checkWS is set, leading and trailing whitespace is trimmed off the marked
                // range. If lb.offset is 0, a line "  x = 1 " of 8 characters narrows to 2 to 7.
                while (lineStart < lineEnd && Character.isWhitespace(lb.charAt(lineStart))) {
                    ++lineStart;
                }
                while (lineEnd > lineStart && Character.isWhitespace(lb.charAt(lineEnd - 1))) {
                    --lineEnd;
                }
            }

            // A line that is empty or only whitespace gets no mark and no cache entry.
            if (lineStart >= lineEnd) {
                continue;
            }

            // The trimmed bounds are shifted by the line's document offset. With a line start of
            // 40, the trimmed range 2 to 7 above becomes 42 to 47.
            int offset = document.getLineIndex().getLineStart(line);
            ArrayList<CharacterStyle> newSpans = new ArrayList<CharacterStyle>(2);
            // index 7 holds the style used for errors
            final TokenStyle style = theme.getTokenStyles()[7];
            {
                TextStyle textStyle = style.getTextStyle();
                // Unlike applyLineSpans, a StyleSpan is added whenever a text style exists, even
                // when its style value is 0.
                if (textStyle != null) {
                    StyleSpan cs = new StyleSpan(textStyle.getStyle());
                    newSpans.add(cs);
                    sb.setSpan(cs, lineStart + offset, lineEnd + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ErrorSpan cs = new ErrorSpan(style.getForeground());
            newSpans.add(cs);
            sb.setSpan(cs, lineStart + offset, lineEnd + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Caching the error spans means a later highlightLines on this line removes them
            // before it recolours.
            spanCache.put(line, newSpans);
        }
    }

}
