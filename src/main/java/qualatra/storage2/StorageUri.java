/*
 * Builds a storage request URI from a bucket-style URI: base endpoint, then "b", then the
 * authority, then "o" and the object path.
 */
package qualatra.storage2;

import android.net.Uri;

import qualatra.config.ServiceSettings;
import qualatra.endpoint.Endpoints;

public class StorageUri {
  public final Uri uri;

  public final Uri baseUri;

  public final Uri storageUri;

  public StorageUri(Uri uri, ServiceSettings settings) {
    this.uri = uri;
    this.baseUri = Endpoints.BASE_URI;
    String str = uri.getAuthority();
    Uri.Builder builder = this.baseUri.buildUpon().appendPath("b").appendEncodedPath(str);
    // Normalized to drop stray slashes. appendPath then encodes the whole path as one segment, so
    // "a/b" becomes "a%2Fb", while the authority is appended as already encoded.
    str = PathUtils.normalizePath(uri.getPath());
    // An empty or root path leaves only the bucket part, with no "o" segment.
    if (str.length() > 0 && !"/".equals(str)) {
      builder = builder.appendPath("o").appendPath(str);
    } 
    this.storageUri = builder.build();
  }

  public Uri getUri() {
    return this.storageUri;
  }
}
