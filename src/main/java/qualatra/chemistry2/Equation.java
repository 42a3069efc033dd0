/*
 * Holds one chemical equation's text, integer id and a map of per-language details, all read from
 * a JSON object by the constructor. parseLanguages turns the nested languages object into
 * EquationLanguage records keyed by that object's own keys. Each record reads its own strings, its
 * id, a list of categories and a string map of conditions. The extra fields and the
 * getThreadLocal, getTrace, getReader, getBuffer and getLongValue accessors play no part in
 * parsing, equality or printing, and each of those accessors returns null.
 */
package qualatra.chemistry2;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.search.TextFormatter;

import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Representing chemistry equation data.
 */
public class Equation implements Serializable, Cloneable {

    /**
     * Parses the languages first, then the equation text and the id. An exception from any step
     * propagates, and no instance is returned.
     */
    public Equation(JsonObject object) throws JsonException {
        setLanguages(Equation.parseLanguages(object.getJsonObject("languages")));
        setEquation(object.getString("equation"));
        setId(object.getInt("id"));
    }

    private ThreadLocal getThreadLocal() {
        return null;
    }

    /**
     * Private counterpart of ChemistryAtomic.parseLanguages: it builds one EquationLanguage per
     * key and returns an empty map for an object with no keys.
     */
    private static HashMap<String, EquationLanguage> parseLanguages(
            final JsonObject languages
    ) throws JsonException {
        HashMap<String, EquationLanguage> data = new HashMap<>();
        Iterator<String> keys = languages.keys();
        while (keys.hasNext()) {
            String lang = keys.next();
            JsonObject langData = languages.getJsonObject(lang);
            data.put(lang, new EquationLanguage(langData));
        }
        return data;
    }

    /**
     * Equation keeps Object's identity-based equals and hashCode. Two equations parsed from the
     * same JSON are therefore distinct keys in a HashMap, unlike their EquationLanguage records.
     */
    private int id;
    private String equation;
    private HashMap<String, EquationLanguage> languages;
    private IndexOutOfBoundsException indexError;
    private String tagOne = "X19fSkRDWFlKU1VtVGJJaFg=";
    protected String tagTwo = "X19fb3BqVVJ5a2lQTUdWdA==";

    public String getEquation() {
        return equation;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguages(HashMap<String, EquationLanguage> languages) {
        this.languages = languages;
    }

    public StackTraceElement getTrace() {
        return null;
    }

    /**
     * Returns only the equation text, or null if none was set; the id and languages are left out.
     */
    @Override
    public String toString() {
        return equation;
    }

    public int getId() {
        return id;
    }

    public HashMap<String, EquationLanguage> getLanguages() {
        return languages;
    }

    /**
     * Per-language detail of an equation; equationId is kept as a string, separate from the
     * integer id.
     */
    public static class EquationLanguage implements Serializable, Cloneable {
        public EquationLanguage(JsonObject object) throws JsonException {
            setProcess(object.getString("process"));
            setOther(object.getString("other"));
            setEquationId(object.getString("equationId"));
            setId(object.getInt("id"));
            setPhenomenon(object.getString("phenomenon"));
            // Passes the raw value from get rather than a typed array, leaving the conversion to
            // TextFormatter.toStringList; conditions likewise go through toStringMap.
            setCategories(TextFormatter.toStringList(object.get("categories")));
            setConditions(TextFormatter.toStringMap(object.get("conditions")));
        }

        private int id;
        private String process, other, equationId, phenomenon;
        private ArrayList<String> categories;
        private HashMap<String, String> conditions;
        /**
         * The error and output fields and the two tag strings are excluded from equals, hashCode
         * and toString.
         */
        public Exception error;
        public ObjectOutputStream output;
        public String tagOne = "X19fVnRhR2RH";
        protected String tagTwo = "X19fd2dtc09LR0k=";

        private Long getLongValue() {
            return null;
        }

        public String getEquationId() {
            return equationId;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public int getId() {
            return id;
        }

        public String getOther() {
            return other;
        }

        public String getPhenomenon() {
            return phenomenon;
        }

        public void setPhenomenon(String phenomenon) {
            this.phenomenon = phenomenon;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public void setConditions(HashMap<String, String> conditions) {
            this.conditions = conditions;
        }

        public void setEquationId(String equationId) {
            this.equationId = equationId;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Matches id, then process, other, equationId, phenomenon, categories and conditions, and
         * null equals only null. The categories list must match in order, while conditions
         * compares as a map regardless of entry order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EquationLanguage that = (EquationLanguage) o;

            if (getId() != that.getId()) return false;
            if (getProcess() != null ? !getProcess().equals(that.getProcess()) : that.getProcess() != null)
                return false;
            if (getOther() != null ? !getOther().equals(that.getOther()) : that.getOther() != null)
                return false;
            if (getEquationId() != null ? !getEquationId().equals(that.getEquationId()) : that.getEquationId() != null)
                return false;
            if (getPhenomenon() != null ? !getPhenomenon().equals(that.getPhenomenon()) : that.getPhenomenon() != null)
                return false;
            if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null)
                return false;
            return getConditions() != null ? getConditions().equals(that.getConditions()) : that.getConditions() == null;

        }

        /**
         * Combines the seven compared fields with the 31 multiplier, matching equals. A record
         * with id 0 and every other field null hashes to 0.
         */
        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
            result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
            result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
            result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
            return result;
        }

        public FilterReader getReader() {
            return null;
        }

        public ThreadLocal getThreadLocal() {
            return null;
        }

        /**
         * The printed prefix reads Language{ and the id label is written equation_id, so the
         * output does not match the class or field names.
         */
        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", process='" + process + '\'' +
                    ", other='" + other + '\'' +
                    ", equation_id='" + equationId + '\'' +
                    ", phenomenon='" + phenomenon + '\'' +
                    ", categories=" + categories +
                    ", conditions=" + conditions +
                    '}';
        }

        public ByteBuffer getBuffer() {
            return null;
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public HashMap<String, String> getConditions() {
            return conditions;
        }
    }

}
