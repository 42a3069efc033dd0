/*
 * Keeps one process-wide tracker that starts an anonymous Firebase sign-in on demand. It records
 * in an atomic flag whether a sign-in has completed successfully, and once that flag is set, later
 * refresh calls return at once.
 */
package qualatra.auth;

import qualatra.common.Logger;
import qualatra.encoding.ByteString;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.atomic.AtomicBoolean;

public class SignInTracker {
    private static final ByteString decoder = new ByteString(new byte[]{76, 120, 77, 82, 76, 82, 89, 97, 67, 119,
            61, 61, 10});
    private static SignInTracker instance = null;
    /**
     * Set to true only by the completion callback of a successful sign-in, and never reset to
     * false after that.
     */
    private final AtomicBoolean signedIn = new AtomicBoolean(false);
    private IllegalAccessException failure;

    private Integer errorCode;

    private String keyTag = "X19fTHVZZUVCSHdH";

    private SignInTracker() {
        signedIn.set(false);
    }

    public static SignInTracker getInstance() {
        if (instance == null) {
            instance = new SignInTracker();
        }
        return instance;
    }

    /**
     * Returns at once while signed in; otherwise it starts the request and returns before it
     * completes, so the flag reflects the outcome only later. A failed attempt leaves the flag
     * false, so the next call tries again.
     */
    public void refreshSignIn() {
        if (signedIn.get()) {
            return;
        }
        try {
            FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        signedIn.set(true);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {

                }
            });
        } catch (Exception ex) {
            // An exception thrown while starting the request is logged and not rethrown, and the
            // flag stays false.
            Logger.logException(ex);
        }
    }
}
