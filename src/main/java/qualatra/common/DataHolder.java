/*
 * Holds stream, key and error references as plain fields, plus two strings that start empty, and
 * three accessors that each return null without touching those fields. The volatile fields make a
 * write by one thread visible to reads from other threads.
 */
package qualatra.common;

import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.StringBufferInputStream;
import java.nio.Buffer;
import java.security.KeyPair;
import java.security.PKCS12Attribute;

public class DataHolder {
    protected ObjectStreamField streamField;
    static InvalidClassException invalidClassError;
    protected StringBufferInputStream inputStream;
    public SecurityException securityError;

    protected String title = "";
    volatile KeyPair keyPair;
    volatile PKCS12Attribute attribute;
    protected BootstrapMethodError bootstrapError;
    transient Buffer buffer;
    private String summary = "";

    private StackOverflowError getStackError() {
        return null;
    }

    private Math createMath() {
        return null;
    }

    public FileDescriptor getFileDescriptor() {
        return null;
    }
}
