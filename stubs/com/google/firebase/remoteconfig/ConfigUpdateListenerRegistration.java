/* Stand-in (stubs/): plain replacement for Firebase Remote Config, which no registry serves. There is no
 * config server: fetches bring nothing new, and every value is the default that the app set. */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
