/*
 * Package-private holder of nullable byte-buffer, signing and error fields plus three fixed
 * encoded strings; it has no behavior beyond its no-argument constructor.
 */
package qualatra.clipboard2;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;

final class SessionHolder {
private UnrecoverableEntryException failure;
protected ByteArrayOutputStream byteBuffer;
protected SignedObject signedObject;
transient UnrecoverableKeyException keyFailure;
/**
 * Static, so a single sharedInput is seen by all instances.
 */
static DataInput sharedInput;
public String encodedB = "X19fSEtKV2VYY0E=";
private String encodedC = "X19fU0VpVHd2aU1vTldu";
protected String encodedA = "X19fR3V4SVl1";

public SessionHolder() {
}
}
