/*
 * Converts a response string with BaseConverter and first writes the request URL and the response
 * to HttpLogger. Logging runs only when the converter has a request, that request has request
 * data, and the response is non-empty. The response is logged in slices of at most 3900
 * characters. The second constructor uses createRequest to wrap a context and RequestData in a
 * callback whose handlers do nothing. That lets the converter be built without a live request.
 */
package app.util;

import android.content.Context;

import g.api.http.BaseConverter;
import g.api.http.HttpLogger;
import g.api.http.RequestCallBack;
import g.api.http.RequestData;
import g.app.App;

import java.util.Map;

import utils.CommonUtils;

/**
 *
 * @param <T>
 *          结果类型
 */
public class GsonConverter<T> extends BaseConverter<T> {

    /**
     * @param request
     *            请求.
     */
    public GsonConverter(RequestCallBack request) {
        super(request);

    }

    @Override
    public T convert(Class<T> clazz,  String result) {
        if (getRequest()!=null
                && getRequest().getRequestData()!=null
                && !CommonUtils.isEmpty(result)) {
            logRequest(getRequest(),result);
        }
        return super.convert(clazz, result);
    }

    public static final void logRequest(RequestCallBack request, String result){
        RequestData d = request.getRequestData();
        HttpLogger.getInstance().logUrl(
                d.getUrl());
        // The key=value pairs are appended with no separator between them.
        StringBuffer params = new StringBuffer(200);
        if (d.getParams()!=null) {
            Map<String, String> values = d
                    .getParams().toMap();
            for ( String key : values.keySet()) {
                params.append(key).append("=")
                        .append(values.get(key));
            }
            boolean debug = App.isDebug;

        }

        // Example: an 8000-character response gives 8000/3900 + 1 = 3 slices, [0,3900),
        // [3900,7800) and [7800,8000).
        int count = result.length() / 3900 + 1;

        for (int i = 0; i < count; i++) {
            // The last slice uses single-argument substring, so the leftover length needs no bound
            // and cannot overrun the string.
            if (i == count - 1) {
                // 补齐最后没有整除的
                HttpLogger.getInstance().logResponse(
                        result.substring(i * 3900));
                break;
            }
            HttpLogger.getInstance().logResponse(
                    result.substring(i * 3900, (i + 1) * 3900));
        }
    }

    public static final RequestCallBack createRequest(Context context,
                                                                     RequestData requestData) {
        // These handlers are empty. The object only carries requestData for
        // getRequest().getRequestData() and for logRequest.
        RequestCallBack request = new RequestCallBack(context) {

            @Override
            public void onSuccess( String responseInfo) {

            }

            @Override
            public void onFailure( Exception error) {

            }

            @Override
            public void onLoading( long total, long current,
                                   boolean isUploading) {

            }
        };
        request.setRequestData(requestData);
        return request;
    }

    public GsonConverter(Context context, RequestData requestData) {
        super(createRequest(context,requestData));
    }

}
