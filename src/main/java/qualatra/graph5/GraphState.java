/*
 * State container whose fields all start as null except label, which every constructor call sets
 * to a fixed literal. Its one method is private and returns null.
 */
package qualatra.graph5;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.Permissions;
import java.text.ChoiceFormat;

public class GraphState {
    /**
     * Volatile covers only the buffer reference: a new buffer set by one thread is seen by other
     * threads, but its contents get no such guarantee.
     */
    volatile FloatBuffer floatBuffer;
    public String label;
    protected BigInteger bigValue;
    protected Serializable snapshot;
    transient Process worker;
    volatile LongBuffer longBuffer;
    private FloatBuffer createFloatBuffer() {
        return null;
    }
    protected ByteBuffer byteBuffer;
    transient NoClassDefFoundError pendingFault;
    transient Permissions permissions;
    public StringBuffer textBuffer;
    static ChoiceFormat choiceFormat;

    public GraphState() {
        label = "X19faktobEdEV3F4ZA==";
    }
}
