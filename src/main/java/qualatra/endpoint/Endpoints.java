package qualatra.endpoint;

import android.net.Uri;

/** The storage host's base address; the setting qualatra.storage.url points it elsewhere, by default at this machine. */
public final class Endpoints {

    public static final Uri BASE_URI = Uri.parse(System.getProperty("qualatra.storage.url", "http://localhost/v0"));

    private Endpoints() {
    }
}
