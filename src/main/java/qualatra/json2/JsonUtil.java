/*
 * Builds JSON array text from double arrays, object arrays and double matrices, escaping object
 * strings through JsonEscaper.
 */
package qualatra.json2;

import qualatra.json.JsonEscaper;

import java.util.Arrays;

public class JsonUtil {

    public static String formatDoubles(double[] values) {
        return Arrays.toString(values);
    }

    /**
     * Each element goes through String.valueOf, so a null becomes the quoted string "null". Commas
     * go only between elements, and an empty array gives [].
     */
    public static String formatObjects(Object[] values) {
        StringBuilder sb = new StringBuilder("[");
        for(int i=0; i<values.length; i++) {
            final Object o = values[i];
            sb.append("\""); appendEscaped(String.valueOf(o), sb); sb.append("\"");
            if (i < values.length - 1) {
                sb.append(",");
            }

        }
        sb.append("]");
        return sb.toString();
    }

    public static String formatMatrix(double[][] matrix) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for(double[] row: matrix) {
            // A comma is added unless the builder ends with an opening bracket, so {{1,2},{3}}
            // renders as [[1.0,2.0],[3.0]].
            if (sb.charAt(sb.length() - 1) != '[') sb.append(",");
            sb.append("[");
            for(double x: row) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(",");
                sb.append(x);
            }
            sb.append("]");
        }
        sb.append("]");
        return sb.toString();
    }

    public static void appendEscaped(final String text, final StringBuilder target) {
        target.append(JsonEscaper.getInstance().escape(text));
    }
}
