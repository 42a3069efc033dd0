package qualatra.decoy;

import androidx.fragment.app.Fragment;

import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Extends UnitConverterFragment with one fixed string field and four fields that start null. It
 * adds three methods, two of them private, and each returns null.
 */
public class FragmentHolder2 extends qualatra.base.UnitConverterFragment {
    protected String encodedData = "X19fZXdIUW5PUFl3Z0FjWA==";
    public Fragment.SavedState fragmentHelper;
    private Long longValue;
    public Integer intValue;
    private ByteOrder byteOrder;

    private IntBuffer getIntBuffer() { return null; }

    public Float getFloatValue() { return null; }

    private CharSequence getCharSequence() { return null; }
}
