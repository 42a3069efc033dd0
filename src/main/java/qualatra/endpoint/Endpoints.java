package qualatra.endpoint;

public class Endpoints {
}
