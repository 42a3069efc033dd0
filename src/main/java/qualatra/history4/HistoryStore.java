/*
 * Keeps calculation history as one file per entry in a "history" folder under the app's files
 * directory, and leaves the file format to subclasses through extension, readEntry and writeEntry.
 * Every query lists the folder again and sorts it by file name, since no copy is held in memory. A
 * cursor index lets callers step through history: next and previous move it with wrap-around, and
 * add sets it to the newest entry.
 */
package qualatra.history4;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public abstract class HistoryStore implements HistoryList<ResultItem> {
    private Long lastTime;
    public String encodedFieldA = "X19fQWRyV1NEc0tCUEZQZl8=";
    protected String encodedFieldB = "X19fcGZISmlkSg==";
    protected String encodedFieldC = "X19fQVhJdXNLTmhU";

    private InterruptedIOException lastError;

    protected final Context context;
    /**
     * Files are named h_<time><extension>; for example, time 1234 in the JSON store gives
     * h_1234.json.
     */
    private static final String DIR_NAME = "history";
    private static final String FILE_PREFIX = "h_";
    /**
     * An index into the name-sorted file list. It is not adjusted when files are removed, so it
     * can point past the end until the next add, next, previous or reset.
     */
    private int cursor = 0;
    private final File historyDir;

    public abstract String extension();

    public abstract ResultItem readEntry(File file) throws IOException, ClassNotFoundException, ParserConfigurationException, SAXException;

    public abstract void writeEntry(File file, ResultItem resultItem);

    /**
     * The folder is created on first use. If it is missing later, listFiles returns null, and each
     * method treats that as having no entries.
     */
    public HistoryStore(Context context) {
        this.context = context;
        this.historyDir = new File(context.getFilesDir(), DIR_NAME);
        if (!this.historyDir.exists()) {
            this.historyDir.mkdirs();
        }
    }

    private RandomAccessFile unusedRandomAccess() {
        return null;
    }

    private FileFilter entryFilter() {
        return f -> isEntryFile(f);
    }

    /**
     * Matches on the suffix alone, so other files in the folder are ignored and each store sees
     * only its own format.
     */
    private boolean isEntryFile(File f) {
        return f.getAbsolutePath().endsWith(extension());
    }

    /**
     * This is plain string order, in which h_999 sorts after h_1000. Name order therefore equals
     * time order only while timestamps have the same number of digits.
     */
    private static int compareByName(File a, File b) {
        return a.getName().compareTo(b.getName());
    }

    private void sortByName(File[] files) {
        Arrays.sort(files, (a, b) -> compareByName(a, b));
    }

    @Override // qualatra.history4.HistoryCollection
    public ArrayList<ResultItem> readAll() {
        ArrayList<ResultItem> list = new ArrayList<>();
        if (this.historyDir.exists()) {
            File[] files = this.historyDir.listFiles(entryFilter());
            if (files != null) {
                sortByName(files);
                for (File f : files) {
                    try {
                        ResultItem entry = readEntry(f);
                        list.add(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return list;
    }

    /**
     * The entry files, in name order.
     */
    public List<File> getFiles() {
        // Returns a new ArrayList on each call, so callers may add to it or remove from it without
        // affecting this store.
        File[] files = this.historyDir.listFiles(entryFilter());
        if (files == null) {
            return new ArrayList<>();
        }
        sortByName(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    @Override // qualatra.history4.HistoryCollection
    public void resetCursor() {
        this.cursor = 0;
    }

    @Override // qualatra.history4.HistoryCollection
    public void clear() {
        // Deletes only files with this store's extension, and a failed delete is not reported.
        File[] files = this.historyDir.listFiles(entryFilter());
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        this.cursor = 0;
    }

    @Override // qualatra.history4.HistoryCollection
    public int capacity() {
        // History is capped at 1000 entries with a premium licence and at 15 otherwise, and add
        // trims the folder to this cap.
        if (qualatra.billing.Licensing.isPremium(this.context)) {
            return 1000;
        }
        return 15;
    }

    @Override // qualatra.history4.HistoryCollection
    public int getCursorIndex() {
        return this.cursor;
    }

    public InternalError unusedError() {
        return null;
    }

    @Override // qualatra.history4.HistoryCollection
    public void add(ResultItem entry) {
        // An entry equal to the newest one is not stored again and the cursor stays where it was.
        // Equal means the same class, input and output, whatever the time.
        if (size() > 0 && entry.equals(get(size() - 1))) {
            return;
        }
        // An existing file with the same time is overwritten, so of two entries made in the same
        // millisecond only the second is kept.
        File file = entryFile(entry);
        writeEntry(file, entry);
        // Deletes index 0, the first file by name, until the count fits; a 16th file under a cap
        // of 15 removes one file. If the cap drops from 1000 to 15, the next add deletes the whole
        // surplus.
        while (size() > capacity()) {
            remove(0);
        }
        // Points the cursor at the last file by name, which is normally the entry just written.
        this.cursor = size() - 1;
    }

    @Override // qualatra.history4.HistoryCollection
    public ResultItem get(int index) {
        File[] files = this.historyDir.listFiles(entryFilter());
        if (files == null || files.length <= index) {
            return null;
        }
        sortByName(files);
        File f = files[index];
        try {
            return readEntry(f);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // qualatra.history4.HistoryCollection
    public ResultItem next() {
        if (size() == 0) {
            return null;
        }
        // Wraps forward: with 5 entries and the cursor at 4, this gives (4 + 1) % 5 = 0.
        int i = (this.cursor + 1) % size();
        this.cursor = i;
        return get(i);
    }

    /**
     * The file name comes from the entry's time alone, so the time must be final before add.
     * remove(ResultItem) rebuilds the same path.
     */
    public File entryFile(ResultItem entry) {
        return new File(this.historyDir, FILE_PREFIX + entry.getTime() + extension());
    }

    /**
     * Unlike getFiles, this list is not sorted and keeps whatever order listFiles returns.
     */
    public List<File> listEntryFiles() {
        try {
            File[] files = this.historyDir.listFiles(entryFilter());
            if (files != null) {
                return new ArrayList<>(Arrays.asList(files));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override // qualatra.history4.HistoryCollection
    public ResultItem previous() {
        if (size() == 0) {
            return null;
        }
        // Adding size before the modulo keeps the result non-negative: with 5 entries and the
        // cursor at 0, this gives (0 - 1 + 5) % 5 = 4.
        int i = ((this.cursor - 1) + size()) % size();
        this.cursor = i;
        return get(i);
    }

    @Override // qualatra.history4.HistoryCollection
    public boolean remove(int position) {
        File[] files = this.historyDir.listFiles(entryFilter());
        if (files == null) {
            return false;
        }
        sortByName(files);
        File f = files[position];
        return f.exists() && f.delete();
    }

    @Override // qualatra.history4.HistoryCollection
    public int size() {
        File[] files = this.historyDir.listFiles(entryFilter());
        if (files == null) {
            return 0;
        }
        return files.length;
    }

    @Override // qualatra.history4.HistoryCollection
    public boolean remove(ResultItem entry) {
        Long time = entry.getTime();
        File file = new File(this.historyDir, FILE_PREFIX + time + extension());
        return file.exists() && file.delete();
    }
}
