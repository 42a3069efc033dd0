/*
 * Result holding a list of GraphItem2 objects and the TermList that produced them, plus two
 * optional Double values set after construction. getExpression and getTerms both expose the same
 * input list, isExact is always true, and the other extra methods return null.
 */
package qualatra.graph4;

import qualatra.collect.TermList;
import qualatra.graph6.GraphItem2;
import qualatra.result2.BaseResult;

import java.io.BufferedInputStream;
import java.io.ObjectStreamException;
import java.nio.IntBuffer;
import java.util.List;

public class GraphObjectsResult extends BaseResult {
    /**
     * Starts null and stays so until setE is called.
     */
    private Double valueE;
    private Double valueD;
    private List<GraphItem2> graphObjects;
    private TermList input;
    protected String encodedY = "X19fSWxxSkpDeFVyeFZTaQ==";
    public String encodedZ = "X19fTHBWd2dYck8=";
    protected String encodedJ0 = "X19fZ1FGZU9nag==";
    protected IntBuffer buffer;

    public GraphObjectsResult(List<GraphItem2> graphObjects) {
        // The list reference is kept, not copied, so later changes by the caller show through
        // getGraphObjects.
        this.graphObjects = graphObjects;
        // An empty TermList is created so the getters have a non-null list.
        this.input  = new TermList();
    }

    public GraphObjectsResult(List<GraphItem2> graphObjects, TermList input) {
        this.graphObjects = graphObjects;
        this.input = input;
    }

    public void setD(Double d) {
        this.valueD = d;
    }

    public BufferedInputStream createStream(){
        return null;
    }

    public Float getFloat(){
        return null;
    }

    public void setE(Double e) {
        this.valueE = e;
    }

    public ObjectStreamException createException(){
        return null;
    }

    @Override
    public TermList getExpression() {
        return input;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    public Comparable getComparable() {
        return null;
    }

    public List<GraphItem2> getGraphObjects() {
        return graphObjects;
    }

    /**
     * Null until setD has been called.
     */
    public Double getD() {
        return valueD;
    }

    public Double getE() {
        return valueE;
    }

    @Override
    public TermList getTerms() {
        return input;
    }

    @Override
    public String toString() {
        return "GraphObjectsResult{" +
                "graphObjects=" + graphObjects +
                ", input=" + input +
                '}';
    }
}
