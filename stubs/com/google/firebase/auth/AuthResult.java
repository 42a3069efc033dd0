/* Stand-in (stubs/): plain replacement for Firebase Authentication, which no registry serves. */
package com.google.firebase.auth;

public interface AuthResult {
}
