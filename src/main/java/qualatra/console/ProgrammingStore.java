package qualatra.console;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qualatra.common.FileUtils;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

/**
 * The console documents, one JSON file each, named after the document, in the app's
 * "programming" folder.
 */
public class ProgrammingStore {

    static final String DIRECTORY = "programming";
    static final String EXTENSION = ".json";
    static final String DEFAULT_NAME = "default";

    private final File directory;

    public ProgrammingStore(Context context) {
        directory = new File(context.getFilesDir(), DIRECTORY);
    }

    /** The names of the saved documents, sorted. */
    public List<String> getDocumentNames() {
        List<String> names = new ArrayList<>();
        File[] files = directory.listFiles((dir, name) -> name.endsWith(EXTENSION));
        if (files != null) {
            for (File file : files) {
                names.add(file.getName().substring(0, file.getName().length() - EXTENSION.length()));
            }
        }
        Collections.sort(names);
        return names;
    }

    /**
     * @throws IOException   if no document of that name can be read
     * @throws JsonException if its file holds no document
     */
    public ProgrammingDocument loadDocument(String name) throws IOException {
        try (InputStream in = new FileInputStream(fileOf(name))) {
            return new ProgrammingDocument(new JsonObject2(new JsonObject(FileUtils.readString(in))));
        }
    }

    /** The default document, or a new empty one if it cannot be read. */
    public ProgrammingDocument loadDefault() {
        try {
            return loadDocument(DEFAULT_NAME);
        } catch (IOException | RuntimeException e) {
            return new ProgrammingDocument(DEFAULT_NAME);
        }
    }

    public ProgrammingDocument parseDocument(String name) throws IOException {
        return loadDocument(name);
    }

    public void save(ProgrammingDocument document) throws JsonException, IOException {
        JsonObject json = new JsonObject();
        document.writeJson(json);
        FileUtils.writeString(fileOf(document.getName()), json.toString());
    }

    private File fileOf(String name) {
        return new File(directory, name + EXTENSION);
    }
}
