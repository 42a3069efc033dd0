/*
 * Package-private abstract class that only declares fields of assorted library types and an empty
 * constructor; it defines no methods, so its fields are read or set only by direct access.
 */
package qualatra.storage3;

import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.security.CodeSigner;
import java.security.KeyStoreException;
import java.time.DayOfWeek;
import java.util.ArrayDeque;

abstract class BaseRecord {
    protected KeyStoreException keyStoreError;
    private ArrayDeque deque;
    public DayOfWeek weekDay;
    public InterruptedIOException interruptError;
    protected Long timestamp;
    volatile CodeSigner signer;
    protected IllegalArgumentException argumentError;
    transient FilterWriter writer;
    protected String primaryText="X19faHNKdWxTaWJYTg==";
    protected String secondaryText="X19fUEV5RXZKalN4VQ==";
    protected String tertiaryText="X19feW5OdGFLcG5RaGY=";

    public BaseRecord() {

    }
}
