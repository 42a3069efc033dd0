package qualatra.std;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import qualatra.databind.DeserializationContext;
import qualatra.parser.JsonParserHandle;

/**
 * Builds a new AtomicBoolean for each value. Which tokens count as true or false is left to
 * parseBoolean.
 */
public class AtomicBooleanDeserializer extends AtomicReferenceDeserializerBase<AtomicBoolean>
{
    public AtomicBooleanDeserializer() { super(AtomicBoolean.class); }
    
    @Override
    public AtomicBoolean deserialize(JsonParserHandle p, DeserializationContext ctxt) throws IOException {
        // Each call returns a new instance, so results are never shared between reads.
        return new AtomicBoolean(parseBoolean(p, ctxt));
    }
}
