/*
 * Turns a JSON object into a list of table rows. parseEntries walks the "data" array in order and
 * makes one TableEntry per element: a header row when the element has a "header" key, and
 * otherwise a constant row built from symbol, name, value and unit, with an optional code. Output
 * order matches input order. The method is static, so no TableParser instance or its fields take
 * part.
 */
package qualatra.table;

import qualatra.expr5.NamedConstant;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.type.TokenType;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;

public class TableParser {
    public ByteArrayInputStream stream;

    public InterruptedIOException error;

    private Math calc;

    public LongBuffer buffer;

    protected String tag = "X19fYXlnbHhr";

    public TableParser() {

    }

    public static List<TableEntry> parseEntries(JsonObject obj) throws JsonException {
        ArrayList<TableEntry> list = new ArrayList<>();
        JsonArray arr = obj.getJsonArray("data");
        for (int i = 0; i < arr.length(); i++) {
            JsonObject json = arr.getJsonObject(i);
            // The presence of "header" alone decides the row kind, and any other keys on such an
            // element are ignored.
            if (json.has("header")) {
                TableEntry entry = new TableEntry(json.getString("header"));
                list.add(entry);
            } else {
                // Symbol, name, value and unit are all required for a constant row; nothing checks
                // for them first, so the JSON getters decide what happens when one is absent.
                String symbol = json.getString("symbol");
                String name = json.getString("name");
                Double value = json.getDouble("value");
                String unit = json.getString("unit");
                // The constant is always tagged TokenType.CONSTANT, and the unit stays on the
                // entry, not on the constant. Example: {"symbol":"c","name":"speed of
                // light","value":299792458,"unit":"m/s"} gives an entry whose getQuantity holds c
                // with 299792458 and whose getUnit is "m/s".
                TableEntry entry = new TableEntry(new NamedConstant(TokenType.CONSTANT, name, symbol, value), unit);
                if (json.has("code")) {
                    entry.setCode(json.getString("code"));
                }
                list.add(entry);
            }
        }
        // An empty "data" array yields an empty list.
        return list;
    }

    public PrintStream console() {

        return null;
    }

    public FileDescriptor fileDescriptor() {
        return null;
    }

    private CharSequence label() {
        return null;
    }
}
