package qualatra.export;

public class ImageExporter {
}
