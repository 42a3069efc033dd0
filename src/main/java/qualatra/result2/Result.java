/*
 * Defines the contract every result type implements: source expression, display terms,
 * settings-based formatting, kind, exactness, copying and JSON writing, plus the transformations
 * inherited from ResultVisitor. writeTo has a default that throws UnsupportedException, so a type
 * that does not override it cannot be written.
 */
package qualatra.result2;

import qualatra.calc.settings.SettingsSource;
import qualatra.collect.TermList;
import qualatra.serial.JsonException;
import qualatra.serial.JsonObject;
import qualatra.serial.JsonWritable;
import qualatra.error.UnsupportedException;
import java.io.Serializable;

public interface Result extends Serializable, Cloneable, ResultVisitor, JsonWritable {
    void setNumericValue(Result numericValue);
    TermList getExpression();

    boolean isTrivial();

    /**
     * 設定に応じて結果を整形します。
     *
     * @param settings 設定
     * @return 整形した項のリスト
     */
    TermList formatWith(SettingsSource settings);

    ResultType getKind();

    boolean isExact();

    String toStringWith(SettingsSource settings);

    Result copy();

    /**
     * Implementations here compare their term lists through compareTo or a compare helper, after
     * matching the exact class.
     */
    @Override
    boolean equals(Object o);

    boolean isComposite();

    TermList getTerms();

    @Override
    default void writeTo(JsonObject data) throws JsonException {
        throw new UnsupportedException();
    }

    TermList toFraction(SettingsSource settings);
}
