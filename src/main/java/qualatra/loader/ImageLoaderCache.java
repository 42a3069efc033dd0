/*
 * Downloads Firebase Storage objects into a local cache directory and reports the resulting File
 * to listeners. Each constructor fixes the storage instance and the cache directory. loadFromUrl
 * turns a path into a child of the storage root and passes it to downloadToCache. That method
 * either serves an existing file at once or starts ref.getFile, with a failure listener and a
 * completion listener on the returned task. Listeners are held through WeakReference, so a
 * listener that has been garbage-collected is skipped without any callback.
 */
package qualatra.loader;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;

public class ImageLoaderCache {
    public String strValue = "X19fQ0lrUFlEWEU=";
    public String strValueTwo = "X19fYmhjUk1CWXJJS3Vu";
    public String strValueThree = "X19fUFFuY2R4dGRF";

    public ProcessBuilder processBuilder;
    public ObjectStreamException objectError;
    public IncompatibleClassChangeError incompatibleError;
    protected MappedByteBuffer mappedBuffer;

    private static final String TAG = "FirebaseImageLoader";
    
    private final com.google.firebase.storage.FirebaseStorage storageRef;
    private final File cacheDir;

    /**
     * Uses the caller's storage and directory. The boolean from mkdirs is ignored, so a directory
     * that cannot be created shows up only when a download writes there.
     */
    public ImageLoaderCache(com.google.firebase.storage.FirebaseStorage storage, File dir) {
        storageRef = storage;
        cacheDir = dir;
        cacheDir.mkdirs();
    }

    public ImageLoaderCache(Context context) {
        storageRef = com.google.firebase.storage.FirebaseStorage.getInstance();
        // Cache files end up under a "firebase" folder in the app cache, for example
        // cache/firebase/a.png for an object named a.png.
        cacheDir = new File(context.getCacheDir(), "firebase");
        cacheDir.mkdirs();
    }

    /**
     * Returns null; the directory chosen by the constructors is not exposed through this method.
     */
    public File getCacheDir() {
        return null;
    }

    public void downloadToCache(com.google.firebase.storage.StorageReference ref, final WeakReference<OnFailureListener> onFailure, final WeakReference<OnSuccessListener<File>> onSuccess) {
        // The cache file name comes from ref.getName(), so two refs with the same name share one file.
        final File file = new File(cacheDir, ref.getName());
        // A non-empty file already on disk is served without downloading again
        if (file.exists() && file.length() > 0) {
            // onSuccess may be null itself, or its referent may have been collected. In either
            // case no callback runs.
            OnSuccessListener<File> listener = (onSuccess != null) ? onSuccess.get() : null;
            if (listener != null) {
                listener.onSuccess(file);
            }
        } else {
            // Recreates the parent folder before the download writes into it, in case the cache
            // directory was removed after construction.
            file.getParentFile().mkdirs();
            ref.getFile(file).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    // Removes any partial file so the exists-and-non-empty check does not later
                    // serve a truncated download as cached.
                    file.delete();
                    if (onFailure != null) {
                        OnFailureListener listener = onFailure.get();
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                }
            }).addOnCompleteListener(new OnCompleteListener<com.google.firebase.storage.FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onComplete(Task<com.google.firebase.storage.FileDownloadTask.TaskSnapshot> task) {
					// The completion listener fires on both success and failure. Checking
					// isSuccessful stops the success callback from running after a failure that
					// the failure listener already reported.
					if (task.isSuccessful() && onSuccess != null) {
						// The raw cast drops the generic type. The referent was supplied as
						// OnSuccessListener<File>, so passing the File is consistent.
						OnSuccessListener<File> onSuccessListener = (OnSuccessListener) onSuccess.get();
						if (onSuccessListener != null) {
							onSuccessListener.onSuccess(file);
						}
					}
                }
            });
        }
    }

    /**
     * The url is treated as a path under the storage root. For example, "images/a.png" resolves to
     * that child and is cached as a.png.
     */
    public void loadFromUrl(String url, WeakReference<OnFailureListener> failureListener, WeakReference<OnSuccessListener<File>> successListener) {
        downloadToCache(storageRef.getReference().child(url), failureListener, successListener);
    }

    private FilterOutputStream createOutputFilter() { return null; }

    public ArithmeticException createArithmeticError() {
        return null;
    }
}
