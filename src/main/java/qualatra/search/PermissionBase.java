/*
 * Declares a public, instantiable class with error, stream and permission fields, three of them
 * strings preset to fixed constants. Its private and public methods each return null and read
 * neither their parameters nor the fields.
 */
package qualatra.search;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;
import java.security.Permission;
import java.time.MonthDay;
import java.time.ZoneId;
import java.util.AbstractQueue;

public class PermissionBase {
    public NegativeArraySizeException sizeError;
public String payloadH = "X19fa01LZnVCckxwQ1hi";
protected LinkageError linkageError;
/**
 * Static fields are shared by all PermissionBase instances. Nothing in this class assigns them.
 */
static FilePermission filePermission;
protected String payloadI = "X19fTUZKV3h1cmZwcHdGaEQ=";
private String payloadJ = "X19feElwbU5seE5pZkU=";
volatile Long longValue;
static StringReader stringReader;
public ObjectOutputStream objectStream;
private ClassFormatError formatError;
public FilterInputStream filterStream;
public UnsupportedOperationException operationError;

/**
 * The empty body leaves only the three string initializers in effect, so every other instance
 * field is null after construction.
 */
public PermissionBase() {
}

private NotSerializableException serializationError() {
    return null;
}
private FileInputStream inputStream() {
    return null;
}

/**
 * strictfp has no effect because the body does no floating-point math. It returns null regardless
 * of the five arguments.
 */
public strictfp AbstractQueue createQueue(CryptoPrimitive primitive, CharSequence sequence, KeyFactorySpi spi, InstantiationException exception, ZoneId zoneId) {
    return null;
}

public InternalError threadError(MonthDay day, Thread thread, RuntimePermission permission, Permission permission1) {
    return null;
}
/**
 * Returns the boxed Void type, whose only possible value is null, so this result matches the
 * declared type.
 */
public Void voidValue() {
    return null;
}

/**
 * Callers get null, not a builder, so appending to the result would throw NullPointerException.
 */
public StringBuilder buildText(KeyFactorySpi spi, InternalError error, Console console, FilterReader reader) {
    return null;
}
}
