package g.api.http;

/**
 * One request for {@link HttpClient}: method, address, parameters and how often a failed attempt
 * is repeated.
 */
public class HttpRequest extends RequestData {

    /** Method code for POST. */
    public static final int POST = 1;

    /** Retries after a failed first attempt, unless setRetryCount says otherwise. */
    private static final int DEFAULT_RETRY_COUNT = 3;

    private final int method;
    private int retryCount = DEFAULT_RETRY_COUNT;

    /**
     * @param method {@link #POST}, or any other value for GET.
     */
    public HttpRequest(int method, String url, RequestParams params) {
        super(url, params);
        this.method = method;
    }

    public int getMethod() {
        return method;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * @param retryCount how many times a failed attempt is repeated; 0 sends the request once.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
