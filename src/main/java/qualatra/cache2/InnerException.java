package qualatra.cache2;

import qualatra.parse2.ValueListException;

/** An error of the parser that an outer error carries as its cause. */
public class InnerException extends ValueListException {
}
