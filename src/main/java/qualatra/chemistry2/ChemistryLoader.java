package qualatra.chemistry2;

import qualatra.common.FileUtils;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Loads chemistry atomic and equation data from JSON.
 */
public class ChemistryLoader {

    /**
     * Parse a list of equations from json object.
     *
     * @param equations json object
     * @return list of equations
     * @throws JsonException if there is any error when parsing
     */
    public static ArrayList<Equation> parseEquations(JsonObject equations)
            throws JsonException {
        // Keeps the iteration order of the keys. The keys are dropped, and only each value becomes
        // an Equation.
        ArrayList<Equation> eqList = new ArrayList<>();

        Iterator<String> keys = equations.keys();
        while (keys.hasNext()) {
            // Each value must be a JSON object. One bad entry fails the whole parse, and no
            // partial list is returned.
            JsonObject eq = equations.getJsonObject(keys.next());
            eqList.add(new Equation(eq));
        }

        return eqList;
    }

    /**
     * Load equation from a json file.
     * Note: this method can cause OUT OF MEMORY ERROR if the args is
     * a huge file.
     *
     * @param file json file
     * @return equation list
     * @throws JsonException throw if there is any error when parsing
     * @throws IOException   throw if there is any error when reading
     */
    public static ArrayList<Equation> loadEquations(File file)
            throws JsonException, IOException {
        // Opens the stream here and closes it once the list has been read.
        try (FileInputStream fis = new FileInputStream(file)) {
            return readEquations(fis);
        }
    }

    /**
     * Read equations data from a InputStream.
     * Note: this method can cause OUT OF MEMORY ERROR if the args is
     * a huge file.
     *
     * @param inputStream input stream
     * @return equation list
     * @throws JsonException throw if there is any error when parsing
     * @throws IOException   throw if there is any error when reading
     */
    public static ArrayList<Equation> readEquations(InputStream inputStream)
            throws JsonException, IOException {
        String jsonData = FileUtils.readString(inputStream);
        JsonObject json = new JsonObject(jsonData);
        // The top level must hold an object under equations.
        return parseEquations(json.getJsonObject("equations"));
    }

    /**
     * Parse an atomic list from json object.
     *
     * @param atomic json object
     * @return list of atomic objects
     * @throws JsonException if error when parsing
     */
    public static ArrayList<ChemistryAtomic> parseAtomics(JsonObject atomic)
            throws JsonException {
        ArrayList<ChemistryAtomic> data = new ArrayList<>();

        // Same pattern as parseEquations: the keys are discarded and each value becomes one
        // ChemistryAtomic.
        Iterator<String> keys = atomic.keys();
        while (keys.hasNext()) {
            JsonObject jsonObject = atomic.getJsonObject(keys.next());
            data.add(new ChemistryAtomic(jsonObject));
        }

        return data;
    }

    /**
     * Load atomics from a json file.
     * Note: this method can cause OUT OF MEMORY ERROR if the args is
     * a huge file.
     *
     * @param file json file
     * @return atomic list
     * @throws JsonException throw if there is any error when parsing
     * @throws IOException   throw if there is any error when reading
     */
    public static ArrayList<ChemistryAtomic> loadAtomics(File file)
            throws JsonException, IOException {
        try (FileInputStream fis = new FileInputStream(file)) {
            return readAtomics(fis);
        }
    }

    /**
     * Read atomics data from a InputStream.
     * Note: this method can cause OUT OF MEMORY ERROR if the args is
     * a huge file.
     *
     * @param inputStream input stream
     * @return atomic list
     * @throws JsonException throw if there is any error when parsing
     * @throws IOException   throw if there is any error when reading
     */
    public static ArrayList<ChemistryAtomic> readAtomics(InputStream inputStream)
            throws JsonException, IOException {
        String jsonData = FileUtils.readString(inputStream);
        JsonObject json = new JsonObject(jsonData);
        // The top-level key here is the singular atomic.
        return parseAtomics(json.getJsonObject("atomic"));
    }

    private Writer writer;

    protected IllegalArgumentException lastError;

    /**
     * Always returns null.
     */
    public BigInteger getValue() {
        return null;
    }

    private UnsupportedClassVersionError failure;

    private String tag = "X19fcnZEUHU=";

    /**
     * Always returns null, so there is no builder to append to.
     */
    public StringBuilder getBuilder() {
        return null;
    }

}
