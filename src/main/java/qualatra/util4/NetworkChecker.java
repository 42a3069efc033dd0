/*
 * Reports whether the device has a connected network, plus two methods that return null.
 */
package qualatra.util4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.FilterWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;

public class NetworkChecker {
    public FilterWriter writer;
    public BigInteger samples;
    private BufferedReader reader;

    /**
     * Returns whether the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        // Without a connectivity service or an active network, networkInfo stays null and the
        // result is false.
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    public ByteBuffer createBuffer() {
        return null;
    }

    public StackOverflowError createError() {
        return null;
    }
}
