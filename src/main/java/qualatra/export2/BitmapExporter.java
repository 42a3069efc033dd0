package qualatra.export2;

public class BitmapExporter {
}
