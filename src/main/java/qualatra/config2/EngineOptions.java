package qualatra.config2;

import qualatra.expr.Expression;

import java.io.File;
import java.io.NotActiveException;
import java.math.RoundingMode;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Options for the expression engine.
 */
public class EngineOptions {
    /**
     * Default is 512.
     */
    public int initialCapacity = 512;
    
    /**
     * Default is 100,000.
     */
    public int maxEntries = 100000;
    
    /**
     * Optional callback receiving an Error and an Expression.
     * Default is null.
     */
    public BiConsumer<Error, Expression> errorHandler = null;
    
    /**
     * Optional expression transformer.
     * Default is null.
     */
    public Function<Expression, Expression> transformer = null;

    /**
     * Each of these four methods returns null, so callers must check for null. The fields above
     * are public and can be reassigned at any time.
     */
    public File findFile() {
        return null;
    }

    public RoundingMode defaultRounding() {
        return null;
    }

    public NotActiveException createNotActive() {
        return null;
    }

    public Long currentLimit() {
        return null;
    }
}
