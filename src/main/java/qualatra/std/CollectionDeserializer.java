/*
 * Extends Jackson's CollectionDeserializer. It reads a JSON array into a temporary list, then
 * returns an ArrayBlockingQueue sized to the element count, or appends the elements to a
 * collection the caller supplies. A delegate deserializer, when set, takes precedence over array
 * reading. Empty strings go to the value instantiator, and non-array input goes through
 * handleNonArray. withResolved rebuilds this subclass, so the contextualized deserializer keeps
 * the queue-building behavior.
 */
package qualatra.std;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public class CollectionDeserializer
    extends com.fasterxml.jackson.databind.deser.std.CollectionDeserializer
{
    @SuppressWarnings("unchecked")
    public CollectionDeserializer(JavaType collectionType,
            JsonDeserializer<Object> valueDeser, TypeDeserializer typeDeser,
            ValueInstantiator valueInstantiator) {
        super(collectionType, valueDeser, typeDeser, valueInstantiator);
    }

    @SuppressWarnings("unchecked")
    public CollectionDeserializer(JavaType collectionType, JsonDeserializer<Object> valueDeser, TypeDeserializer typeDeser,
            ValueInstantiator valueInstantiator, JsonDeserializer<Object> delegateDeser,
            NullValueProvider nuller, Boolean unwrapSingle) {
        super(collectionType, valueDeser, typeDeser, valueInstantiator, delegateDeser, nuller, unwrapSingle);
    }

    /**
     * Returns this when all five parts are identical. Otherwise it returns a new instance of this
     * class with the same container type and instantiator, which keeps the overridden deserialize
     * methods in use.
     */
    @Override
    protected CollectionDeserializer withResolved(JsonDeserializer<?> dd,
            JsonDeserializer<?> vd, TypeDeserializer typeDeser,
            NullValueProvider nuller, Boolean unwrapSingle) {
        if ((_delegateDeserializer == dd) && (_valueDeserializer == vd) && (_valueTypeDeserializer == typeDeser)
                && (_nullProvider == nuller) && (_unwrapSingle == unwrapSingle)) {
            return this;
        }
        return new CollectionDeserializer(_containerType,
                (JsonDeserializer<Object>) vd, typeDeser,
                _valueInstantiator,
                (JsonDeserializer<Object>) dd,
                nuller, unwrapSingle);
    }

    /*
    /**********************************************************
    /* JsonDeserializer impl
    /**********************************************************
     */

    @Override
    public Collection<Object> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException
    {
        // In delegate-based creation, the delegate reads the whole JSON value and the instantiator
        // builds the collection from the result.
        if (_delegateDeserializer != null) {
            return (Collection<Object>) _valueInstantiator.createUsingDelegate(ctxt,
            		 _delegateDeserializer.deserialize(p, ctxt));
        }

        // Only an empty string takes the string path; a non-empty string falls through to
        // the three-argument deserialize.
        if (p.currentToken() == JsonToken.VALUE_STRING) {
            String str = p.getText();
            // an empty string is handed to the value instantiator
            if (str.length() == 0) {
                return (Collection<Object>) _valueInstantiator.createFromString(ctxt, str);
            }
        }
        return deserialize(p, ctxt, null);
    }

    @Override
    public Collection<Object> deserialize(JsonParser p,
            DeserializationContext ctxt, Collection<Object> result)
        throws IOException
    {
        if (!p.isExpectedStartArrayToken()) {
            // Non-array input is passed to the inherited handleNonArray, with a new one-slot queue
            // as its target in place of result.
            return  handleNonArray(p, ctxt, new ArrayBlockingQueue<Object>(1));
        }

        // Elements are collected first so the queue can be created with exactly the right capacity
        // afterwards.
        ArrayList<Object> tmp = new ArrayList<>();

        // Copied into locals once and reused for every element.
        final JsonDeserializer<Object> valueDes = _valueDeserializer;
        final TypeDeserializer typeDeser = _valueTypeDeserializer;

        JsonToken t;

        try {
                while ((t = p.nextToken()) != JsonToken.END_ARRAY) {
                    Object value;

                    // JSON null elements become the value deserializer's empty value and are not
                    // stored as raw null.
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
            // Any exception, checked or not, is wrapped with a path of tmp and the count read so
            // far. A failure on the third element reports index 2.
            throw JsonMappingException.wrapWithPath(e, tmp, tmp.size());
        }

        // When the caller supplies a collection, the elements are appended to it and that same
        // collection is returned, so no queue is built.
        if (result != null) {
            result.addAll(tmp);
            return result;
        }
        // Capacity equals the element count, so the queue starts full. With three elements it
        // holds three, and a further offer fails. An empty array gives an empty queue of
        // capacity one (a capacity of zero is not allowed).
        if (tmp.isEmpty()) {
            return new ArrayBlockingQueue<Object>(1, false);
        }
        return new ArrayBlockingQueue<Object>(tmp.size(), false, tmp);
    }
        
    /*
    /**********************************************************
    /* JsonDeserializer impl: other
    /**********************************************************
     */

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
                                      TypeDeserializer typeDeserializer)
        throws IOException
    {
        // Type information for the collection itself is read through the type deserializer's array
        // path.
        return typeDeserializer.deserializeTypedFromArray(p, ctxt);
    }
}
