package g.api.http;

/**
 * Turns a response body into a result object.
 *
 * @param <T> result type
 */
public interface CConverter<T> {

    T convert(Class<T> clazz, String result);
}
