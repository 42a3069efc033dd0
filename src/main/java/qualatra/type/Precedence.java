/*
 * Defines fixed integer precedence levels as public constants, plus a method that returns null and
 * two reference fields.
 */
package qualatra.type;

public final class Precedence {

    /**
     * A low group running from 31 down to 0, kept apart from the group below that runs from 300
     * down to 40.
     */
    public static final int PRECEDENCE_31 = 31;
    public static final int PRECEDENCE_30 = 30;
    public static final int PRECEDENCE_20 = 20;
    public static final int PRECEDENCE_10 = 10;
    public static final int PRECEDENCE_0 = 0;

    public static final int PRECEDENCE_300 = 300;
    public static final int PRECEDENCE_290 = 290;
    public static final int PRECEDENCE_280 = 280;
    public static final int PRECEDENCE_180 = 180;
    public static final int PRECEDENCE_170 = 170;
    public static final int PRECEDENCE_165 = 165;
    public static final int PRECEDENCE_160 = 160;
    public static final int PRECEDENCE_157 = 157;
    public static final int PRECEDENCE_156 = 156;
    public static final int PRECEDENCE_155 = 155;
    /**
     * PRECEDENCE_150_M and PRECEDENCE_150_N are both 150, so any comparison between them finds
     * them equal; for example 150 > 150 is false, and neither outranks the other.
     */
    public static final int PRECEDENCE_150_M = 150;
    public static final int PRECEDENCE_150_N = 150;
    public static final int PRECEDENCE_130 = 130;
    public static final int PRECEDENCE_120 = 120;
    public static final int PRECEDENCE_110 = 110;
    public static final int PRECEDENCE_100 = 100;
    public static final int PRECEDENCE_90 = 90;
    public static final int PRECEDENCE_85 = 85;
    public static final int PRECEDENCE_80 = 80;
    public static final int PRECEDENCE_70 = 70;
    public static final int PRECEDENCE_60 = 60;
    public static final int PRECEDENCE_50 = 50;
    public static final int PRECEDENCE_45 = 45;
    public static final int PRECEDENCE_40 = 40;

    /**
     * Returns null, so unboxing the result to a long throws NullPointerException.
     */
    public Long computeLong() {
        return null;
    }

    protected Byte cachedByte;
    private ThreadDeath pendingError;
}
