/*
 * Models one unit of a UnitCategory: code, order, factor, scale, resource ids and a Unit converter
 * built lazily. getConverter creates the converter from converterClass on first use, labels
 * DecimalCalculator instances with the code and validates the factor; later calls reuse it. Name
 * and symbol come from Android resources once and are cached. equals and hashCode use nearly every
 * field and call getConverter, so code, converterClass and category must be set before units are
 * compared or hashed.
 */
package qualatra.units15;

import android.content.Context;

import qualatra.convert.Unit;
import qualatra.x6.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Represents a unit that can be reached from any other using a conversion. Can be in a {@link UnitCategory}
 */
public class ConversionUnit implements Cloneable, Serializable {
    /**
     * Code of this unit
     */
    private String code;
    /**
     * Class of the conversion implementation for this unit
     */
    private Class<? extends Unit> converterClass;

    /**
     * Conversion implementation instance
     */
    private Unit converter;

    /**
     * Logical order value between other units in the same category
     */
    private double logicalOrder;

    /**
     * Conversion factor
     */
    private String factor;

    protected String content = "X19fbXJpSFl5TVJBaFdzRw==";

    private boolean historical = false;

    private String name;

    private String symbol;
    private int symbolResId;

    private int nameResId;

    private int scale;

    /**
     * Category association
     */
    private UnitCategory category;
    public void setHistorical(boolean h){
        historical = h;
    }
    public void setLogicalOrder(double logicalOrder){
        this.logicalOrder = logicalOrder;
    }

    /**
     * Creates the converter on first access and applies the factor to it
     */
    public Unit getConverter() {
        // Null until the first call; once set it is reused, so later changes to converterClass or
        // factor do not affect a converter already built.
        if(converter == null){

            try {
                // newInstance needs a no-argument constructor accessible from here; a null
                // converterClass or any reflective failure lands in the catch.
                setConverter(converterClass.newInstance());
            } catch (Exception e) {
                // Wraps the failure in an unchecked exception naming the class; converter stays
                // null, so the next call tries again.
                throw new IllegalStateException("Cannot create converter " + converterClass, e);
            }
            // Currency converters look their rates up by label: the label is the unit's code.
            if (converter instanceof qualatra.units14.DecimalCalculator) {
                ((qualatra.units14.DecimalCalculator) converter).setLabel(code);
            }

            // When StringUtils.isNotEmpty accepts the factor it is trimmed first, e.g. " 0.3048 "
            // becomes BigDecimal 0.3048; a non-numeric factor throws NumberFormatException out of
            // getConverter with the converter already stored.
            if(StringUtils.isNotEmpty(factor)) {
                // Parse the factor to validate and initialize
                converter.validate(new BigDecimal(factor.trim()));
            }
        }

        return converter;
    }
    public void setNameResId(int nameResId){
        this.nameResId = nameResId;
    }

    public boolean isHistorical() {
        return historical;
    }
    private void setConverter(Unit t){
        this.converter = t;
    }

    public String getDescription(){ return null; }


    private int getSymbolResId(){
        return symbolResId;
    }

    public UnitCategory getCategory() {
        return category;
    }
    public void setScale(int scale){
        this.scale = scale;
    }
    public String getLocalizedName(Context context) {

        // Resolved once and cached, using getNameResId as the string resource id; if the lookup
        // throws, the exception message is cached as the name.
        if(name == null) {
            try {
                name = context.getResources().getString(getNameResId());
            } catch (Exception e) {
                name = e.getMessage();
            }
        }

        return name;
    }
    public void setFactor(String f){
        this.factor = f;
    }

    public void setSymbolResId(int symbolResId) {
        this.symbolResId = symbolResId;
    }

    /**
     * Returns the value set by setNameResId, the resource id for the localized name.
     */
    public int getNameResId(){
        return nameResId;
    }
    private String loadSymbol(Context c){
        // Unlike getLocalizedName, a failed lookup here is not caught, so the exception propagates
        // and symbol stays null for the next try.
        if(symbol == null){
            symbol = c.getResources().getString(getSymbolResId());
        }

        return symbol;
    }
    public void setCategory(UnitCategory category) {
        this.category = category;
    }

    @Override
    public ConversionUnit clone() {

        // Shallow copy: the clone shares converter, category and other references with this unit.
        try {
            return (ConversionUnit) super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return new ConversionUnit();
    }

    @Override
    public String toString() {
        return "ConversionUnit{" +
                "code='" + code + '\'' +
                ", logicalOrder=" + logicalOrder +
                ", factor='" + factor + '\'' +
                ", historicalUnit=" + historical +
                ", name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", category=" + category +
                '}';
    }

    public String getCode() {
        return code;
    }
    public int getScale(){
        return scale;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Checks equality against another object
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversionUnit that = (ConversionUnit) o;

        if (getLogicalOrder() != that.getLogicalOrder()) return false;
        if (isHistorical() != that.isHistorical()) return false;
        if (getScale() != that.getScale()) return false;
        if (getNameResId() != that.getNameResId()) return false;
        if (getSymbolResId() != that.getSymbolResId()) return false;
        if (!getCode().equals(that.getCode())) return false;
        if (!converterClass.equals(that.converterClass)) return false;
        // getConverter runs on both units, so comparing can instantiate converters and throw
        // IllegalStateException if construction fails; equality then also depends on how Unit
        // implements equals.
        if (!getConverter().equals(that.getConverter())) return false;
        if (factor != null ? !factor.equals(that.factor) : that.factor != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (symbol != null ? !symbol.equals(that.symbol) : that.symbol != null) return false;
        // UnitCategory does not override equals, so two units match here only when they point at
        // the same category object.
        return getCategory().equals(that.getCategory());
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the 31-multiplier pattern, so equal units hash
        // equally; e.g. if only code differs, the hashes differ by that code hash difference times
        // 31^11, wrapped to int.
        int result = getCode().hashCode();
        result = 31 * result + converterClass.hashCode();
        result = 31 * result + getConverter().hashCode();
        result = 31 * result + Double.hashCode(getLogicalOrder());
        result = 31 * result + (factor != null ? factor.hashCode() : 0);
        result = 31 * result + (isHistorical() ? 1 : 0);
        result = 31 * result + getScale();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + getNameResId();
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + getSymbolResId();
        result = 31 * result + getCategory().hashCode();
        return result;
    }

    /**
     * The parameter named converter is the class object, not an instance; setting it does not
     * clear a converter already built.
     */
    public void setConverterClass(Class<? extends Unit> converter) {
        this.converterClass = converter;
    }
    public String getSymbol(Context context){
        return loadSymbol(context);
    }

        /**
         * setUnitId, setNameRes, setSymbolRes, setShortNameRes, setSortOrder and setPosition
         * forward to the primary setters; setSymbolRes and setShortNameRes both write symbolResId,
         * so the last call wins.
         */
        public void setUnitId(String code) {
        setCode(code);
    }

    public void setNameRes(int resId) {
        setNameResId(resId);
    }

    public void setSymbolRes(int resId) {
        setSymbolResId(resId);
    }

    public void setShortNameRes(int resId) {
        setSymbolResId(resId);
    }

    public void setSortOrder(double order) {
        setLogicalOrder(order);
    }

    public void setPosition(double order) {
        setLogicalOrder(order);
    }

    public double getLogicalOrder(){
        return logicalOrder;
    }


}
