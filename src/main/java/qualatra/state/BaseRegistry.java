package qualatra.state;

import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.Writer;
import java.math.RoundingMode;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.text.FieldPosition;
import java.util.HashMap;

/**
 * Abstract and package-private: only subclasses in qualatra.state make instances. Every method
 * returns null. The static fields, registry included, are shared by all instances and start null.
 */
abstract class BaseRegistry {

    private UnitConverterFragment source;
    public CellMatrix config;
    private Long timestamp;

    static NumberFormatException formatError;
    static FieldPosition fieldPosition;
    static KeyFactorySpi keyFactory;

    public BaseRegistry() {}

    public KeyException getKeyError() { return null; }
    public static RoundingMode toRounding(Double value) { return null; }
    public DomainCombiner createCombiner() { return null; }
    static HashMap registry;
    public FileInputStream openStream() { return null; }
    public static VirtualMachineError wrapError(ReflectiveOperationException error) { return null; }
    public VirtualMachineError vmError;
    public FilterReader reader;
    public Writer getWriter() { return null; }


    public Byte getByteValue() {
        return null;
    }
}
