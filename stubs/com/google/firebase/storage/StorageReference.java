/* Stand-in (stubs/): small replacement for Firebase Storage, which no registry serves. Files are fetched
 * over HTTP from a base URL that the system property "storage.base.url" sets (by default a server on
 * this machine, http://localhost:8080/storage/), with the reference path appended. */
package com.google.firebase.storage;

import java.io.File;

public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path.isEmpty() ? name : path + "/" + name);
    }

    /** The last segment of the path. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Starts downloading this file into the given local file. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(FirebaseStorage.baseUrl() + path, destination);
    }
}
