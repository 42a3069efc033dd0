package qualatra.ads;

/** The local remote-config defaults under the name the application asks for. */
public class AdsConfigDefaults extends LocalConfigDefaults {
}
