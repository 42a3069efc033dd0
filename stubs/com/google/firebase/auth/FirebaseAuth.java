/* Stand-in (stubs/): plain replacement for Firebase Authentication, which no registry serves.
 * There is no sign-in service here: every sign-in fails. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forException(new IllegalStateException("No sign-in service in this build"));
    }
}
