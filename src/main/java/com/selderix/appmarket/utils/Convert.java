/*
 * Wraps one shared Gson instance in static methods, and every fromJson and toJson overload
 * delegates to it. The nested holder class postpones creating the Gson until the first conversion.
 * Class initialization then guarantees a single instance across threads.
 */
package com.selderix.appmarket.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {
	/**
	 * Loaded on the first create() call, which is when the Gson is built.
	 */
	private static class GsonHolder {
		private static Gson gson = new Gson();
	}

	private static Gson create() {
		return GsonHolder.gson;
	}

	public  static <T> T fromJson(String json, Class<T> classOfT)
			throws JsonIOException, JsonSyntaxException {
		return create().fromJson(json, classOfT);
	}

	/**
	 * Declares no exceptions, unlike its neighbours, yet Gson's unchecked parse errors still
	 * propagate from it.
	 */
	public static <T> T fromJson(final String paramString, final Type paramType) {
		return create().fromJson(paramString, paramType);
	}

	public static <T> T fromJson(final JsonReader paramJsonReader,
			final Type paramType) throws JsonIOException, JsonSyntaxException {
		return create().fromJson(paramJsonReader, paramType);
	}

	public static <T> T fromJson(final Reader paramReader,
			final Class<T> paramClass) throws JsonSyntaxException,
			JsonIOException {
		return create().fromJson(paramReader, paramClass);
	}

	public static <T> T fromJson(final Reader paramReader,
			final Type paramType) throws JsonIOException, JsonSyntaxException {
		return create().fromJson(paramReader, paramType);
	}

	public static String toJson(Object paramObject) {
		return create().toJson(paramObject);
	}

	public static String toJson(Object paramObject, Type paramType) {
		return create().toJson(paramObject, paramType);
	}

}
