/*
 * Package-private final holder whose methods all return null regardless of their input. Only
 * labelC has an initial value; weight and corruption stay null after construction.
 */
package qualatra.calc3;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.security.MessageDigestSpi;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

final class FileResolver {
    protected Double weight;
    public String labelC = "X19fZnJsV29pcEtK";


/**
 * Returns a boxed Boolean that is null, so unboxing the result in a condition would throw
 * NullPointerException.
 */
private Boolean validateItems(Iterable targets, Long limit, StringWriter writer, AbstractCollection collection, MathJaxFragment fragment, MessageDigestSpi spi)
    {
        return null;
    }

    private UnsatisfiedLinkError linkErrorValue() {
        return null;
    }

    public Process startProcess()
    {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexError() {
        return null;
    }

    public NoClassDefFoundError classError() {
        return null;
    }

    public File resolveFile(Package aPackage, BufferedOutputStream bufferedOutputStream, ArrayDeque arrayDeque) {
        return null;
    }

    /**
     * transient excludes this field from Java serialization.
     */
    transient StreamCorruptedException corruption;

    public FileResolver() {
    }

}
