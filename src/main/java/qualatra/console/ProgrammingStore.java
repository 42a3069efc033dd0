package qualatra.console;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        String text = new String(Files.readAllBytes(fileOf(name).toPath()), StandardCharsets.UTF_8);
        return new ProgrammingDocument(new JsonObject2(new JsonObject(text)));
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
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        Files.write(fileOf(document.getName()).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private File fileOf(String name) {
        return new File(directory, name + EXTENSION);
    }
}
