/*
 * Builds request params from the API's base params for the handler's context, adding one key/value
 * pair.
 */
package app.breeding;

import g.api.http.RequestParams;
import app.util.GsonCallBack;
import g.app.dr.UP;

public final class ParamsBuilder {

    public static RequestParams buildParams(GsonCallBack handler,UP api, String key,String value){
        RequestParams params = api.getBaseParams(handler.getContext());
        params.put(key, value);
        return params;
    }
}
