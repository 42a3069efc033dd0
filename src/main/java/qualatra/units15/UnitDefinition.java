/*
 * Pairs a unit code, label and symbol with a Result source, all set once by the constructor and
 * exposed only through getters; the other fields and methods hold or return nothing the getters
 * use.
 */
package qualatra.units15;

import qualatra.result2.Result;

import java.io.DataOutputStream;

public class UnitDefinition {


    /**
     * Stores every argument as given, nulls included, with no validation or copying of the Result.
     */
    public UnitDefinition(String code, String label, String symbol, Result source) {
        this.code = code;
        this.label = label;
        this.symbol = symbol;
        this.source = source;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getSymbol() {
        return symbol;
    }

    public Result getSource() {
        return source;
    }

    protected VirtualMachineError error;
    protected IndexOutOfBoundsException indexError;
    private String code;

    private String label;

    private String symbol;

    private Result source;

    private String content = "X19fT1NyZl9WSkVRbQ==";

    private Byte marker;
    public DataOutputStream output;

    private VirtualMachineError createVmError(){ return null; }


    public Thread getWorker(){ return null; }


    public ExceptionInInitializerError getInitError(){ return null; }


    public StrictMath getMath(){ return null; }

}
