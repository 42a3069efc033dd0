/*
 * Handles image requests that name an Android resource, either by a non-zero resource id or by an
 * android.resource URI. It decodes that resource into a bitmap and reports the result as loaded
 * from disk.
 */
package qualatra.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

public class ResourceRequestHandler extends RequestHandler {
  public final Context context;

  public ResourceRequestHandler(Context context) {
    this.context = context;
  }

  @Override public boolean canHandle(ImageRequest data) {
    if (data.resourceId != 0) {
      return true;
    }
    return "android.resource".equals(data.uri.getScheme());
  }

  @Override public Result load(ImageRequest data, int networkPolicy) throws FileNotFoundException {
    Resources res = ResourceResolver.resolveResources(context, data);
    int id = ResourceResolver.resolveResourceId(res, data);
    return new Result(decodeScaled(res, id, data), ImageLoader.LoadSource.DISK);
  }

  public static Bitmap decodeScaled(Resources res, int id, ImageRequest data) {
    BitmapFactory.Options options = createOptions(data);
    // When needsBounds accepts the options, a first decode runs with them. calculateScaling then
    // adjusts the options from the target width and height before the second decode returns the
    // bitmap.
    if (needsBounds(options)) {
      BitmapFactory.decodeResource(res, id, options);
      calculateScaling(data.targetWidth, data.targetHeight, options, data);
    }
    return BitmapFactory.decodeResource(res, id, options);
  }
}
