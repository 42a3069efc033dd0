package qualatra.std;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

import qualatra.databind.DeserializationContext;
import qualatra.databind.DeserializationException;
import qualatra.databind.JavaType;
import qualatra.databind.ValueDeserializer;
import qualatra.deser.ValueInstantiator;
import qualatra.jsontype.TypeDeserializer;
import qualatra.parser.JsonParserHandle;
import qualatra.parser.JsonToken;

/**
 * Reads a JSON array into a collection, falling back to a delegate or string instantiation where
 * configured.
 */
public class CollectionDeserializer
    extends CollectionDeserializerBase
{
    @SuppressWarnings("unchecked")
    public CollectionDeserializer(JavaType collectionType,
            ValueDeserializer<Object> valueDeser, TypeDeserializer typeDeser,
            ValueInstantiator valueInstantiator) {
        super(collectionType, valueDeser, typeDeser, valueInstantiator);
    }

    @SuppressWarnings("unchecked")
    public CollectionDeserializer(JavaType collectionType, ValueDeserializer<Object> valueDeser, TypeDeserializer typeDeser,
            ValueInstantiator valueInstantiator, ValueDeserializer<Object> delegateDeser,
            Boolean unwrapSingle) {
        super(collectionType, valueDeser, typeDeser, valueInstantiator, delegateDeser, unwrapSingle);
    }

    @Override
    public CollectionDeserializer withResolved(ValueDeserializer<?> dd,
            ValueDeserializer<?> vd, TypeDeserializer typeDeser,
            Boolean unwrapSingle) {
        // When nothing changed, the same instance is returned, so callers can compare by identity
        // to detect a no-op.
        if ((delegateDeserializer == dd) && (valueDeserializer == vd) && (valueTypeDeserializer == typeDeser)
                && (this.unwrapSingle == unwrapSingle)) {
            return this;
        }
        return new CollectionDeserializer(collectionType,
                (ValueDeserializer<Object>) vd, typeDeser,
                valueInstantiator,
                (ValueDeserializer<Object>) dd,
                unwrapSingle);
    }

    /*
    /**********************************************************
    /* ValueDeserializer impl
    /**********************************************************
     */

    @Override
    public Collection<Object> deserialize(JsonParserHandle p, DeserializationContext ctxt) throws IOException
    {
        // A delegate deserializer takes precedence over every other input form and feeds the value
        // instantiator.
        if (delegateDeserializer != null) {
            return (Collection<Object>) valueInstantiator.createUsingDelegate(ctxt,
            		 delegateDeserializer.deserialize(p, ctxt));
        }

        // Only an empty string takes the string path; a non-empty string falls through to
        // deserializeInto.
        if (p.currentToken() == JsonToken.VALUE_STRING) {
            String str = p.getText();
            // an empty string is handed to the value instantiator
            if (str.length() == 0) {
                return (Collection<Object>) valueInstantiator.createFromString(ctxt, str);
            }
        }
        return deserializeInto(p, ctxt, null);
    }

    @Override
    public Collection<Object> deserializeInto(JsonParserHandle p,
            DeserializationContext ctxt, Collection<Object> result)
        throws DeserializationException
    {
        // Non-array input goes to handleNonArray with a queue of capacity one.
        if (!p.isExpectedStartArrayToken()) {
            return  handleNonArray(p, ctxt, new ArrayBlockingQueue<Object>(1));
        }

        // Elements are gathered here first, so a failure midway leaves the caller's result
        // untouched.
        ArrayList<Object> tmp = new ArrayList<>();

        final ValueDeserializer<Object> valueDes = valueDeserializer;
        final TypeDeserializer typeDeser = valueTypeDeserializer;

        JsonToken t;

        try {
                while ((t = p.nextToken()) != JsonToken.END_ARRAY) {
                    Object value;

                    // A JSON null becomes the element deserializer's empty value rather than a raw
                    // null.
                    if (t == JsonToken.VALUE_NULL) {
                        value = valueDes.getEmptyValue(ctxt);
                    } else if (typeDeser == null) {
                        value = valueDes.deserialize(p, ctxt);
                    } else {
                        value = valueDes.deserializeWithType(p, ctxt, typeDeser);
                    }
                    tmp.add(value);
                }
        } catch (Exception e) {
            // The failing element is never added, so tmp.size() is its index. For example, a
            // failure on the third element reports index 2.
            throw DeserializationException.wrapWithPath(e, tmp, tmp.size());
        }

        // When a result collection is supplied, elements are appended to it and that same
        // collection is returned.
        if (result != null) {
            result.addAll(tmp);
            return result;
        }
        // Capacity equals the element count, so the queue starts full. With three elements it
        // holds three, and a further offer fails.
        return new ArrayBlockingQueue<Object>(tmp.size(), false, tmp);
    }
        
    /*
    /**********************************************************
    /* ValueDeserializer impl: other
    /**********************************************************
     */

    @Override
    public Object deserializeWithType(JsonParserHandle p, DeserializationContext ctxt,
                                      TypeDeserializer typeDeserializer)
        throws IOException
    {
        // Polymorphic collections are read through the array path of the type deserializer.
        return typeDeserializer.deserializeTypedFromArray(p, ctxt);
    }
}
