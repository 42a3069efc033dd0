/*
 * Extends a history entry with a list of graph objects so that a plotted graph can be stored in
 * the JSON history and restored from it. The JSON constructor parses the "graphObjects" XML string
 * back into that list. writeJson stores the list as an XML string and adds a "type" of "graph",
 * which the JSON store's reader checks to rebuild this class rather than a plain entry.
 */
package qualatra.history4;

import qualatra.common.Logger;

import java.io.IOException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GraphEntry extends ResultItem {
    /**
     * Must match the "graph" literal that ListStore.readEntry tests; if one changes without the
     * other, graph entries load as plain ResultItems.
     */
    public static final String TYPE_GRAPH = "graph";
    private DoubleBuffer sampleBuffer;
    private List<qualatra.graph6.GraphItem2> graphObjects;

    private IllegalAccessException accessError;
    private Short marker;
    protected ClassLoader loader;

    public GraphEntry(qualatra.collect.TermList input, List<qualatra.graph6.GraphItem2> graphObjects) {
        // The input list is passed as both input and output, so getOutput yields the same terms as
        // getInput.
        super(input, input);
        // Kept by reference, so later changes to the caller's list show up in this entry and in
        // what writeJson saves.
        this.graphObjects = graphObjects;
    }

    public GraphEntry(qualatra.json.JsonObject2 json) throws IOException, ParserConfigurationException, SAXException {
        super(json);
        // Starts empty, so an entry saved without graph objects loads with no objects instead of
        // null. This also covers an entry whose serialization failed.
        this.graphObjects = new ArrayList();
        if (json.has("graphObjects")) {
            qualatra.graphtools.GraphDocumentReader reader = new qualatra.graphtools.GraphDocumentReader();
            String source = json.getString("graphObjects");
            if (source != null) {
                reader.readString(this.graphObjects, source);
            }
        }
    }

    @Override // qualatra.history4.ResultItem
    public void writeJson(qualatra.json.JsonObject2 json) {
        super.writeJson(json);
        json.put("type", TYPE_GRAPH);
        try {
            qualatra.graphtools.GraphDocumentWriter writer = new qualatra.graphtools.GraphDocumentWriter();
            json.put("graphObjects", writer.toXmlString(this.graphObjects));
        } catch (Exception e) {
            Logger.logException(e);
            Logger.logError(e);
        }
    }

    public List<qualatra.graph6.GraphItem2> getGraphObjects() {
        return this.graphObjects;
    }
}
