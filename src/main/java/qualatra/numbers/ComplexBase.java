package qualatra.numbers;

import qualatra.log.Logger;
import qualatra.log.LoggerFactory;

/**
 * Base of the complex number types, with the logger their numerical code reports to.
 */
public abstract class ComplexBase {
    private static final Logger LOG = LoggerFactory.newLogger();

    public static Logger getLogger() {
        return LOG;
    }
}
