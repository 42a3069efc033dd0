/*
 * Holds one element's descriptive data, read from a JSON object. All values are kept as strings
 * except the integer id, two id lists and a map of per-language records. The constructor calls a
 * setter for each key, and parseLanguages turns the nested languages object into Language records
 * keyed by that object's own keys. Equality and hash codes cover every data field, and the
 * languages map compares through Language's own equals. Getters and setters hand out and store the
 * same mutable list and map references, not copies.
 */
package qualatra.chemistry2;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.search.TextFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Representing chemistry atomic data.
 */
public class ChemistryAtomic implements Serializable, Cloneable {

    /**
     * Each value is read with the JSON library's typed getters. Any JsonException from a lookup or
     * from parsing the languages object propagates out of the constructor, so the caller never
     * receives a partly filled instance.
     */
    public ChemistryAtomic(JsonObject object) throws JsonException {
        setMeltingTemp(object.getString("meltingTemp"));
        setColor(object.getString("color"));
        setLanguages(ChemistryAtomic.parseLanguages(object.getJsonObject("languages")));
        setMore(object.getString("more"));
        setMass(object.getString("mass"));
        setWeight(object.getString("weight"));
        setBoilingTemp(object.getString("boilingTemp"));
        setEnName(object.getString("enName"));
        setIonPower(object.getString("ionPower"));
        setElectronegativity(object.getString("electronegativity"));
        setFormula(object.getString("formula"));
        setViName(object.getString("viName"));
        setId(object.getInt("id"));
        // The JSON key here is productsIds, with an extra s, while the field is productIds.
        setProductIds(TextFormatter.toStringList(object.getJsonArray("productsIds")));
        // The list read from the reactantsIds key is stored as equationIds.
        setEquationIds(TextFormatter.toStringList(object.getJsonArray("reactantsIds")));
        setStatus(object.getString("status"));
    }

    /**
     * Public and static, so it can be reused without an instance. Walks the keys of the languages
     * object and builds one Language per nested value, using the key as the map key; an object
     * with no keys gives an empty map. Each value goes through getJsonObject and then the Language
     * constructor, so an exception from either aborts the whole parse.
     */
    public static HashMap<String, Language> parseLanguages(JsonObject languages) throws JsonException {
        HashMap<String, Language> data = new HashMap<>();
        Iterator<String> keys = languages.keys();
        while (keys.hasNext()) {
            String lang = keys.next();
            JsonObject langData = languages.getJsonObject(lang);
            data.put(lang, new Language(langData));
        }
        return data;
    }

    /**
     * Per-language record of an element. It is static, so it can be built without an enclosing
     * ChemistryAtomic, and Serializable, so it can be serialized along with the languages map that
     * holds it.
     */
    public static class Language implements Serializable {

        private int id;
        private String color, more, viName, enName, atomicId, status;

        /**
         * Fills all seven fields from the object's keys; atomicId is read as a string even though
         * id is an int.
         */
        public Language(JsonObject object) throws JsonException {
            setColor(object.getString("color"));
            setMore(object.getString("more"));
            setViName(object.getString("viName"));
            setId(object.getInt("id"));
            setEnName(object.getString("enName"));
            setAtomicId(object.getString("atomicId"));
            setStatus(object.getString("status"));
        }

        public String getAtomicId() {
            return atomicId;
        }

        public String getColor() {
            return color;
        }

        public String getEnName() {
            return enName;
        }

        public int getId() {
            return id;
        }

        public String getMore() {
            return more;
        }

        public String getStatus() {
            return status;
        }

        public String getViName() {
            return viName;
        }

        public void setAtomicId(String atomicId) {
            this.atomicId = atomicId;
        }

        /**
         * Compares id first, then the six string fields in order. Two nulls count as equal, and a
         * null against a non-null counts as different. Because getClass must match exactly, a
         * subclass instance never equals a plain Language.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Language language = (Language) o;

            if (getId() != language.getId()) return false;
            if (getColor() != null ? !getColor().equals(language.getColor()) : language.getColor() != null)
                return false;
            if (getMore() != null ? !getMore().equals(language.getMore()) : language.getMore() != null)
                return false;
            if (getViName() != null ? !getViName().equals(language.getViName()) : language.getViName() != null)
                return false;
            if (getEnName() != null ? !getEnName().equals(language.getEnName()) : language.getEnName() != null)
                return false;
            if (getAtomicId() != null ? !getAtomicId().equals(language.getAtomicId()) : language.getAtomicId() != null)
                return false;
            return getStatus() != null ? getStatus().equals(language.getStatus()) : language.getStatus() == null;

        }

        /**
         * Mixes the same seven fields that equals compares, so equal records give equal hashes.
         * Each step multiplies by 31 and adds the field's hash, or 0 for null, and int overflow
         * wraps silently. For example, id 2 with all six strings null gives 2 times 31 to the
         * sixth power, which is 1775007362.
         */
        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
            result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
            result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
            result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
            result = 31 * result + (getAtomicId() != null ? getAtomicId().hashCode() : 0);
            result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
            return result;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setViName(String viName) {
            this.viName = viName;
        }

        /**
         * Quotes each string field; a null field prints as the word null inside the quotes, as in
         * color='null'.
         */
        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", color='" + color + '\'' +
                    ", more='" + more + '\'' +
                    ", viName='" + viName + '\'' +
                    ", enName='" + enName + '\'' +
                    ", atomicId='" + atomicId + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    private int id;
    private String meltingTemp, color, more, mass, weight, boilingTemp,
            enName, ionPower, electronegativity, formula, viName, status;
    /**
     * Both id lists are ArrayLists, and their setters keep the caller's list itself, so later
     * changes the caller makes to it show up here and in equals and hashCode.
     */
    private ArrayList<String> productIds;
    private HashMap<String, Language> languages;
    private ArrayList<String> equationIds;

    public void setMore(String more) {
        this.more = more;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public String getIonPower() {
        return ionPower;
    }

    public String getWeight() {
        return weight;
    }

    public HashMap<String, Language> getLanguages() {
        return languages;
    }

    public String getMass() {
        return mass;
    }

    public void setEquationIds(ArrayList<String> equationIds) {
        this.equationIds = equationIds;
    }

    public String getMeltingTemp() {
        return meltingTemp;
    }

    public String getMore() {
        return more;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViName(String viName) {
        this.viName = viName;
    }

    public void setBoilingTemp(String boilingTemp) {
        this.boilingTemp = boilingTemp;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns true only when viName, enName and formula are all non-empty. The checks
     * short-circuit left to right, so an empty viName returns false without reading the other two.
     * A null in any field the check reaches throws NullPointerException, because isEmpty is called
     * on it directly.
     */
    public boolean hasRequiredFields() {
        return !getViName().isEmpty() && !getEnName().isEmpty() && !getFormula().isEmpty();
    }

    public ArrayList<String> getProductIds() {
        return productIds;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ArrayList<String> getEquationIds() {
        return equationIds;
    }

    public void setElectronegativity(String electronegativity) {
        this.electronegativity = electronegativity;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Compares id, then all fifteen other fields, with nulls handled as in Language.equals. The id
     * lists must match element by element in order. The languages maps are equal when they hold
     * the same keys, mapped to records that are equal by Language.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChemistryAtomic that = (ChemistryAtomic) o;

        if (getId() != that.getId()) return false;
        if (getMeltingTemp() != null ? !getMeltingTemp().equals(that.getMeltingTemp()) : that.getMeltingTemp() != null)
            return false;
        if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null)
            return false;
        if (getMore() != null ? !getMore().equals(that.getMore()) : that.getMore() != null)
            return false;
        if (getMass() != null ? !getMass().equals(that.getMass()) : that.getMass() != null)
            return false;
        if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null)
            return false;
        if (getBoilingTemp() != null ? !getBoilingTemp().equals(that.getBoilingTemp()) : that.getBoilingTemp() != null)
            return false;
        if (getEnName() != null ? !getEnName().equals(that.getEnName()) : that.getEnName() != null)
            return false;
        if (getIonPower() != null ? !getIonPower().equals(that.getIonPower()) : that.getIonPower() != null)
            return false;
        if (getElectronegativity() != null ? !getElectronegativity().equals(that.getElectronegativity()) : that.getElectronegativity() != null)
            return false;
        if (getFormula() != null ? !getFormula().equals(that.getFormula()) : that.getFormula() != null)
            return false;
        if (getViName() != null ? !getViName().equals(that.getViName()) : that.getViName() != null)
            return false;
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null)
            return false;
        if (getProductIds() != null ? !getProductIds().equals(that.getProductIds()) : that.getProductIds() != null)
            return false;
        if (getLanguages() != null ? !getLanguages().equals(that.getLanguages()) : that.getLanguages() != null)
            return false;
        return getEquationIds() != null ? getEquationIds().equals(that.getEquationIds()) : that.getEquationIds() == null;

    }

    public String getViName() {
        return viName;
    }

    /**
     * Folds the id and the fifteen other fields with the 31 multiplier, in the same order as
     * equals, so the two stay consistent. Changing one without the other would break lookups of
     * these objects in hash maps and sets.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getMeltingTemp() != null ? getMeltingTemp().hashCode() : 0);
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
        result = 31 * result + (getMass() != null ? getMass().hashCode() : 0);
        result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
        result = 31 * result + (getBoilingTemp() != null ? getBoilingTemp().hashCode() : 0);
        result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
        result = 31 * result + (getIonPower() != null ? getIonPower().hashCode() : 0);
        result = 31 * result + (getElectronegativity() != null ? getElectronegativity().hashCode() : 0);
        result = 31 * result + (getFormula() != null ? getFormula().hashCode() : 0);
        result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getProductIds() != null ? getProductIds().hashCode() : 0);
        result = 31 * result + (getLanguages() != null ? getLanguages().hashCode() : 0);
        result = 31 * result + (getEquationIds() != null ? getEquationIds().hashCode() : 0);
        return result;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIonPower(String ionPower) {
        this.ionPower = ionPower;
    }

    public void setLanguages(HashMap<String, Language> languages) {
        this.languages = languages;
    }

    public String getBoilingTemp() {
        return boilingTemp;
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    public String getColor() {
        return color;
    }

    public String getElectronegativity() {
        return electronegativity;
    }

    public String getEnName() {
        return enName;
    }

    public String getFormula() {
        return formula;
    }

    public void setMeltingTemp(String meltingTemp) {
        this.meltingTemp = meltingTemp;
    }

    public int getId() {
        return id;
    }

    /**
     * Prints the fields in the same order that equals checks them. The lists and the map print
     * through their own toString, so language entries appear in Language{...} form.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChemistryAtomic{");
        sb.append("id=").append(id);
        sb.append(", meltingTemp='").append(meltingTemp).append('\'');
        sb.append(", color='").append(color).append('\'');
        sb.append(", more='").append(more).append('\'');
        sb.append(", mass='").append(mass).append('\'');
        sb.append(", weight='").append(weight).append('\'');
        sb.append(", boilingTemp='").append(boilingTemp).append('\'');
        sb.append(", enName='").append(enName).append('\'');
        sb.append(", ionPower='").append(ionPower).append('\'');
        sb.append(", electronegativity='").append(electronegativity).append('\'');
        sb.append(", formula='").append(formula).append('\'');
        sb.append(", viName='").append(viName).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append(", productIds=").append(productIds);
        sb.append(", languages=").append(languages);
        sb.append(", equationIds=").append(equationIds);
        sb.append('}');
        return sb.toString();
    }
}
