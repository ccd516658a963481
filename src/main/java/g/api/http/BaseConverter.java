package g.api.http;

import com.google.gson.Gson;

/**
 * Converter bound to the callback of one request; parses the body as JSON with Gson.
 *
 * @param <T> result type
 */
public abstract class BaseConverter<T> implements CConverter<T> {

    private static final Gson GSON = new Gson();

    private final RequestCallBack request;

    public BaseConverter(RequestCallBack request) {
        this.request = request;
    }

    public RequestCallBack getRequest() {
        return request;
    }

    /**
     * @return the parsed object, or null for an empty body.
     * @throws com.google.gson.JsonParseException when the body is not JSON of that shape.
     */
    @Override
    public T convert(Class<T> clazz, String result) {
        return GSON.fromJson(result, clazz);
    }
}
