/*
 * Saves and restores calculator state, covering variables, lettered matrices and vectors,
 * statistics tables and per-mode variables, as one file per value in a vars folder under a base
 * directory. saveAll and loadAll run fixed series of groups; each group fetches live tokens from
 * their registries, names the file either by a constant or as var_ plus the symbol name plus a
 * suffix, and goes through writeFile or readVar. serialize picks the format from the value's
 * runtime type and deserialize from the requested class. Load errors are caught per value, so a
 * missing file leaves only that value unchanged.
 */
package qualatra.storage3;

import android.content.Context;

import qualatra.check.ExpressionUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.common.FileUtils;
import qualatra.common.Logger;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.SymbolMemory;
import qualatra.functions2.GraphFunctions;
import qualatra.calc.vars.TiVariables;
import qualatra.plot2.CalcMode;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.stats.StatTokens;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class VariableStore {


    private static final String DATABASE_NAME = "JavaSerialDatabase";
    /**
     * The suffix never selects the format: reading uses the requested class and writing uses the
     * value's type, so a .class or .json name may hold plain text.
     */
    private static final String MAT_A_FILE = "mat_a.ncalc";
    private static final String MAT_B_FILE = "mat_b.ncalc";
    private static final String MAT_C_FILE = "mat_c.ncalc";
    private static final String MAT_D_FILE = "mat_d.ncalc";
    private static final String MAT_ANS_FILE = "mat_ans.ncalc";
    private static final String VEC_A_FILE = "vec_a.ncalc";
    private static final String VEC_B_FILE = "vec_b.ncalc";
    private static final String VEC_C_FILE = "vec_c.ncalc";
    private static final String VEC_D_FILE = "vec_d.class";
    private static final String VEC_ANS_FILE = "vec_ans.ncalc";
    private static final String STAT_1_FILE = "stat_1.class";
    private static final String STAT_2_FILE = "stat_2.class";
    private static final String CLASS_SUFFIX = ".class";
    private static final String JSON_SUFFIX = ".json";
    /**
     * Prefix for per-symbol files; a symbol named x becomes var_x.class when saveVariables writes
     * it and var_x.json when saveJsonVariables does.
     */
    private static final String VAR_PREFIX = "var_";

    /**
     * Joined with baseDir by new File, so the vars folder is baseDir/vars; the trailing separator
     * does not change the resulting path.
     */
    private static final String VARS_DIR = "vars" + File.separator;
    private final File baseDir;

    /**
     * Uses the app's private files directory from Context.getFilesDir() as the base.
     */
    public VariableStore(Context context) {
        this(context.getFilesDir());
    }

    public VariableStore(File baseDir) {
        this.baseDir = baseDir;
    }

    /**
     * Reads any given file, not one in the vars folder; try-with-resources closes the stream even
     * when deserialize throws.
     */
    public static <T> T readFile(File file, Class<T> type) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = new FileInputStream(file)) {
            return deserialize(fis, type);
        }
    }

    // Terms and matrices are stored as text; anything else is Java-serialized.
    private static <T> T deserialize(InputStream fis, Class<T> resultClass) throws IOException, ClassNotFoundException {
        // Matches the exact class with equals, so passing a subclass of TermList falls through to
        // Java object deserialization.
        if (resultClass.equals(TermList.class)) {
            String string = FileUtils.readString(fis);
            // An empty file is reported as ClassCastException; the loaders catch it like any other
            // error and leave the variable's value as it was.
            if (string.isEmpty()) {
                throw new ClassCastException();
            }
            return (T) ExpressionUtils.fromString(string);
        }
        if (resultClass.equals(CellMatrix.class)) {
            // No empty-content check here, unlike the TermList branch, so an empty file is passed
            // to ExpressionUtils.toExpr as is.
            return (T) ExpressionUtils.toExpr(FileUtils.readString(fis));
        }
        if (resultClass.equals(String.class)) {
            return (T) FileUtils.readString(fis);
        }
        // Closing the object stream also closes fis; the caller's try-with-resources closing it
        // again is harmless for a FileInputStream.
        ObjectInputStream ois = new ObjectInputStream(fis);
        // The cast is unchecked here; a stored object of another type surfaces as
        // ClassCastException where the caller assigns the result.
        T o = (T) ois.readObject();
        ois.close();
        return o;
    }

    /**
     * Unlike the other loaders, failures here are logged through Logger.fatal rather than dropped,
     * and each variable has its own try so one bad file does not stop the loop.
     */
    private void loadVariables() {
        for (BaseVariable variable : GraphFunctions.getVariables()) {
            String prefix = VAR_PREFIX;
            try {
                String symbolName = variable.symbolName();
                // Example: a symbol named y reads vars/var_y.class, parsed as TermList text.
                String name = prefix + symbolName + CLASS_SUFFIX;
                TermList object = readTerms(name);
                variable.setValue(object);
            } catch (Exception e) {
                Logger.fatal(e);
            }
        }
        for (AbstractMatrixToken mat : GraphFunctions.getMatrices()) {
            try {
                String prefix = VAR_PREFIX;
                CellMatrix object = readMatrix(prefix + mat.symbolName() + CLASS_SUFFIX);
                mat.setValue(object);
            } catch (Exception e) {
                Logger.fatal(e);
            }
        }
    }

    /**
     * Missing files are expected here, e.g. on a first run before any save, so errors are ignored
     * and that symbol keeps its current value.
     */
    private void loadDefaultVariables() {

        for (String n : SpecialSymbols.ALL_NAMES) {
            BaseVariable variable = SpecialSymbols.variable(n);
            try {
                TermList object = readTerms(VAR_PREFIX + n + CLASS_SUFFIX);
                variable.setValue(object);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The two tables load in separate try blocks, so a failure on stat_1 still lets stat_2 load.
     */
    private void loadStatistics() {
        try {
            CellMatrix m1 = readMatrix(STAT_1_FILE);
            StatTokens.createSingleToken().setValue(m1);
        } catch (Exception e) {
        }
        try {
            CellMatrix m2 = readMatrix(STAT_2_FILE);
            StatTokens.createPairedToken().setValue(m2);
        } catch (Exception e) {
        }
    }

    /**
     * Runs six groups in the same order and with the same file names as saveJsonVariables; names
     * come from each token's symbolName, not from the loop's name string.
     */
    private void loadJsonVariables() {
        for (String name : TiVariables.getLabelNames()) {
            try {
                VectorToken numbers = TiVariables.createVector(name);
                CellMatrix object = readMatrix(VAR_PREFIX + numbers.symbolName() + JSON_SUFFIX);
                numbers.setValue(object);
            } catch (Exception e) {
            }
        }
        for (String name : TiVariables.getMatrixNamesAToJ()) {
            try {
                AbstractMatrixToken numbers = TiVariables.matrixOf(name);
                CellMatrix object = readMatrix(VAR_PREFIX + numbers.symbolName() + JSON_SUFFIX);
                numbers.setValue(object);
            } catch (Exception e) {
            }
        }
        // The names come from TiVariables but the tokens from VectorTokens.vectorNamed.
        for (String name : TiVariables.getVectorNames()) {
            try {
                AbstractMatrixToken numbers = VectorTokens.vectorNamed(name);
                CellMatrix object = readMatrix(VAR_PREFIX + numbers.symbolName() + JSON_SUFFIX);
                numbers.setValue(object);
            } catch (Exception e) {
            }
        }

        for (CalcMode cm:CalcMode.values()) {
            List<BaseVariable> modevariables = cm.getVariables();
            for (BaseVariable bs : modevariables) {
                try {
                    String name=bs.symbolName();
                    TermList termList = readTerms(VAR_PREFIX + name + JSON_SUFFIX);
                    bs.setValue(termList);
                } catch (Exception ex) {

                }
            }
        }
        // Each name is looked up in SpecialSymbols, the same registry loadDefaultVariables fills;
        // since loadAll runs this later, any variable shared by both ends with the value from its
        // .json file when that file reads successfully.
        for (String name : TiVariables.getAllVariableNames()) {
            try {
                BaseVariable variable= SpecialSymbols.variable(name);
                String prefix = VAR_PREFIX;
                String className = prefix + variable.symbolName() + JSON_SUFFIX;
                Object object = readTerms(className);
                variable.setValue((TermList)object);
            } catch (Exception e) {
            }
        }
        String[] tableNames= TiVariables.getManualTableNames();
        for (String name:tableNames) {
            try {
                VectorToken vt = TiVariables.createVector(name);
                String prefix = VAR_PREFIX;
                String className = prefix + vt.symbolName() + JSON_SUFFIX;
                Object object = readMatrix(className);
                vt.setValue((CellMatrix) object);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Five fixed slots, each in its own try, so one missing file skips only that slot.
     */
    private void loadVectors() {
        try {
            CellMatrix mat_a = readMatrix(VEC_A_FILE);
            VectorTokens.createVectorA().setValue(mat_a);
        } catch (Exception e) {
        }
        try {
            CellMatrix mat_b = readMatrix(VEC_B_FILE);
            VectorTokens.createVectorB().setValue(mat_b);
        } catch (Exception e) {
        }
        try {
            CellMatrix mat_c = readMatrix(VEC_C_FILE);
            VectorTokens.createVectorC().setValue(mat_c);
        } catch (Exception e) {
        }
        try {
            CellMatrix mat_d = readMatrix(VEC_D_FILE);
            VectorTokens.createVectorD().setValue(mat_d);
        } catch (Exception e) {
        }
        try {
            CellMatrix mat_ans = readMatrix(VEC_ANS_FILE);
            VectorTokens.createVectorAns().setValue(mat_ans);
        } catch (Exception e) {
        }
    }

    /**
     * Writes whatever getValue returns; a null value fails every instanceof test in serialize and
     * is Java-serialized.
     */
    private void saveVariables() {
        for (BaseVariable variable : GraphFunctions.getVariables()) {
            Object def = variable.getValue();
            writeFile(VAR_PREFIX + variable.symbolName() + CLASS_SUFFIX, def);
        }

        for (AbstractMatrixToken mat : GraphFunctions.getMatrices()) {
            Object matrix = mat.getValue();
            writeFile(VAR_PREFIX + mat.symbolName() + CLASS_SUFFIX, matrix);
        }
    }

    /**
     * The key cast to String happens outside writeFile's try, so a non-String key throws out of
     * saveAll and skips every later save group.
     */
    private void saveMapVariables() {
        for (Map.Entry entry : SymbolMemory.entries()) {
            Object def = entry.getValue();
            writeFile(VAR_PREFIX + (String) entry.getKey() + CLASS_SUFFIX, def);
        }

    }

    private void saveStatistics() {
        Object m1 = StatTokens.createSingleToken().getValue();
        writeFile(STAT_1_FILE, m1);
        Object m2 = StatTokens.createPairedToken().getValue();
        writeFile(STAT_2_FILE, m2);
    }

    /**
     * Mirrors loadJsonVariables group by group, so each value is written to the name that loader
     * reads back.
     */
    private void saveJsonVariables() {
        for (String name : TiVariables.getLabelNames()) {
            VectorToken numbers = TiVariables.createVector(name);
            Object object = numbers.getValue();
            writeFile(VAR_PREFIX + numbers.symbolName() + JSON_SUFFIX, object);
        }
        for (String name : TiVariables.getMatrixNamesAToJ()) {
            AbstractMatrixToken numbers = TiVariables.matrixOf(name);
            Object object = numbers.getValue();
            writeFile(VAR_PREFIX + numbers.symbolName() + JSON_SUFFIX, object);
        }
        for (String name : TiVariables.getVectorNames()) {
            AbstractMatrixToken numbers = VectorTokens.vectorNamed(name);
            Object object = numbers.getValue();
            writeFile(VAR_PREFIX + numbers.symbolName() + JSON_SUFFIX, object);
        }

        for (CalcMode cm:CalcMode.values()) {
            List<BaseVariable> modevariables = cm.getVariables();
            for (BaseVariable bs : modevariables) {
                Object termList = bs.getValue();
                writeFile(VAR_PREFIX + bs.symbolName() + JSON_SUFFIX, termList);
            }
        }
        for (String name : TiVariables.getAllVariableNames()) {
            BaseVariable variable = SpecialSymbols.variable(name);
            Object object = variable.getValue();
            writeFile(VAR_PREFIX + variable.symbolName() + JSON_SUFFIX, object);
        }
        String[] tableNames= TiVariables.getManualTableNames();
        for (String name:tableNames) {
            VectorToken vt= TiVariables.createVector(name);
            Object b=vt.getValue();
            writeFile(VAR_PREFIX + vt.symbolName() + JSON_SUFFIX, b);
        }
    }

    // Terms and matrices are written as text; anything else is Java-serialized.
    private static void serialize(OutputStream out, Object value) throws IOException {
        // getBytes in these text branches uses the platform default charset.
        if (value instanceof TermList) {
            TermList ex = (TermList) value;
            out.write(ExpressionUtils.toJsonString(ex).getBytes());
        } else if (value instanceof CellMatrix) {
            CellMatrix mat = (CellMatrix) value;
            out.write(ExpressionUtils.matrixToString(mat).getBytes());
        } else if (value instanceof String) {
            String ex = (String) value;
            out.write(ex.getBytes());
        } else {
            // Closing oos also closes out, which the caller's try-with-resources then closes
            // again.
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(value);
            oos.flush();
            oos.close();
        }
    }

    /**
     * Unlike writeFile, targets the given path rather than the vars folder and reports failure:
     * any exception prints a stack trace and yields false.
     */
    public static boolean saveToFile(File file, Object value) {
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                serialize(out, value);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Only builds the path; unlike varFile it does not create the folder.
     */
    public File getVarsDir() {
        return new File(baseDir, VARS_DIR);
    }

    public CellMatrix readMatrix(String fileName) throws IOException, ClassNotFoundException {
        return readVar(fileName, CellMatrix.class);
    }

    public TermList readTerms(String fileName) throws IOException, ClassNotFoundException {
        return readVar(fileName, TermList.class);
    }

    /**
     * A missing file throws FileNotFoundException, an IOException, to the caller; the group
     * loaders catch it and move on.
     */
    public <T> T readVar(String fileName, Class<T> resultClass) throws IOException, ClassNotFoundException {
        File dirs = varFile(fileName);
        try (FileInputStream fis = new FileInputStream(dirs)) {
            return deserialize(fis, resultClass);
        }
    }

    private File varFile(String fileName) {
        File f = new File(baseDir, VARS_DIR);
        // Creates the vars folder on every call so the open that follows does not fail for a
        // missing parent; the boolean result is ignored, so a failed creation shows up as an open
        // error.
        f.mkdirs();
        return new File(f, fileName);
    }

    /**
     * Each matrix slot loads in its own try, so one missing or unreadable file leaves only that
     * slot's value unchanged.
     */
    public void loadMatrices() {
        try {
            CellMatrix mat_a = readMatrix(MAT_A_FILE);
            MatrixFactory.createMatrixA().setValue(mat_a);
        } catch (Exception e) {
        }
        try {
            CellMatrix mat_b = readMatrix(MAT_B_FILE);
            MatrixFactory.createMatrixB().setValue(mat_b);

        } catch (Exception e) {
        }
        try {
            CellMatrix mat_c = readMatrix(MAT_C_FILE);
            MatrixFactory.createMatrixC().setValue(mat_c);

        } catch (Exception e) {
        }
        try {
            CellMatrix mat_d = readMatrix(MAT_D_FILE);
            MatrixFactory.createMatrixD().setValue(mat_d);
        } catch (Exception e) {
        }
        try {
            CellMatrix mat_ans = readMatrix(MAT_ANS_FILE);
            MatrixFactory.createMatrixAns().setValue(mat_ans);
        } catch (Exception e) {
        }
    }

    /**
     * Synchronized with saveAll on the same instance, so a load and a save through one
     * VariableStore never overlap; because the groups run in this order, a later group wins where
     * two groups set the same object.
     */
    public synchronized void loadAll() {
        loadDefaultVariables();
        loadVariables();
        loadMatrices();
        loadVectors();
        loadStatistics();
        loadJsonVariables();
    }

    /**
     * Each write goes through writeFile, which swallows its own errors, so every slot is
     * attempted.
     */
    public void saveMatrices() {
        Object mat_a = MatrixFactory.createMatrixA().getValue();
        writeFile(MAT_A_FILE, mat_a);
        Object mat_b = MatrixFactory.createMatrixB().getValue();
        writeFile(MAT_B_FILE, mat_b);
        Object mat_c = MatrixFactory.createMatrixC().getValue();
        writeFile(MAT_C_FILE, mat_c);
        Object mat_d = MatrixFactory.createMatrixD().getValue();
        writeFile(MAT_D_FILE, mat_d);
        Object mat_ans = MatrixFactory.createMatrixAns().getValue();
        writeFile(MAT_ANS_FILE, mat_ans);
    }

    /**
     * Exceptions thrown outside writeFile, such as from the key cast in saveMapVariables, stop the
     * remaining groups.
     */
    public synchronized void saveAll() {
        saveMapVariables();
        saveVariables();
        saveMatrices();
        saveVectors();
        saveStatistics();
        saveJsonVariables();
    }

    public void saveVectors() {
        writeFile(VEC_A_FILE, VectorTokens.createVectorA().getValue());
        writeFile(VEC_B_FILE, VectorTokens.createVectorB().getValue());
        writeFile(VEC_C_FILE, VectorTokens.createVectorC().getValue());
        writeFile(VEC_D_FILE, VectorTokens.createVectorD().getValue());
        writeFile(VEC_ANS_FILE, VectorTokens.createVectorAns().getValue());
    }

    /**
     * Errors are swallowed, so callers cannot tell a failed write; FileOutputStream truncates on
     * open, so a write that fails part way can leave an empty file, which readTerms then rejects
     * with ClassCastException.
     */
    public void writeFile(String fileName, Object value) {
        try {
            File f = varFile(fileName);
            try (FileOutputStream out = new FileOutputStream(f)) {
                serialize(out, value);
            }
        } catch (Exception ex) {
        }
    }
}
