/*
 * Final, package-private holder of two fixed string values and of stream, file and error fields.
 * Its private methods return null, and apart from the strings, no field is assigned anywhere in
 * the class.
 */
package qualatra.units13;

import java.io.DataOutputStream;
import java.io.File;
import java.io.NotActiveException;
import java.io.SequenceInputStream;

final class StreamHolder {

    protected DataOutputStream dataOutput;

    public String encodedSecondary = "X19feHBHaVZncWtGcmQ=";
    private SequenceInputStream sequence;
    protected String encodedPrimary = "X19fdFhQSnB0Yg==";

    public StreamHolder() {}

    private ClassCircularityError circularityError() {
        return null;
    }

    private AssertionError assertionError() {
        return null;
    }

    private NoSuchFieldException fieldError;

    private File file() {
        return null;
    }

    protected NotActiveException notActive;

    transient IllegalMonitorStateException monitorError;
}
