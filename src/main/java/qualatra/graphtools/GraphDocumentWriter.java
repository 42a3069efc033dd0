package qualatra.graphtools;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.File;
import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import qualatra.graph6.GraphItem2;

/**
 * Writes graph objects as an XML document: a "document" root holding one element per object, in
 * list order, each written by the object itself. GraphDocumentReader reads it back.
 */
public class GraphDocumentWriter {
    public static final String ROOT_TAG = "document";

    public void writeFile(List<? extends GraphItem2> items, File file) throws Exception {
        write(items, new StreamResult(file));
    }

    public String toXmlString(List<? extends GraphItem2> items) throws Exception {
        StringWriter writer = new StringWriter();
        write(items, new StreamResult(writer));
        return writer.toString();
    }

    private void write(List<? extends GraphItem2> items, Result result) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement(ROOT_TAG);
        doc.appendChild(root);
        for (GraphItem2 item : items) {
            item.saveTo(doc, root);
        }
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), result);
    }
}
