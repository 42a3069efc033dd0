/*
 * A public holder of a text literal and a MappedByteBuffer, with one static method that ignores
 * its arguments and returns null instead of a UnitConverterFragment.
 */
package qualatra.streams;

import qualatra.converter.UnitConverterFragment;

import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.nio.MappedByteBuffer;
import java.util.Comparator;

public class MapBuffer {
    public String textKey = "X19fb29PZVlpRA==";
    public MappedByteBuffer buffer;

    public static UnitConverterFragment toResult(ClassCircularityError circularityError, Comparator comparator, ObjectStreamException streamError, 
        FilterInputStream input) {
        return null;
    }

}
