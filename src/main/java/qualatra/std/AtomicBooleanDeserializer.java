package qualatra.std;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Builds a new AtomicBoolean for each value. Which tokens count as true or false is left to
 * _parseBooleanPrimitive.
 */
public class AtomicBooleanDeserializer extends AtomicReferenceDeserializerBase<AtomicBoolean>
{
    public AtomicBooleanDeserializer() { super(AtomicBoolean.class); }
    
    @Override
    public AtomicBoolean deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Each call returns a new instance, so results are never shared between reads.
        return new AtomicBoolean(_parseBooleanPrimitive(p, ctxt));
    }
}
