package qualatra.documents;

public class DocumentInfo {
}
