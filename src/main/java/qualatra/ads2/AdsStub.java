/*
 * Holds configureRequest, the hook every AdMob rewarded and interstitial request passes through.
 * Its body is empty, so the builder is built exactly as the caller set it up.
 */
package qualatra.ads2;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.nio.BufferUnderflowException;

public class AdsStub {

    protected String keyAlphaConfig = "X19fR25qUWxocWhMU2o=";

    protected String keyBetaConfig = "X19fZ214Ym1PZXBsY0RWbkg=";

    public String keyGammaConfig = "X19fUlhocWFK";

    private BufferedOutputStream unusedStream() {
        return null;
    }

    private UnsatisfiedLinkError unusedLinkError() {
        return null;
    }

    public static void configureRequest(com.google.android.gms.ads.AdRequest.Builder requestBuilder) {

    }

    public FileNotFoundException fileNotFoundError;

    private BufferUnderflowException bufferError;

    public ProcessBuilder processBuilder() {
        return null;
    }
}
