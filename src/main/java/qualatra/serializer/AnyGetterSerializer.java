package qualatra.serializer;

import qualatra.mapper.SerializationContext;

import java.util.Map;

/**
 * Helper class used for serializing the Map returned by an any-getter
 * member: entries are output as properties of the bean, and their values
 * are serialized using the given {@link qualatra.mapper.ValueSerializer}
 * or, when available, the {@link qualatra.std.MapSerializer}.
 */
public class AnyGetterSerializer
{
    /**
     * Intermediate Map serializer used for writing out actual entries
     */
    public qualatra.std.MapSerializer mapSerializer;

    /**
     * Plain serializer we need if type is not statically known
     */
    public qualatra.mapper.ValueSerializer<Object> valueSerializer;
    
    public final qualatra.member.ValueMember member;
    public final qualatra.mapper.Property beanProperty;

    public AnyGetterSerializer(qualatra.mapper.Property prop, qualatra.member.ValueMember m,
            qualatra.mapper.ValueSerializer<?> ser)
    {
        member = m;
        beanProperty = prop;
        // Unchecked cast: any serializer is accepted here and used for Object values.
        valueSerializer = (qualatra.mapper.ValueSerializer<Object>) ser;
        // can do a quick check first
        if (ser instanceof qualatra.std.MapSerializer) {
            // When this is set, entries are written through serializeEntries as properties of the
            // enclosing bean. Otherwise the whole map goes to valueSerializer.
            mapSerializer = (qualatra.std.MapSerializer) ser;
        }
    }
        
    public void serializeAnyProperties(Object bean, qualatra.output.OutputGenerator g, SerializationContext provider)
    {
        try {
            final Object value = member.getValue(bean);
            // A null map writes nothing at all, not even an empty object.
            if (value == null) { // no value(s), no output
                return;
            }
            // A non-Map value is rejected, and the message names the getter and the actual class.
            if (!(value instanceof Map)) {
                throw qualatra.mapper.MappingException.from(g,
                        "Value returned by 'any-getter' ("+member.getName()+"()) not java.util.Map but "
                                +value.getClass().getName());
            }
            if (mapSerializer != null) {
                mapSerializer.serializeEntries((Map) value, g, provider);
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
    public void resolveSerializer(SerializationContext provider)
    {
        // Replace a contextual serializer with the one resolved for this property
        if (valueSerializer instanceof ContextualSerializer) {
            qualatra.mapper.ValueSerializer<?> ser = provider.contextualize(valueSerializer, beanProperty);
            valueSerializer = (qualatra.mapper.ValueSerializer<Object>) ser;
            if (ser instanceof qualatra.std.MapSerializer) {
                mapSerializer = (qualatra.std.MapSerializer) ser;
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
