/*
 * Extends UnitConverterFragment with an unassigned stream field and error field, three string
 * literals of mixed visibility, and getInvalidMark, which returns null rather than creating or
 * throwing an exception.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.nio.InvalidMarkException;

public class BufferedStreamHolder extends UnitConverterFragment {
    public BufferedOutputStream outputStream;
    private StackOverflowError overflow;
    public String labelA = "X19fd010V01NV1FiY3JwdA==";
    public String labelB = "X19fbkFCaFI=";
    private String labelC = "X19fcENOdVFRbA==";

    public InvalidMarkException getInvalidMark() {
        return null;
    }
}
