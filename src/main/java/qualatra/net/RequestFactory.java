/*
 * Creates HttpRequest objects from a URL and a parameter map, with no other setup.
 */
package qualatra.net;

import java.util.Map;

public class RequestFactory {
    public HttpRequest createRequest(String url, Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}
