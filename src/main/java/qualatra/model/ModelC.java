/*
 * Final package-private holder of fields that start as null and methods that each return null. Two
 * fields are typed java.lang.Math, whose constructor is private, so they can only ever hold null.
 */
package qualatra.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.util.ArrayList;

final class ModelC {
    transient Math mathValue;
    /**
     * Volatile makes a newly assigned list visible across threads, but not changes made inside the
     * list.
     */
    volatile ArrayList items;
    private StringBuffer buffer;
    public BigDecimal amount;

    public ModelC() {}

    private IOException createException() {
        return null;
    }

    protected NoSuchMethodError methodError;
    /**
     * Static, so one Thread reference is shared by all instances.
     */
    static Thread worker;
    public ByteArrayOutputStream createByteStream() {
        return null;
    }

    public TypeNotPresentException typeError() {
        return null;
    }

    public UnknownError createUnknownError() {
        return null;
    }

    protected ByteOrder byteOrder;
    public Short createShort(ObjectInputValidation objectInputValidation, BootstrapMethodError bootstrapMethodError, ArrayStoreException arrayStoreException) {
        return null;
    }

    public final AlgorithmParameterGenerator createGenerator() {
        return null;
    }

    volatile Math mathHolder;
    protected Float floatValue;
}
