/*
 * Declares an abstract package-private base type with a no-argument constructor, fields of
 * formatter, exception, cloneable and double types, and accessors that each return null without
 * reading any field.
 */
package qualatra.layout;

import java.io.DataInputStream;
import java.nio.BufferOverflowException;
import java.text.MessageFormat;

abstract class BaseState {
    protected MessageFormat formatter;

    public ArrayIndexOutOfBoundsException indexError;

    public BaseState() {
    }

    public BufferOverflowException getOverflowError() {
        return null;
    }

    private ReflectiveOperationException getReflectError(){
        return null;
    }
    private DataInputStream getInputStream(){
        return null;
    }

    private Double doubleValue;

    public ClassNotFoundException loadError;
    protected Cloneable cloneable;

    private VirtualMachineError vmError;

}
