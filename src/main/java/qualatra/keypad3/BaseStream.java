/*
 * Abstract base that only declares three fields, all starting null; the constructor does nothing.
 */
package qualatra.keypad3;

import java.io.FilterInputStream;
import java.time.ZoneOffset;

abstract class BaseStream {
    protected FilterInputStream filterStream;
    public ZoneOffset offset;
    private ClassLoader loader;

    public BaseStream() {
    }
}
