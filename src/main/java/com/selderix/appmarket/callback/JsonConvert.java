package com.selderix.appmarket.callback;

import com.lzy.okgo.convert.Converter;
import com.selderix.appmarket.utils.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Converter that parses the whole response body with Gson into the given class or type. Nothing is
 * unwrapped: the target class describes the complete JSON reply. Without a class or type, the type
 * argument of an anonymous subclass (new JsonConvert<Foo>() {}) is used.
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Runs on OkGo's worker thread. A missing body gives null, which the request reports as an
     * error; so does a body Gson cannot parse. The response is closed in every case.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            if (clazz != null) {
                return Convert.fromJson(body.charStream(), clazz);
            }
            if (type == null) {
                Type genType = getClass().getGenericSuperclass();
                if (!(genType instanceof ParameterizedType)) {
                    throw new IllegalStateException("JsonConvert has no class or type to parse into");
                }
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
            return Convert.fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }
}
