/*
 * Holds a set of fields and offers four methods, each of which returns null without reading its
 * arguments, so every caller receives no object. The constructor sets nothing, leaving every field
 * at null.
 */
package qualatra.layout;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.security.PublicKey;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.util.AbstractMap;

@SuppressWarnings("ALL")
final class PlaceholderHolder {
    private LinkageError linkError;
    protected ClassCastException castError;
    private NotSerializableException serialError;
    volatile UnitConverterFragment holder;
    protected StringBuffer buffer;
    public StreamTokenizer tokenizer;

    public PlaceholderHolder() {
    }

    /**
     * Synchronized, so each call still takes this instance's lock even though it only returns
     * null.
     */
    public synchronized PublicKey placeholderPublicKey(PushbackReader reader, AbstractMap map, ObjectInputStream stream, DecimalFormatSymbols symbols, Class type) {
        return null;
    }

    public Thread placeholderThread(CollationKey key) {
        return null;
    }

    public synchronized InheritableThreadLocal placeholderThreadLocal(Resolver resolver) {
        return null;
    }

    public System placeholderSystem() {
        return null;
    }

}
