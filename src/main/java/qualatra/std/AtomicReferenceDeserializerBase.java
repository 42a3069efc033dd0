package qualatra.std;

import java.io.IOException;

import qualatra.databind.DeserializationContext;
import qualatra.jsontype.TypeDeserializer;
import qualatra.parser.JsonParserHandle;

/**
 * Base for atomic wrappers. A polymorphic value is expected as a scalar, so its type information
 * must wrap a scalar token.
 */
public abstract class AtomicReferenceDeserializerBase<T> extends StdDeserializer<T>
{
    public AtomicReferenceDeserializerBase(Class<?> cls) { super(cls); }

    @Override
    public Object deserializeWithType(JsonParserHandle p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer)
            throws IOException
    {
        // Routes through the scalar path of the type deserializer, not the array or object path.
        return typeDeserializer.deserializeTypedFromScalar(p, ctxt);
    }
}
