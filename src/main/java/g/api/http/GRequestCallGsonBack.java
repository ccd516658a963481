package g.api.http;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Callback that turns the response body into a bean of type T with the converter from
 * {@link #generateConverter()}. T is read from the type argument the concrete (often anonymous)
 * subclass gives, e.g. {@code new GsonCallBack<LoginBean>(context) {...}} parses a LoginBean.
 *
 * <p>Outcomes: a parsed bean goes to {@link #onSuccess(Object)}; a body that cannot be parsed to
 * {@link #onError(Exception)}; a request that failed on the network (after its retries) to
 * {@link #onFailure(String)} with "网络异常", the text the list screens recognise as a network error.
 *
 * @param <T> bean type
 */
public abstract class GRequestCallGsonBack<T> extends RequestCallBack {

    private static final String TAG = "GRequestCallGsonBack";

    /** Message given to onFailure(String) when the request failed on the network. */
    private static final String NET_ERROR = "网络异常";

    public GRequestCallGsonBack(Context context) {
        super(context);
    }

    public abstract CConverter<T> generateConverter();

    public abstract void onSuccess(T result);

    public abstract void onFailure(String msg);

    /**
     * The response could not be turned into a bean. Only logs it here.
     */
    public void onError(Exception e) {
        Log.e(TAG, "cannot read response", e);
    }

    @Override
    public void onSuccess(String responseInfo) {
        T bean;
        try {
            bean = generateConverter().convert(getBeanClass(), responseInfo);
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        if (bean == null) {
            onError(new JsonParseException("empty response"));
            return;
        }
        onSuccess(bean);
    }

    @Override
    public void onFailure(Exception error) {
        Log.w(TAG, "request failed", error);
        onFailure(NET_ERROR);
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    /**
     * The class bound to T by this object's class: walks up from the concrete class to
     * GRequestCallGsonBack, following type arguments through intermediate generic classes. When
     * T is left open (a raw subclass), its bound is used (e.g. BaseBean for GsonCallBack).
     */
    @SuppressWarnings("unchecked")
    private Class<T> getBeanClass() {
        Map<TypeVariable<?>, Type> bound = new HashMap<TypeVariable<?>, Type>();
        Class<?> c = getClass();
        while (c != GRequestCallGsonBack.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                c = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = c.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    // A type argument that is itself a variable of the subclass takes its binding.
                    if (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(vars[i], arg);
                }
            } else {
                c = (Class<?>) sup;
            }
        }
        return (Class<T>) toClass(bound.get(GRequestCallGsonBack.class.getTypeParameters()[0]));
    }

    private static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return toClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof TypeVariable) {
            return toClass(((TypeVariable<?>) type).getBounds()[0]);
        }
        return Object.class;
    }
}
