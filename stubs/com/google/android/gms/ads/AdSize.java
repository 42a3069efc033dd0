/* Stand-in (stubs/): plain replacement for the Google Mobile Ads SDK, which no registry serves; it has no ad to show. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, a height of about a tenth of it, 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 10)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
