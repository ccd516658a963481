package g.api.http;

import android.content.Context;

/**
 * Base of every request callback: keeps the context it was made with and the request it
 * belongs to.
 */
public abstract class RequestCallBack implements HttpCallback {

    protected Context context;

    private RequestData requestData;

    public RequestCallBack(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public RequestData getRequestData() {
        return requestData;
    }

    @Override
    public void setRequestData(RequestData requestData) {
        this.requestData = requestData;
    }

    /**
     * Called on the main thread before the request goes out. Does nothing here.
     */
    @Override
    public void onStart() {
    }
}
