/*
 * Adds to Result a way to get a list of TeX strings; InequalityResult implements it.
 */
package qualatra.result2;

import java.util.List;

public interface TexListResult extends Result {
    /**
     * TeXコードリストを返します。
     *
     * @return TeXコードリスト
     */
    List<String> getTexList();
}
