/*
 * Abstract base that only declares state: a string key with a fixed default and several nullable
 * fields of standard library types, plus four methods that each return null without reading or
 * changing any field.
 */
package qualatra.formula3;

import java.nio.BufferOverflowException;
import java.security.KeyFactorySpi;
import java.text.Bidi;
import java.util.AbstractCollection;

abstract class BaseCache {
    protected Appendable sink;
    protected String cacheKey = "X19fX1BCcXZSU0FzX2Nt";

    public BaseCache() {
    }

    private VerifyError createVerifyError() {
        return null;
    }

    volatile BufferOverflowException overflowError;

    private ArrayStoreException createArrayStoreError() {
        return null;
    }

    transient KeyFactorySpi keyFactory;

    /**
     * Public, so callers in the package and subclasses can reach it, but it yields null every time
     * and callers must null-check.
     */
    public ArrayStoreException fetchArrayStoreError() {
        return null;
    }

    volatile java.lang.Number cachedNumber;
    volatile StringBuilder builder;
    transient AbstractCollection<?> collectionCache;
    transient Iterable<?> items;

    public java.lang.Runtime fetchRuntime() {
        return null;
    }

    private Bidi bidiLayout;
    volatile java.security.SignedObject signedPayload;
    volatile VerifyError verifyFailure;
}
