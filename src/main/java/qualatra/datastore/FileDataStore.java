package qualatra.datastore;

public class FileDataStore {
}
