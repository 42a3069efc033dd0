/*
 * Backs up calculation history: export reads each entry file through ListStore, serializes its
 * ResultItem to JSON and stores that text, Base64-encoded, beside the file name in the "items"
 * array. Import decodes each value, rebuilds the ResultItem and writes it to the file that
 * ListStore derives from the item itself.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;

import qualatra.ed.StrictJsonArray;
import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import qualatra.history4.ListStore;
import qualatra.history4.ResultItem;
import qualatra.json.JsonObject2;
import free.scientific.calculator.t36.ti36.pro.R;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class HistoryBackup implements BackupModule {
    public final Context context;
    public String historyTag = "X19fR3hya0Zh";
    public String historyKey = "X19fT0JGQVB4d3JYRlFs";

    public HistoryBackup(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() { return "calculationHistory"; }

    @Override
    public String getName() {
        return context.getString(R.string.action_calculation_history);
    }

    @Override
    public StrictJsonObject exportData() throws StrictJsonException, IOException, ParserConfigurationException, SAXException {
        StrictJsonObject backupContents = new StrictJsonObject();
        StrictJsonArray jsonArray = new StrictJsonArray();
        backupContents.set("items", jsonArray);
        ListStore m_history = new ListStore(context);
        // The array gets one element per entry file, in the order that listEntryFiles returns
        // them.
        for (File h_file : m_history.listEntryFiles()) {
            ResultItem ri = m_history.readEntry(h_file);
            JsonObject2 doc = new JsonObject2();
            ri.writeJson(doc);
            StrictJsonObject item = new StrictJsonObject();
            item.set("fileName", h_file.getName());
            // The entry's JSON is turned into text and Base64-encoded, so each history item
            // travels as one opaque string inside the backup JSON.
            item.set("value", encode(new StrictJsonObject(doc).toString()));
            jsonArray.append(item);
        }
        return backupContents;
    }

    @Override
    public void importData(StrictJsonObject backupJsonObject) throws StrictJsonException {
        // A backup without a history section returns here, before any store is created.
        if (!backupJsonObject.has("items")) return;
        ListStore m_history = new ListStore(context);
        StrictJsonArray historyJsonArray = backupJsonObject.requireArray("items");
        for (int n = 0; n < historyJsonArray.length(); n++) {
            StrictJsonObject historyJsonObject = historyJsonArray.requireObject(n);
            historyJsonObject.requireString("fileName");
            String historyContents = decode(historyJsonObject.requireString("value"));
            ResultItem ri = new ResultItem(new StrictJsonObject(historyContents).toJsonObject2());
            // The target file is derived from the item, not from the saved "fileName", so the
            // exported name does not decide where the entry is written.
            File h_file = m_history.entryFile(ri);
            m_history.writeEntry(h_file, ri);
        }
    }
}
