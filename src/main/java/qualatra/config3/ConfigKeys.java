package qualatra.config3;

import qualatra.text.ByteString;

public class ConfigKeys {
    public static final ByteString keyA = new ByteString(new byte[]{});
    public static final ByteString keyB = new ByteString(new byte[]{});
    public static final ByteString keyC = new ByteString(new byte[]{});
    public static final ByteString keyD = new ByteString(new byte[]{});
    public static final ByteString keyE = new ByteString(new byte[]{});
    public static final ByteString keyF = new ByteString(new byte[]{});
    public static final ByteString keyG = new ByteString(new byte[]{});
    public static final ByteString keyH = new ByteString(new byte[]{});
    public static final ByteString keyI = new ByteString(new byte[]{});
    public static final ByteString keyJ = new ByteString(new byte[]{});
    public static final ByteString keyK = new ByteString(new byte[]{});
    public static final ByteString keyL = new ByteString(new byte[]{});
    public static final ByteString keyM = new ByteString(new byte[]{});
    public static final ByteString keyN = new ByteString(new byte[]{});
    public static final ByteString keyO = new ByteString(new byte[]{});
    public static final ByteString keyP = new ByteString(new byte[]{});
    public static final ByteString keyQ = new ByteString(new byte[]{});
    public static final ByteString keyR = new ByteString(new byte[]{});
    public static final ByteString keyS = new ByteString(new byte[]{});
    public static final ByteString keyT = new ByteString(new byte[]{});
    public static final ByteString keyU = new ByteString(new byte[]{});
    public static final ByteString keyV = new ByteString(new byte[]{});
    public static final ByteString keyW = new ByteString(new byte[]{});
    public static final ByteString keyX = new ByteString(new byte[]{});
    public static final ByteString keyY = new ByteString(new byte[]{});
    public static final ByteString keyZ = new ByteString(new byte[]{});
    public static final ByteString keyUpperA = new ByteString(new byte[]{});
    public static final ByteString keyUpperB = new ByteString(new byte[]{});
    public static final ByteString keyUpperC = new ByteString(new byte[]{});
    public static final ByteString keyUpperD = new ByteString(new byte[]{});
    public static final ByteString keyUpperE = new ByteString(new byte[]{});
}
