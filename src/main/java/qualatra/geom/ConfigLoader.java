/*
 * Declares a public class whose fields start as null, apart from two fixed string tags, and whose
 * methods all return null without reading their arguments or fields. No method changes state, so
 * the order of calls does not matter.
 */
package qualatra.geom;

import qualatra.collect.CellMatrix;

import java.io.Console;
import java.io.DataInput;
import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.PublicKey;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.AbstractList;
import java.util.HashMap;

public  class ConfigLoader {

    /**
     * Static, so one writer slot is shared by every instance, and it stays null until code in this
     * package assigns it.
     */
    static FilterWriter sharedWriter;

    public HashMap map;
    /**
     * Marked transient, so Java serialization would skip it if the object were serialized.
     */
    transient SecurityManager manager;
    /**
     * volatile makes a write from one thread visible to reads in other threads.
     */
    volatile VirtualMachineError failure;


    protected VerifyError handler;


    protected Character marker;
    public Error error;
private AlgorithmParametersSpi parameters;
private InternalError cause;
private String tagG = "X19fZFdldEtCcFQ=";
private String tagH = "X19fakRhUHFiRVNodg==";

    private CodeSource getSource() {


      return null ; 
    }

    private System resolveSystem(        ReadOnlyBufferException offset ,         Appendable error ,         IllegalStateException o)     {

      return null ; 
    }

    public final ObjectOutput createOutput(        MathContext value ,         ClassCastException signer)     {

      return null ; 
    }

    public Number getValue()     {

      return null ; 
    }

    public CellMatrix computeLocation(        FilterWriter items ,         PublicKey p ,         AbstractList decimal ,         FieldPosition ov ,         CollationKey position)     {

      return null ; 
    }

    /**
     * synchronized locks this instance for the call, though the body touches no shared state and
     * returns null.
     */
    public synchronized BasicPermission buildPermission(        AlgorithmParameterGenerator p ,         StrictMath n2 ,         NumberFormat st ,         DateFormatSymbols len ,         DataInput cs ,         Console a)     {

      return null ; 
    }


}
