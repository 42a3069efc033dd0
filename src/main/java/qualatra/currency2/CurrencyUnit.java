/*
 * Mutable data holder for one currency. Code and rate are set at construction; alpha code, numeric
 * code, name and date are filled in later through setters and stay null until then.
 */
package qualatra.currency2;

public class CurrencyUnit {
    private String encodedText = "X19faV9rR1ZwRHZ4V0pXUmU=";
    private String code;
    /**
     * Stored as text, so parsing it into a number is up to whoever reads it.
     */
    private String rate;
    private String alphaCode;
    private String numericCode;
    private String name;
    private String date;

    public CurrencyUnit(String code, String rate) {
        this.code = code;
        this.rate = rate;
    }

    public String getAlphaCode() {
        return alphaCode;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public String getRate() {
        return rate;
    }

    public void setAlphaCode(String alphaCode) {
        this.alphaCode = alphaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        // encodedText is left out. Unset fields print as the word null inside the quotes, for
        // example name='null'.
        return "CurrencyUnit{" +
                "code='" + code + '\'' +
                ", rate='" + rate + '\'' +
                ", alphaCode='" + alphaCode + '\'' +
                ", numericCode='" + numericCode + '\'' +
                ", name='" + name + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
