package qualatra.config;

/** Settings of a storage service reached through a StorageUri. */
public class ServiceSettings {
}
