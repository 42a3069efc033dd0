/*
 * Adds buffer, runtime and error fields to KeypadLayout and declares no constructor or methods.
 */
package qualatra.keypad4;

import java.io.ByteArrayOutputStream;

public class KeypadState extends KeypadLayout {
    protected StringBuilder textBuffer;
    private Runtime runtime;
    protected ByteArrayOutputStream byteBuffer;
    public InstantiationException instantiationError;
}
