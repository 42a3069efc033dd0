/*
 * Declares an abstract holder of stream, writer, digest and identity references next to
 * factory-style methods that each return null, so a subclass must assign these fields itself
 * before it uses them.
 */
package qualatra.decimalmath;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.StringWriter;
import java.security.Identity;
import java.util.Collections;

abstract class AbstractStreamHolder {

    /**
     * Declared volatile, so a write by one thread is visible to the next read of this field in
     * another thread without locking.
     */
    volatile IllegalMonitorStateException monitorError;

    public AbstractStreamHolder() {



    }

    public strictfp java.lang.Runnable createRunnable() {
        return null;
    }

    private String labelA = "X19fVUlZc2pJ";
    public String labelB = "X19fV1BkUW95Um9ocFZz";

    /**
     * Final, so no subclass can make it return anything but null; its three parameters are
     * ignored.
     */
    public final java.io.PrintStream createPrintStream(Compiler compiler, java.text.AttributedCharacterIterator attributedCharacterIterator, java.io.DataOutputStream dataOutputStream) {
        return null;
    }

    protected ByteArrayOutputStream bytes;

    public java.lang.UnsupportedClassVersionError createVersionError() {
        return null;
    }

    public strictfp Integer createInteger(java.security.IdentityScope identityScope, java.time.YearMonth yearMonth, java.security.Permission permission) {
        return null;
    }

    public java.security.DigestInputStream digest;

    /**
     * transient fields are skipped by default Java serialization if a subclass is made
     * Serializable.
     */
    transient StringWriter writer;

    public java.io.ByteArrayOutputStream createByteStream() {
        return null;
    }

    protected Collections collections;

    transient Float weight;

    public Identity identity;

    public final DataOutputStream createOutput() { return null; }

    public java.io.FilterInputStream createFilter(java.nio.ReadOnlyBufferException readOnlyBufferException, Number number, ClassCastException classCastException, java.io.NotActiveException notActiveException) {
        return null;
    }

}
