package qualatra.help;

/**
 * An XML help page in the assets.
 */
public class XmlHelpSource extends AssetHelpSource {
    public XmlHelpSource(String path) {
        super(path);
    }
}
