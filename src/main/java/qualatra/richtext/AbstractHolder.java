/*
 * Abstract, package-private holder of assorted fields with no behavior of its own: the two string
 * fields start with fixed encoded literals, every other field starts null, and the no-argument
 * constructor sets nothing further.
 */
package qualatra.richtext;

import java.io.CharArrayWriter;
import java.nio.CharBuffer;
import java.security.DigestException;

abstract class AbstractHolder {

    public String encodedFlag = "X19fZlVVWVdKZQ==";
    protected String encodedLabel = "X19faV9JU3ZFZ3hzbUxTbQ==";
    public DigestException digestFault;
    transient CharSequence text;
    public String label;
    public ArithmeticException arithmeticFault;
    protected Object payload;
    public StringBuffer buffer;
    protected NegativeArraySizeException sizeFault;
    private ReflectiveOperationException reflectFault;
    private InstantiationException instanceFault;
    protected CharBuffer charBuffer;
    public CharArrayWriter writer;

    public AbstractHolder() {}
}
