/* Stand-in (stubs/): small replacement for Firebase Storage, which no registry serves. Files are fetched
 * over HTTP from a base URL that the system property "storage.base.url" sets (by default a server on
 * this machine, http://localhost:8080/storage/), with the reference path appended. */
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
