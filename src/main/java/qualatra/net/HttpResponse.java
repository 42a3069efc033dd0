/*
 * Immutable pair of an HTTP status code and a response body, where the body may be null when the
 * server sent none.
 */
package qualatra.net;

public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
