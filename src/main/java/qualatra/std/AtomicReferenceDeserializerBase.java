/*
 * A base for Jackson deserializers of scalar-backed types, such as AtomicBooleanDeserializer. It
 * routes polymorphic reading to the type deserializer's scalar path, so subclasses only have to
 * implement deserialize.
 */
package qualatra.std;

import java.io.IOException;

import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.core.JsonParser;

public abstract class AtomicReferenceDeserializerBase<T> extends StdDeserializer<T>
{
    public AtomicReferenceDeserializerBase(Class<?> cls) { super(cls); }

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer)
            throws IOException
    {
        return typeDeserializer.deserializeTypedFromScalar(p, ctxt);
    }
}
