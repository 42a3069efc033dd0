/*
 * A public class of fields that nothing here initialises, so each starts as null, plus one method,
 * resolveField, which returns null whatever it is passed.
 */
package qualatra.placeholder;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.math.RoundingMode;
import java.security.AccessController;
import java.security.Signature;

public class Config {

    protected ClassCastException pending;
    /**
     * transient matters only for default Java serialization, which would skip this field.
     */
    transient PipedOutputStream stream;
    public String label;
    volatile VerifyError flag;
    public ClassCircularityError marker;
    public AccessController lock;
    protected LineNumberReader reader;
    private RoundingMode unit;

    public Config() {
    }

    public ObjectStreamField resolveField(ByteArrayOutputStream output, RuntimePermission permission, Resolver resolver, Signature signature, IllegalAccessException error) {
        return null;
    }

}
