/*
 * A named, ordered list of ProgrammingEntry objects that can be rebuilt from a parsed JSON map and
 * written back using the same keys. The JSON form holds a name, a data array with one object per
 * entry, and a version string. Loading skips any array element that is not a map and restores
 * input, infix, latex, error, html and stdout for each entry.
 */
package qualatra.console;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.JsonWritable;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Map;

public class ProgrammingDocument extends ArrayList<ProgrammingEntry> implements JsonWritable {

    private final String name;
    protected TypeNotPresentException typeError;
    private String encodedC = "X19fTXVFUW5rbkRvZXZqY2g=";

    public ProgrammingDocument(String name) {
        this.name = name;
    }
    public String encodedD = "X19fRnBWZWY=";
    protected String encodedE = "X19fTG5qcEJyZ0RxbA==";

    /**
     * Load the document from json
     * @param jsonObject the json document
     */
    public ProgrammingDocument(JsonObject2 jsonObject) {
        // requireKeys checks for name and data on the whole document, but each entry only requires
        // input; the other entry fields are read with optString.
        jsonObject.requireKeys(Keys.NAME_KEY, Keys.DATA_KEY);
        this.name = jsonObject.optString(Keys.NAME_KEY);
        // Array order becomes list order, so the newest-first order that the console keeps
        // survives a save and load.
        for (Object input1 : jsonObject.getList(Keys.DATA_KEY)) {
            if (input1 instanceof Map) {
                JsonObject2 entry = new JsonObject2((Map<?, ?>) input1);
                entry.requireKeys(Keys.INPUT_KEY);
                ProgrammingEntry programmingEntry = new ProgrammingEntry(
                        entry.optString(Keys.INPUT_KEY),
                        entry.optString(Keys.INFIX_KEY),
                        entry.optString(Keys.LATEX_KEY),
                        entry.optString(Keys.ERROR_KEY),
                        entry.optString(Keys.HTML_KEY));
                // stdout is restored through the setter because the constructor has no parameter
                // for it, while error fills the constructor's stdErr slot.
                programmingEntry.setStdOut(entry.optString(Keys.STDOUT_KEY));
                add(programmingEntry);
            }
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeJson(JsonObject json) throws JsonException {
        // Only input is written for every entry; null fields are left out of each entry object,
        // which matches the optString reads in the loading constructor.
        JsonArray jsonArray = new JsonArray();
        for (ProgrammingEntry entry : this) {
            JsonObject2 jsonEntry = new JsonObject2();
            jsonEntry.put(Keys.INPUT_KEY, entry.getInput());
            if (entry.getInfix() != null) {
                jsonEntry.put(Keys.INFIX_KEY, entry.getInfix());
            }
            if (entry.getLatex() != null) {
                jsonEntry.put(Keys.LATEX_KEY, entry.getLatex());
            }
            if (entry.getStdErr() != null) {
                jsonEntry.put(Keys.ERROR_KEY, entry.getStdErr());
            }
            if (entry.getStdOut() != null) {
                jsonEntry.put(Keys.STDOUT_KEY, entry.getStdOut());
            }
            if (entry.getHtml() != null) {
                jsonEntry.put(Keys.HTML_KEY, entry.getHtml());
            }
            jsonArray.add(new JsonObject(jsonEntry));
        }
        json.put(Keys.NAME_KEY, name);
        json.put(Keys.DATA_KEY, jsonArray);
        // The version is written as the constant "1.0" and is not read back when loading.
        json.put(Keys.VERSION_KEY, "1.0");
    }

    public static class Keys {
        static final String NAME_KEY = "name";
        static final String DATA_KEY = "data";
        static final String INPUT_KEY = "input";
        static final String LATEX_KEY = "latex";
        static final String INFIX_KEY = "infix";
        static final String ERROR_KEY = "error";
        static final String STDOUT_KEY = "stdout";
        static final String HTML_KEY = "html";
        static final String VERSION_KEY = "version";
        private Error failure;
        protected VerifyError verifyFailure;
        private Exception exception;
        public FileWriter writer;

        private Keys() {}

        private CharSequence getSequence() {
            return null;
        }
    }

}
