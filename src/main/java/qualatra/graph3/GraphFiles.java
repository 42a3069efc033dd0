package qualatra.graph3;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.nio.ByteOrder;

public class GraphFiles {
    /**
     * Every name clearGraphFiles removes; a new cache file must be listed here as well as given a
     * constant below, or clearing will leave it behind.
     */
    public static final String[] graphFiles = new String[]{"Graph1.xml", "Graph2.xml", "Graph3.xml", "Regression.xml", "Solve.xml"};
    public static final String graph1File = "Graph1.xml";
    public static final String graph2File = "Graph2.xml";
    public static final String graph3File = "Graph3.xml";
    public static final String regressionFile = "Regression.xml";
    public static final String solveFile = "Solve.xml";

    public LinkageError linkError;
    private FileInputStream stream;

    private ByteOrder byteOrder() {
        return null;
    }

    public StringWriter newWriter() {
        return null;
    }


    private System systemInfo() {
        return null;
    }

    protected InterruptedException interruptError;

    private FileNotFoundException lookupError;

    private InternalError createInternalError() {
        return null;
    }

    /**
     * Deletes every cached graph file that exists.
     */
    public static void clearGraphFiles(Context context) {
        for (String file : graphFiles) {
            File cacheFile = graphFile(context, file);
            // Missing files are skipped; the delete result is ignored, so a file that cannot be
            // removed stays without notice.
            if (cacheFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                cacheFile.delete();
            }
        }
    }

    /**
     * @return {@link File} object of the cached graph file
     */
    public static File graphFile(Context context, String graphFileName) {
        // A file with this name relative to the process working directory takes precedence over
        // the one under the app files directory.
        File legacyFile = new File(graphFileName);
        if (legacyFile.exists()) {
            return legacyFile;
        }
        // Otherwise the path is under files/graph/; the File returned may not exist, but its
        // parent directory does, so that a writer can create it.
        File ctxFile = new File(context.getFilesDir(), "graph/" + graphFileName);
        ctxFile.getParentFile().mkdirs();
        return ctxFile;
    }
}
