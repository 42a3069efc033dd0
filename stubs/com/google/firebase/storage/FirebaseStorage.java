/* Stand-in (stubs/): small replacement for Firebase Storage, which no registry serves. Files are fetched
 * over HTTP from a base URL that the system property "storage.base.url" sets (by default a server on
 * this machine, http://localhost:8080/storage/), with the reference path appended. */
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static String baseUrl() {
        String base = System.getProperty("storage.base.url", "http://localhost:8080/storage/");
        return base.endsWith("/") ? base : base + "/";
    }
}
