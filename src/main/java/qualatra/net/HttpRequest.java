/*
 * Builds and runs an HTTPS GET request from a base URL, a parameter map and optional headers,
 * returning the status code and body. execute appends the encoded parameters through buildUrl and
 * encodeParams, opens the connection with fixed timeouts, applies the headers collected by
 * addHeader, and reads the response or error stream as UTF-8 text via readStream. Headers must be
 * added before execute to be sent.
 */
package qualatra.net;

import qualatra.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        // Mutable map filled by addHeader, while the URL and parameters are fixed at construction.
        this.headers = new HashMap<>();
    }

    /**
     * Keys are appended as given and values are URL-encoded as UTF-8, with a null value written as
     * empty, in the map's iteration order. Example: a -> "x y" and b -> null give "a=x+y&b=". An
     * empty map gives an empty string.
     */
    public final String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder encodedParams = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        if (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            encodedParams.append(entry.getKey()).append("=")
                    .append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
            while (iterator.hasNext()) {
                entry = iterator.next();
                encodedParams.append("&").append(entry.getKey()).append("=")
                        .append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        return encodedParams.toString();
    }

    public final String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
        String encodedParams = encodeParams(params);
        if (encodedParams.isEmpty()) {
            return baseUrl;
        }
        return baseUrl.contains("?")
                ? baseUrl + (baseUrl.endsWith("&") ? "" : "&") + encodedParams
                : baseUrl + "?" + encodedParams;
    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        // These initial values are replaced once a response arrives; a failure before that
        // propagates as an exception, since the method has no catch.
        int statusCode = -1;
        String responseBody = null;

        try {
            String fullUrl = buildUrl(url, params);
            // The logged URL includes the encoded parameter values.
            Logger.getInstance().log("GET Request URL: " + fullUrl);

            // The cast requires an https URL, because openConnection for plain http does not
            // return an HttpsURLConnection.
            connection = (HttpsURLConnection) new URL(fullUrl).openConnection();
            connection.setReadTimeout(10000); // 10 seconds
            connection.setConnectTimeout(10000); // 10 seconds
            connection.setRequestMethod("GET");

            // Add headers to the connection
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();

            statusCode = connection.getResponseCode();
            // A status of 400 or above reads the error stream, which can be null when the server
            // sends no body, and then the body stays null.
            inputStream = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (inputStream != null) {
                responseBody = readStream(inputStream);
            }
        } finally {
            // Cleanup runs on success and on failure, closing the stream before releasing the
            // connection.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse(statusCode, responseBody);
    }

    /**
     * Returns this so calls can be chained; a repeated key replaces the earlier value.
     */
    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Reads 8192 characters at a time until the end of the stream and decodes them as UTF-8; the
     * caller keeps ownership and closes the stream, as execute does.
     */
    public final String readStream(InputStream inputStream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder result = new StringBuilder();
        int bytesRead;

        while ((bytesRead = reader.read(buffer)) != -1) {
            result.append(buffer, 0, bytesRead);
        }

        return result.toString();
    }
}
