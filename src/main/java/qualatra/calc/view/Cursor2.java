/*
 * A plain data model of a text cursor: x and y position, height, padding, a blink interval, and
 * enabled and visible flags. Callers read and write these through getters and setters that store
 * values as given, with no range check and no notification. The three constructors differ only in
 * which fields they set: the two-argument form leaves position and height at 0. Nothing here draws
 * or times anything; toggleVisible only flips the visible flag each time it is called, and
 * toString shows position and height.
 */
package qualatra.calc.view;

import java.io.BufferedReader;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;

public class Cursor2 {
    private StringReader textReader;
    public BufferedReader reader;
    protected MappedByteBuffer buffer;
    public BigInteger bigValue;
    private boolean visible;
    /**
     * Blink period as stored; every constructor sets it to 1000, and setInterval accepts any int,
     * including zero or negative values.
     */
    private int interval;
    private boolean enabled;
    /**
     * 0 by default: the no-argument constructor assigns it explicitly, and the three-int
     * constructor passes 0 through to the four-int one.
     */
    private int padding;
    private int positionX;
    private int positionY;
    /**
     * Stays 0 under the no-argument constructor until setHeight is called.
     */
    private int height;

    public int getInterval() {
        return this.interval;
    }

    public int getPadding() {
        return this.padding;
    }

    public int getHeight() {
        return this.height;
    }

    public int getPositionX() {
        return this.positionX;
    }

    public int getPositionY() {
        return this.positionY;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPositionX(int x) {
        this.positionX = x;
    }

    /**
     * Sets both coordinates together so that no caller sees one updated and the other stale;
     * setPositionX and setPositionY each change only one.
     */
    public void setPosition(int x, int y) {
        this.positionX = x;
        this.positionY = y;
    }

    public void setPositionY(int y) {
        this.positionY = y;
    }

    public void toggleVisible() {
        // XOR with true inverts the flag: true becomes false and false becomes true.
        this.visible ^= true;
    }

    /**
     * positionX, positionY and height are not assigned here, so they keep their int default of 0.
     */
    public Cursor2() {
        this.padding = 0;
        this.visible = true;
        this.interval = 1000;
        this.enabled = true;
    }

    public Cursor2(int x, int y, int height) {
        // Delegates with padding 0; visible, interval and enabled then get their defaults in the
        // four-argument constructor.
        this(x, y, height, 0);
    }

    public Cursor2(int x, int y, int height, int padding) {
        this.visible = true;
        this.interval = 1000;
        this.enabled = true;
        this.positionX = x;
        this.positionY = y;
        this.height = height;
        this.padding = padding;
    }

    @Override // java.lang.Object
    public String toString() {
        // Omits padding, interval and both flags; for example x=5, y=10, height=40 yields
        // Cursor{x=5, y=10, height=40}.
        return "Cursor{x=" + this.positionX + ", y=" + this.positionY + ", height=" + this.height + '}';
    }
}
