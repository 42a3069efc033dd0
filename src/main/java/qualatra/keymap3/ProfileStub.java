/*
 * Holds a string and an error slot with a public constructor and three methods, two of them
 * private, that return null without using arguments or fields.
 */
package qualatra.keymap3;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.security.PublicKey;

final class ProfileStub {
    private String encodedB = "X19fU0FqaVI=";
    protected StackOverflowError stackErrorSlot;

    public ProfileStub() {}

    private ClassCircularityError classCircularityStub() {
        return null;
    }
    /**
     * Returns null for any key, including null.
     */
    private FileDescriptor fileDescriptorFor(PublicKey key) {
        return null;
    }
    public InterruptedIOException interruptedStub() {
        return null;
    }
}
