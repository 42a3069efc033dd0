package qualatra.normalform;

import qualatra.parser.ParsedInput;

/** Converts a parsed text expression to a type T. */
@FunctionalInterface
public interface Converter<T> {

    /** Converts the parsed input into a T. */
    T convert(ParsedInput input);
}
