package g.api.http;

/**
 * What {@link HttpClient} reports about one request. Every method except setRequestData is
 * called on the main thread.
 */
public interface HttpCallback {

    /**
     * Receives the request being sent, before anything else is reported.
     */
    void setRequestData(RequestData requestData);

    void onStart();

    void onLoading(long total, long current, boolean isUploading);

    /**
     * @param responseInfo the response body, decoded as UTF-8.
     */
    void onSuccess(String responseInfo);

    /**
     * The request could not be completed (no connection, timeout, HTTP error status), after all
     * retries.
     */
    void onFailure(Exception error);
}
