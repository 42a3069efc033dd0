/*
 * Groups ConversionUnits under a category code with display metadata: resource ids, icon, order
 * fields, default from and to unit codes and a renderer fragment class. addUnit links each unit
 * back to this category before storing it, and findUnit searches the list by code ignoring case.
 * Many setters forward to a handful of fields, so several names can write the same value.
 */
package qualatra.units15;

import qualatra.base.UnitConverterFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category holding a set of conversion units.
 */
public class UnitCategory implements Cloneable, Serializable {
    private ThreadLocal getLimitValue(){ return null; }
    private String code;
    private int titleRes;
    /**
     * Set by setGroupRes and by the setDescriptionRes, setDescriptionResId and setLabel(int)
     * overloads; getGroupRes returns it.
     */
    private int displayOrder;
    private boolean enabled = false;
    private ArrayList<ConversionUnit> units = new ArrayList<>();
    /**
     * Stores what setShortNameResId and setSubtitleRes pass; getShortNameResId returns it.
     */
    private int level;
    /**
     * iconId defaults to 100 while displayOrder defaults to 0; they are separate fields with
     * separate setters.
     */
    private int iconId = 100;
    private int tier;
    /**
     * Written by setSortPosition, setCategoryId(int) and setTypeCode, and read by getSortPosition.
     */
    private int precision;
    private Class<? extends UnitConverterFragment> renderer;
    /**
     * summary holds the default source unit code and name the default target unit code, through
     * setDefaultFromUnit and setDefaultToUnit.
     */
    private String summary;
    private String label;
    private String titleText;
    private String name;
    private String symbol;
    public void setLabel(String label){
        this.label = label;
    }
    public void setSymbol(String symbol){
        this.symbol = symbol;
    }
    public String getDefaultFromUnit(){
        return summary;
    }
    public String getCloseParen(){ return ")"; }
    public void setDefaultToUnit(String name){
        this.name = name;
    }
    public String getDefaultToUnit(){
        return name;
    }

    public Class<? extends UnitConverterFragment> getRenderer(){
        return renderer;
    }
    public void setGroupRes(int order){
        this.displayOrder = order;
    }
    public int getGroupRes(){
        return displayOrder;
    }
    public String getTitleText(){
        return titleText;
    }
    public int getShortNameResId(){
        return level;
    }

    public ConversionUnit findUnit(String code){
        // Linear scan in insertion order, so the first match wins; e.g. "KM" matches a unit coded
        // "km". A unit with a null code throws NullPointerException, and a null argument matches
        // nothing and returns null.
        for(ConversionUnit unit : units){
            // Case insensitive matching of codes
            if(unit.getCode().equalsIgnoreCase(code)){
                return unit;
            }
        }

        return null;
    }
    public void setShortNameResId(int level){
        this.level = level;
    }
    public void setIconId(int iconId){
        this.iconId = iconId;
    }

    public void setSortPosition(int precision){
        this.precision = precision;
    }

    public void setTier(int tier){
        this.tier = tier;
    }
    public int getIconId(){
        return iconId;
    }

    public CharSequence getDisplayText(){ return null; }

    /** The string resource of the category's full name (the title the converter screens show). */
    public int getDisplayName(){
        return titleRes;
    }


    /**
     * Returns the live list, so units added through it bypass addUnit and keep their category
     * unset.
     */
    public List<ConversionUnit> getUnits(){
        return units;
    }
    public String getOpenParen(){ return "("; }

    public boolean hasUnits(){
        return !units.isEmpty();
    }

    public void setTitleText(String titleText){
        this.titleText = titleText;
    }
    public int getTitleRes(){
        return titleRes;
    }
    public boolean isEnabled(){
        return enabled;
    }

    /**
     * Replaces the list as given without setting each unit's category, unlike addUnit; later
     * addUnit calls append to this list.
     */
    public void setUnits(ArrayList<ConversionUnit> u){
        units = u;
    }
    public int getSortPosition(){
        return precision;
    }

    public int getTier(){
        return tier;
    }

    public void setTitleRes(int titleRes){
        this.titleRes = titleRes;
    }

    public void setCode(String code){
        this.code = code;
    }
    public void setDefaultFromUnit(String summary){
        this.summary = summary;
    }

    public void setRenderer(Class<? extends UnitConverterFragment> renderer){
        this.renderer = renderer;
    }


    /**
     * Sets enabled status and returns this for combining with other builder calls
     */
    public UnitCategory setEnabled(boolean t){
        this.enabled = t;
        return this;
    }
    public void addUnit(ConversionUnit unit) {
        // Setting the back-reference first lets ConversionUnit.equals and hashCode, which
        // dereference getCategory, work for the unit.
        unit.setCategory(this);
        units.add(unit);
    }

    @Override
    public String toString() {
        return "Category{" +
                "code='" + code + '\'' +
                '}';
    }

    @Override
    public UnitCategory clone() {

        try {
            // Shallow copy: the clone shares the same units list, so adding to one adds to both,
            // and those units still point at the original category.
            return (UnitCategory) super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return new UnitCategory();
    }
        public void setCategoryId(String code) {
        setCode(code);
    }

    /**
     * Overload by parameter type: the String form sets code, the int form sets the sort position.
     */
    public void setCategoryId(int position) {
        setSortPosition(position);
    }

    public void setTypeCode(int position) {
        setSortPosition(position);
    }

    public void setGroup(String group) {
        setLabel(group);
    }

    /**
     * The cast is unchecked, so any Class is accepted and stored without a runtime type check.
     */
    @SuppressWarnings("unchecked")
    public void setCategoryClass(Class<?> renderer) {
        this.renderer = (Class<? extends UnitConverterFragment>) renderer;
    }

    public void setQuantityClass(Class<?> renderer) {
        setCategoryClass(renderer);
    }

    public void setNameResId(int resId) {
        setTitleRes(resId);
    }

    public void setTitleResId(int resId) {
        setTitleRes(resId);
    }

    public void setDescriptionResId(int resId) {
        setGroupRes(resId);
    }

    public void setDescriptionRes(int resId) {
        setGroupRes(resId);
    }

    /**
     * Unlike setLabel(String), this overload writes displayOrder, not label.
     */
    public void setLabel(int resId) {
        setGroupRes(resId);
    }

    public void setSubtitleRes(int resId) {
        setShortNameResId(resId);
    }

    public void setIconResId(int resId) {
        setIconId(resId);
    }

    public void setIconRes(int resId) {
        setIconId(resId);
    }

    public String getCode() {
        return code;
    }
}
