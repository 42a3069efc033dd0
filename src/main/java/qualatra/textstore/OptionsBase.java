/*
 * Abstract base holding three public encoded strings, a protected scale, readers and buffers, with
 * no methods beyond the no-argument constructor.
 */
package qualatra.textstore;

import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

abstract class OptionsBase {

    public OptionsBase() {}

    public String encodedText = "X19fRGVXQWF0ZnBVeHJpWQ==";

    transient SequenceInputStream chain;

    public ShortBuffer shortView;

    public FilterReader reader;

    public String encodedData = "X19fa3ZkcE9hSG1zYllUSG0=";

    public NoSuchFieldError fieldError;

    /**
     * Static, so payload is shared by all subclass instances.
     */
    static Serializable payload;

    public String encodedValue = "X19fSm1MdnVjREFB";

    protected BigDecimal scaleValue;

}
