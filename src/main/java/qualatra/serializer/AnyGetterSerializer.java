package qualatra.serializer;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.util.Map;

/**
 * Helper class used for serializing the Map returned by an any-getter
 * member: entries are output as properties of the bean, and their values
 * are serialized using the given {@link com.fasterxml.jackson.databind.JsonSerializer}
 * or, when available, the {@link com.fasterxml.jackson.databind.ser.std.MapSerializer}.
 */
public class AnyGetterSerializer
{
    /**
     * Intermediate Map serializer used for writing out actual entries
     */
    public com.fasterxml.jackson.databind.ser.std.MapSerializer mapSerializer;

    /**
     * Plain serializer we need if type is not statically known
     */
    public com.fasterxml.jackson.databind.JsonSerializer<Object> valueSerializer;
    
    public final com.fasterxml.jackson.databind.introspect.AnnotatedMember member;
    public final com.fasterxml.jackson.databind.BeanProperty beanProperty;

    public AnyGetterSerializer(com.fasterxml.jackson.databind.BeanProperty prop, com.fasterxml.jackson.databind.introspect.AnnotatedMember m,
            com.fasterxml.jackson.databind.JsonSerializer<?> ser)
    {
        member = m;
        beanProperty = prop;
        // Unchecked cast: any serializer is accepted here and used for Object values.
        valueSerializer = (com.fasterxml.jackson.databind.JsonSerializer<Object>) ser;
        // can do a quick check first
        if (ser instanceof com.fasterxml.jackson.databind.ser.std.MapSerializer) {
            // When this is set, entries are written through serializeEntries as properties of the
            // enclosing bean. Otherwise the whole map goes to valueSerializer.
            mapSerializer = (com.fasterxml.jackson.databind.ser.std.MapSerializer) ser;
        }
    }
        
    public void serializeAnyProperties(Object bean, com.fasterxml.jackson.core.JsonGenerator g, SerializerProvider provider)
    {
        try {
            final Object value = member.getValue(bean);
            // A null map writes nothing at all, not even an empty object.
            if (value == null) { // no value(s), no output
                return;
            }
            // A non-Map value is rejected, and the message names the getter and the actual class.
            if (!(value instanceof Map)) {
                throw JsonMappingException.from(g,
                        "Value returned by 'any-getter' ("+member.getName()+"()) not java.util.Map but "
                                +value.getClass().getName());
            }
            if (mapSerializer != null) {
                mapSerializer.serializeWithoutTypeInfo((Map<?, ?>) value, g, provider);
            } else {
                valueSerializer.serialize(value, g, provider);
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including checked ones and MappingException,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only contextual serializers are replaced. mapSerializer is derived again so that the fast
     * path uses the resolved serializer.
     */
    public void resolveSerializer(SerializerProvider provider) throws JsonMappingException
    {
        // Replace a contextual serializer with the one resolved for this property
        if (valueSerializer instanceof ContextualSerializer) {
            com.fasterxml.jackson.databind.JsonSerializer<?> ser = provider.handlePrimaryContextualization(valueSerializer, beanProperty);
            valueSerializer = (com.fasterxml.jackson.databind.JsonSerializer<Object>) ser;
            if (ser instanceof com.fasterxml.jackson.databind.ser.std.MapSerializer) {
                mapSerializer = (com.fasterxml.jackson.databind.ser.std.MapSerializer) ser;
            }
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so nothing checks the type. The return type lets callers
        // write "throw sneakyThrow(...)" so that flow analysis accepts it, although the method
        // never returns normally.
        throw (T) thrown;
    }
}
