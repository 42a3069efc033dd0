/*
 * Stores each history entry as a JSON text file with the .json extension and chooses the entry
 * class on read from keys written by the entries' writeJson. A unit-converter mode gives a
 * UnitConverterHistoryEntry and a "type" of "graph" gives a GraphEntry. Anything else gives a
 * plain ResultItem.
 */
package qualatra.history4;

import android.content.Context;

import qualatra.json.JsonObject;
import qualatra.modes.ModeRegistry;
import qualatra.unit.UnitConverterHistoryEntry;

import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.math.RoundingMode;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ListStore extends HistoryStore {
    public NoSuchFieldError fieldError;
    protected RoundingMode roundingMode;

    public String encodedFieldD = "X19fRkNxRkpkdmpZVWg=";

    public ListStore(Context context) {
        super(context);
    }

    @Override // qualatra.history4.HistoryStore
    public String extension() {
        return ".json";
    }

    @Override // qualatra.history4.HistoryStore
    public ResultItem readEntry(File f) throws IOException, ParserConfigurationException, SAXException {
        String json = qualatra.fileio.FileUtils.readText(f);
        qualatra.json.JsonObject2 jo = new JsonObject(json).parse();
        // The mode is tested first, so a converter-mode entry is never read as a graph even if it
        // carries the graph type.
        if (jo.has("mode") && jo.getString("mode").equals(ModeRegistry.converter.key())) {
            return new UnitConverterHistoryEntry(jo);
        }
        // This literal is kept equal to GraphEntry.TYPE_GRAPH.
        if (jo.has("type") && "graph".equals(jo.getString("type"))) {
            return new GraphEntry(jo);
        }
        // Plain entries need the time, input and output keys that the ResultItem constructor
        // checks.
        return new ResultItem(jo);
    }

    @Override // qualatra.history4.HistoryStore
    public void writeEntry(File f, ResultItem resultItem) {
        qualatra.json.JsonObject2 jo = new qualatra.json.JsonObject2();
        resultItem.writeJson(jo);
        try {
            // Write failures are only printed, so add still trims the folder and updates the
            // cursor as if the entry had been saved.
            qualatra.fileio.FileUtils.writeText(f, new JsonObject(jo).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InvalidClassException unusedInvalidClass() {
        return null;
    }

    public StackTraceElement unusedElement() {
        return null;
    }
}
