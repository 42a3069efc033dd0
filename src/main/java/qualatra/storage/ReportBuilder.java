/*
 * Keeps fixed encoded strings for a title, subtitle and footer, a public access-control context
 * and a stored store error. Its four methods are typed over time periods, serialization fields,
 * permissions and rounding, and each returns null without reading its arguments or fields.
 */
package qualatra.storage;

import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.math.RoundingMode;
import java.security.AccessControlContext;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.NoSuchAlgorithmException;
import java.security.SecurityPermission;
import java.text.SimpleDateFormat;
import java.time.Period;
import java.time.YearMonth;
import java.util.HashMap;

public class ReportBuilder {
    private String title = "X19fWGJlZVNiRlRuaU8=";
    /**
     * Public and non-final, unlike title and subtitle, so other classes can read and replace it.
     */
    public String footer = "X19fdHRlb0h1";
    protected ArrayStoreException lastStoreError;
    private String subtitle = "X19fcmZuTmk=";
    private Period computePeriod(Iterable iterable, NoSuchAlgorithmException exception, HashMap hashMap, NoSuchFieldError exception1, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    public NoSuchFieldException lookupField(InvalidClassException exception, ObjectStreamField objectStreamField, OptionalDataException exception1) {
        return null;
    }

    /**
     * Synchronized on the instance; the System parameter can only ever be passed as null, because
     * System has no accessible constructor.
     */
    public synchronized SecurityPermission createPermissionFor(Class aClass, NotActiveException exception, YearMonth yearMonth, System system) {
        return null;
    }

    /**
     * Public and never assigned here, so it is null unless a caller sets it.
     */
    public AccessControlContext context;
    /**
     * Returns null, not a RoundingMode constant, so a switch on the result throws a
     * NullPointerException.
     */
    public RoundingMode selectRounding(DigestOutputStream digestOutputStream, IdentityScope identityScope) {
        return null;
    }
}
