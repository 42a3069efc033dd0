/*
 * Final, package-private holder with four static fields shared by every instance and two protected
 * per-instance fields, none assigned in its code. Its four methods return null regardless of
 * arguments, so no list, number or security exception ever comes back from it.
 */
package qualatra.units15;

import java.io.DataOutput;
import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.GeneralSecurityException;
import java.security.Permission;
import java.text.AttributedCharacterIterator;
import java.time.Instant;
import java.util.AbstractList;
import java.util.Collections;

final class ConstantsHolder  {
    /**
     * Static, so one value is shared across all instances and stays null until code outside this
     * class sets it.
     */
    static Integer number;
    static AttributedCharacterIterator iterator;
    static Permission permission;
    static Instant instant;
    protected CharSequence text;
    protected ObjectOutputStream output;

    public ConstantsHolder() {}

    public strictfp AbstractList buildList(NoSuchMethodError error, Collections collections, IntBuffer buffer, BigInteger integer, UnsupportedClassVersionError error1, FilterReader reader) {
        return null;
    }

    public LinkageError lastError() {
        return null;
    }

    public synchronized Number convertNumber(Float aFloat, ObjectStreamClass objectStreamClass, DataOutput dataOutput) {
        return null;
    }

    public strictfp GeneralSecurityException checkSecurity(UTFDataFormatException utfDataFormatException, AccessControlContext accessControlContext, SyncFailedException syncFailedException) {
        return null;
    }
}
