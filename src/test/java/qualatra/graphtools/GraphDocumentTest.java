package qualatra.graphtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qualatra.curve.GraphSettings;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;

@RunWith(RobolectricTestRunner.class)
public class GraphDocumentTest {

    @Test
    public void objectsReadBackInOrderWithTheirValues() throws Exception {
        List<GraphItem2> items = Arrays.asList(new GraphBounds(-2, 3, -4, 5), new GraphSettings(true, false, true, false));
        String xml = new GraphDocumentWriter().toXmlString(items);

        List<GraphItem2> read = new ArrayList<>();
        new GraphDocumentReader().readString(read, xml);
        assertEquals(2, read.size());
        GraphBounds bounds = (GraphBounds) read.get(0);
        assertEquals(-2, bounds.getMinX(), 0);
        assertEquals(5, bounds.getMaxY(), 0);
        GraphSettings settings = (GraphSettings) read.get(1);
        assertTrue(settings.getShowIntersect());
        assertFalse(settings.getShowRoot());
        assertTrue(settings.getShowExtrema());
    }

    @Test
    public void unknownElementsAreSkipped() throws Exception {
        List<GraphItem2> read = new ArrayList<>();
        new GraphDocumentReader().readString(read, "<document><comment/><bounds minX=\"0\" maxX=\"1\" minY=\"0\" maxY=\"1\"/></document>");
        assertEquals(1, read.size());
    }
}
