package qualatra.ads2;

import qualatra.calculator.LicenseChecker;

/**
 * The integrity check in front of ad loading: a mismatch stops the load.
 */
public class SignatureChecker {
    public boolean isSignatureMismatch(String packageName) {
        return new LicenseChecker().verify(packageName);
    }
}
