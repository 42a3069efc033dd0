package qualatra.layout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LinearBoxTest {
    private static final int UNSPECIFIED = MeasureSpecs.MeasureSpec.makeMeasureSpec(0, MeasureSpecs.MeasureSpec.UNSPECIFIED);

    /** A box of fixed size whose baseline is at the given height. */
    private static final class Fixed extends LayoutBox {
        private final int width, height, baseline;

        Fixed(int width, int height, int baseline) {
            super(null);
            this.width = width;
            this.height = height;
            this.baseline = baseline;
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredSize(MeasureSpecs.resolveSizeAndState(Math.max(width, getMinimumWidth()), widthSpec, 0),
                    MeasureSpecs.resolveSizeAndState(height, heightSpec, 0));
        }

        @Override
        public int getBaseline() {
            return baseline;
        }
    }

    private static void measureAndPlace(LayoutBox box) {
        box.measure(UNSPECIFIED, UNSPECIFIED);
        box.layout(0, 0, box.getMeasuredWidth(), box.getMeasuredHeight());
    }

    @Test
    public void columnStacksCentresAndTakesBaselineOfItsChild() {
        Fixed top = new Fixed(10, 4, 3);
        Fixed bottom = new Fixed(30, 8, 6);
        LinearBox column = new LinearBox(null, Arrays.asList(top, bottom));
        column.setPadding(1, 2, 1, 2);
        column.setGravity(1);
        column.setBaselineChildIndex(1);

        measureAndPlace(column);

        assertEquals(32, column.getMeasuredWidth());
        assertEquals(16, column.getMeasuredHeight());
        assertEquals(11, top.getLeft());
        assertEquals(2, top.getTop());
        assertEquals(6, bottom.getTop());
        assertEquals(6 + 6, column.getBaseline());
    }

    @Test
    public void lineAcrossTakesTheWidthOfTheColumn() {
        Fixed line = new Fixed(0, 1, -1);
        line.setLayoutParams(new ParamsHolder.LayoutParams(-1, -2));
        LinearBox column = new LinearBox(null, Arrays.asList(line, new Fixed(20, 5, 4)));

        measureAndPlace(column);

        assertEquals(20, column.getMeasuredWidth());
        assertEquals(20, line.getWidth());
        assertEquals(-1, column.getBaseline());
    }

    @Test
    public void cellsOfAColumnLineUp() {
        TableNode first = new TableNode(null, Arrays.asList(new Fixed(5, 4, 3), new Fixed(30, 4, 3)));
        TableNode second = new TableNode(null, Arrays.asList(new Fixed(25, 4, 3), new Fixed(5, 4, 3)));
        ColumnLayout table = new ColumnLayout(null, Arrays.asList(first, second));

        table.measure(UNSPECIFIED, UNSPECIFIED);

        assertEquals(55, first.getMeasuredWidth());
        assertEquals(55, second.getMeasuredWidth());
        assertEquals(55, table.getMeasuredWidth());
    }

    @Test
    public void rowIsAtLeastItsMinimumWidth() {
        RowBox row = new RowBox(null, Collections.singletonList(new Fixed(5, 4, 3)));
        row.setMinimumWidth(40);

        row.measure(UNSPECIFIED, UNSPECIFIED);

        assertEquals(40, row.getMeasuredWidth());
        assertEquals(4, row.getMeasuredHeight());
    }
}
