package qualatra.help;

/**
 * An image help page in the assets.
 */
public class ImageHelpSource extends AssetHelpSource {
    public ImageHelpSource(String path) {
        super(path);
    }
}
