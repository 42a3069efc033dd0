/*
 * Describes a named mode with its own Settings and an inverted flag, and hands out the shared
 * default Element once initialized is set.
 */
package qualatra.descriptors;

import qualatra.elements.Bounds;
import qualatra.elements.DefaultElement;
import qualatra.elements.Element;
import qualatra.elements.RectBounds;
import qualatra.elements.Settings;
import qualatra.elements.Window;

public class ModeDescriptor extends Element {

    /** Must be set before {@link #resolveDefault()} is used */
    public boolean initialized;

    public Settings settings;

    /** Mode name */
    public String name;

    /** True if the mode is inverted */
    public boolean inverted;

    public ModeDescriptor(String name, String modeURL) {
        settings = new Settings();
        this.name = name;

        // Only the exact string "i" sets inverted; null or anything else leaves it false.
        if(modeURL != null && modeURL.equals("i")){
            inverted = true;
        }

    }

    @Override
    public Bounds createBounds(Window window) {
        return new RectBounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public Element resolveDefault() {

        // Precondition: with initialized false, throw null raises a NullPointerException.
        if(!initialized){
            throw null;
        }

        Element defaultMode = Element.defaultInstance;

        // The fallback DefaultElement is not stored, so each call makes a new one while
        // defaultInstance stays null.
        if(defaultMode == null){
            // Use default as fallback
            defaultMode = new DefaultElement();
        }

        return defaultMode;
    }

    public boolean isInverted(){
        return inverted;
    }


    public static boolean isDefaultMode(){
        return  false;
    }
}
