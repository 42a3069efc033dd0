package qualatra.quantity;

import qualatra.core.Constants;
import qualatra.expression.Expression;
import qualatra.log.Logger;
import qualatra.log.LoggerFactory;
import qualatra.parse.QuantityBuilder;
import qualatra.symbolic2.Diagnostics;

public class QuantityParser {
    public static final Logger LOG = LoggerFactory.newLogger();

    public static Expression of(String str) {
        // 91 and 93 are the code points of '[' and ']'. A '[' at index 0 does not count, so such
        // input goes to the general parser instead.
        int i = str.indexOf(91);
        // "value[unit]" form: the bracket must be closed and nothing may follow it
        if (i > 0) {
            int end = str.indexOf(93);
            // A missing ']' makes end -1, so i >= end rejects it too. For example, "5[m" and
            // "5[m]x" both throw.
            if (i >= end || !str.substring(end + 1).trim().isEmpty()) {
                throw new IllegalArgumentException(str);
            }
            return QuantityBuilder.build(Constants.fromString(str.substring(0, i)), qualatra.parse.Expression.fromString(str.substring(i + 1, end)));
        }
        // Every failure of the general parser is logged and then rethrown as
        // IllegalArgumentException carrying the input.
        try {
            return new Diagnostics(true).parse(str, true);
        } catch (RuntimeException e) {
            LOG.error("QuantityParser.of() failed", e);
            throw new IllegalArgumentException(str, e);
        }
    }
}
