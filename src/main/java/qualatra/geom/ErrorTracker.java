/*
 * Declares a package-private final class with a volatile last-exception slot, a reader field and
 * three string tags; its methods return null regardless of input.
 */
package qualatra.geom;

import qualatra.converter.UnitConverterFragment;

import java.io.FilterReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.text.DateFormatSymbols;

final class ErrorTracker {

    /**
     * volatile, so a value stored by one thread is seen by others without locking; it stays null
     * until assigned.
     */
    volatile Exception lastException;
private Reader reader;
private String tagD = "X19fbGtIVUVtWVlf";
protected String tagE = "X19fSmNEalR1a1JlSUdGag==";
protected String tagF = "X19fcmZNbGNla3dGV29KUQ==";

    public ErrorTracker() {}

    private ByteOrder decodeOrder(        FilterReader spec ,         StringWriter s)     {

      return null ; 
    }

    public ClassNotFoundException getFailure()     {

      return null ; 
    }

    public strictfp PrintStream createPrinter(        BigInteger count ,         DateFormatSymbols fmt ,         UnitConverterFragment position)     {

      return null ; 
    }


}
