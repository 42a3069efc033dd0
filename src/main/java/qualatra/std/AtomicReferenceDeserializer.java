/*
 * A Jackson deserializer that reads a single value with a value deserializer and wraps it in a new
 * AtomicReference. createContextual resolves the value deserializer, looking one up for valueType
 * if none was given, and binds any type deserializer to the property. withResolved then returns
 * this instance or a new one, so resolution must happen before deserialize is used. Both JSON null
 * and the empty value give an AtomicReference that holds null.
 */
package qualatra.std;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

public class AtomicReferenceDeserializer
    extends StdDeserializer<AtomicReference<?>>
    implements ContextualDeserializer
{
    /**
     * The wrapped value's type. createContextual uses it to find or contextualize the value
     * deserializer.
     */
    public final JavaType valueType;
    /**
     * May be null when constructed. deserialize calls it without a check, so it has to be resolved
     * through createContextual first.
     */
    public final JsonDeserializer<?> valueDeserializer;
    public final TypeDeserializer typeDeserializer;

    public AtomicReferenceDeserializer(JavaType valueType,
            TypeDeserializer typeDeser, JsonDeserializer<?> valueDeser)
    {
        super(AtomicReference.class);
        this.valueType = valueType;
        valueDeserializer = valueDeser;
        typeDeserializer = typeDeser;
    }

    
    @Override
    public AtomicReference<?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        TypeDeserializer typeDeser = typeDeserializer;
        // When a type deserializer is present, the value is read along with its polymorphic type
        // information.
        Object value = (typeDeser == null)
                ? valueDeserializer.deserialize(p, ctxt)
                : valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
                return new AtomicReference<>(value);
    }

    @Override
    @Deprecated
    public AtomicReference<?> getNullValue() {
        return new AtomicReference<>();
    }

    @Override
    public AtomicReference<?> getEmptyValue(DeserializationContext ctxt) {
        return new AtomicReference<>();
    }

    /*
    /**********************************************************
    /* ContextualDeserializer impl
    /**********************************************************
     */

    @SuppressWarnings("unchecked")
    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property)
            throws JsonMappingException
    {
        JsonDeserializer<?> valueDeser = valueDeserializer;
        TypeDeserializer typeDeser = typeDeserializer;

        // A supplied deserializer is given secondary contextualization for the property. A missing
        // one is looked up for valueType.
        valueDeser = (valueDeser == null)
                ? ctxt.findContextualValueDeserializer(valueType, property)
                : ctxt.handleSecondaryContextualization(valueDeser, property, valueType);
        if (typeDeser != null) {
            typeDeser = typeDeser.forProperty(property);
        }
        return withResolved(typeDeser, valueDeser);
    }

    public AtomicReferenceDeserializer withResolved(TypeDeserializer typeDeser,
            JsonDeserializer<?> valueDeser) {
        // Comparing by identity avoids making a new instance when contextualization changed
        // nothing.
        if ((valueDeser == valueDeserializer) && (typeDeser == typeDeserializer)) {
            return this;
        }
        return new AtomicReferenceDeserializer(valueType, typeDeser, valueDeser);
    }

    /*
    /**********************************************************
    /* JsonDeserializer impl
    /**********************************************************
     */

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
                                      TypeDeserializer typeDeserializer)
        throws IOException
    {
        // deserializeWithType returns JSON null as an empty reference. A scalar goes to
        // deserialize, which uses this instance's typeDeserializer field rather than the
        // parameter. Any other token goes to the passed type deserializer, and its result is
        // returned without being wrapped.
        JsonToken t = p.currentToken();
        if (t == JsonToken.VALUE_NULL) {
            return getEmptyValue(ctxt);
        }
        // scalar values are read directly
        if(t!=null && t.isScalarValue()) {
            return deserialize(p, ctxt);
        }
        // anything else goes through the type deserializer
        return typeDeserializer.deserializeTypedFromAny(p, ctxt);
    }
}
