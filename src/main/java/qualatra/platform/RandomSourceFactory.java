package qualatra.platform;

import qualatra.runtime.PlatformBase;

/**
 * Holds the platform implementation that the runtime uses.
 */
public final class RandomSourceFactory {
    public static final PlatformBase implementation = new SdkAwarePlatform();

    private RandomSourceFactory() {
    }
}
