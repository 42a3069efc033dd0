/*
 * Declares three page positions a pager reports; each adapter here returns fixed constants.
 */
package qualatra.pager;

public interface TabSpec {

    int getStartIndex();

    int getMiddleIndex();

    int getEndIndex();

}
