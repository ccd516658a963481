package g.api.http;

/**
 * Address and parameters of a request, kept by the callback so a converter can log them.
 */
public class RequestData {

    private final String url;
    private final RequestParams params;

    public RequestData(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    /**
     * May be null when the request has no parameters.
     */
    public RequestParams getParams() {
        return params;
    }
}
