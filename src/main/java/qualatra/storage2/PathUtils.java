/*
 * String helpers for storage object paths: URI-encoding that keeps slashes, and slash cleanup.
 */
package qualatra.storage2;

import android.net.Uri;
import android.text.TextUtils;

import qualatra.checks.Checks;

public class PathUtils {
  public static String encodePath(String path) {
    if (TextUtils.isEmpty(path))
      return ""; 
    // Uri.encode also escapes "/", which unescapeSlashes restores. For example, "a b/c" becomes
    // "a%20b/c".
    path = Uri.encode(path);
    return unescapeSlashes(path);
  }

  // Drops leading, trailing and repeated slashes.
  public static String normalizePath(String path) {
    if (TextUtils.isEmpty(path))
      return ""; 
    // Fast path: a path without leading, trailing or doubled slashes is returned unchanged.
    // Otherwise "/a//b/" becomes "a/b".
    if (!path.startsWith("/") && 
      !path.endsWith("/") && 
      !path.contains("//"))
      return path; 
    StringBuilder stringBuilder = new StringBuilder();
    for (String str : path.split("/", -1)) {
      if (TextUtils.isEmpty(str))
        continue; 
      if (stringBuilder.length() > 0)
        stringBuilder.append("/"); 
      stringBuilder.append(str);
    } 
    return stringBuilder.toString();
  }

  public static String unescapeSlashes(String path) {
    Checks.checkNotNull(path);
    return path.replace("%2F", "/");
  }
}
