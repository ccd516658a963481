package g.api.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form parameters, headers and an optional JSON body of a request. A null value means "not sent":
 * such parameters and headers are left off the wire.
 */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private String body;

    /**
     * Adds a form parameter; the value is sent as its string form (numbers as digits).
     */
    public void addParam(String key, Object value) {
        params.put(key, value == null ? null : String.valueOf(value));
    }

    /**
     * Same as {@link #addParam(String, Object)}.
     */
    public void put(String key, String value) {
        addParam(key, value);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * The live header map, in insertion order.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Sets a JSON body. The request is then sent as application/json and the form parameters go
     * in the query string.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /**
     * The form parameters, in insertion order.
     */
    public Map<String, String> toMap() {
        return params;
    }

    /**
     * The form parameters as application/x-www-form-urlencoded text (UTF-8), without the null
     * ones; "" when there are none.
     */
    String toFormString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
