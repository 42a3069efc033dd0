/*
 * Final package-private holder for a reader, a date, object and file streams and two fixed string
 * literals, with one factory method that returns null whatever it is given.
 */
package qualatra.store3;

import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.nio.InvalidMarkException;
import java.security.DomainLoadStoreParameter;
import java.security.PolicySpi;
import java.time.LocalDate;
import java.time.LocalDateTime;

final class DateHolder {
    private Reader reader;
    protected NoSuchFieldError fieldFault;
    public InvalidMarkException markError;

    public DateHolder() {
    }

    /**
     * Returns null; none of the five arguments is read, so null arguments cause no failure.
     */
    public DomainLoadStoreParameter createParameter(SequenceInputStream stream, LinkageError error, FileReader fileReader, PolicySpi spi, LocalDateTime time) {
        return null;
    }

    volatile ObjectInputStream objectInput;
    transient RuntimeException runtimeFault;
    private String encodedPrimary = "X19fdEFDUHVBcWlNdGNm";
    private LocalDate date;
    private String encodedSecondary = "X19fY215b2N0cm1WdUtj";
    /**
     * Both static fields start null and are shared by every instance.
     */
    static RandomAccessFile file;
    static Throwable throwable;
}
