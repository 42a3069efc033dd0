/*
 * Parses an XML document, from a file or a string, and turns each direct child element of its root
 * into a graph object appended to the caller's list. readFile and readString only build the DOM
 * and hand the root to readChildren. readChildren walks the children in order and asks create for
 * one object per element. create picks the class by tag name and passes it the element to read.
 * Unrecognised tags, and non-element nodes such as whitespace text or comments, add nothing.
 */
package qualatra.graphtools;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.File;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import qualatra.curve.GraphSettings;
import qualatra.graph.SlopeLine;
import qualatra.graph6.BoxPlot;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.CartesianShading;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoint;
import qualatra.graph6.GraphPoints;
import qualatra.graph6.Histogram;
import qualatra.graph6.ImplicitFunction;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;

/**
 * Reads what GraphDocumentWriter writes. Objects are appended to the given list in document order;
 * an element of an unknown kind is skipped.
 */
public class GraphDocumentReader {

    public void readFile(List<GraphItem2> items, File file) throws Exception {
        // Any parse or configuration error reaches the caller before readChildren runs, so nothing
        // is added to the list in that case.
        readChildren(items, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
    }

    /**
     * The string is wrapped in a StringReader so it is parsed as document text rather than treated
     * as a URI.
     */
    public void readString(List<GraphItem2> items, String xml) throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException {
        readChildren(items, DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement());
    }

    /**
     * Only direct children of the given element are read; nested elements are left to each
     * object's constructor. The list is appended to, not cleared, so reading the same document
     * twice into one list gives each object twice.
     */
    public void readChildren(List<GraphItem2> items, Element document) {
        NodeList children = document.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node instanceof Element) {
                GraphItem2 item = create((Element) node);
                if (item != null) {
                    items.add(item);
                }
            }
        }
    }

    /**
     * Returns null for an unrecognised tag, which readChildren drops, so an unknown element is
     * skipped while its siblings still load.
     */
    private GraphItem2 create(Element element) {
        switch (element.getTagName()) {
            case CartesianFunction.ELEMENT_NAME:
                return new CartesianFunction(element);
            case CartesianShading.ELEMENT_NAME:
                return new CartesianShading(element);
            case PolarFunction.POLAR_TAG:
                return new PolarFunction(element);
            case ParametricFunction.PARAMETRIC_TAG:
                return new ParametricFunction(element);
            case ImplicitFunction.IMPLICIT_TAG:
                return new ImplicitFunction(element);
            case GraphPoint.ELEMENT_NAME:
                return new GraphPoint(element);
            case GraphPoints.POINTS_TAG:
                return new GraphPoints(element);
            case Histogram.HISTOGRAM_TAG:
                return new Histogram(element);
            case BoxPlot.TYPE_NAME:
                return new BoxPlot(element);
            case GraphBounds.ELEMENT_NAME:
                return new GraphBounds(element);
            case GraphSettings.SETTINGS_TAG:
                return new GraphSettings(element);
            case SlopeLine.LINE_TAG:
                return new SlopeLine(element);
            default:
                return null;
        }
    }
}
