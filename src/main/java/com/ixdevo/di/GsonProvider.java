/*
 * Builds the Gson instance used for JSON mapping. It registers one deserializer for primitive int
 * targets, which turns a null element, an empty string or a value that cannot be parsed as an int
 * into 0 instead of failing.
 */
package com.ixdevo.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

/**
 * Gson module for i/o mapping
 */
public final class GsonProvider {

    @NonNull
    public static Gson provideGson() {
        AppMethodBeat.i(15361);
        // The adapter is registered for int.class only, so boxed Integer fields keep Gson's
        // default handling.
        final  Gson gson = new GsonBuilder()
                .registerTypeAdapter(int.class, new IntDefaultZeroAdapter())
                .create();
        AppMethodBeat.o(15361);
        return gson;
    }

    private static class IntDefaultZeroAdapter implements JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(@Nullable JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            AppMethodBeat.i(15356);
            if (json == null) {
                AppMethodBeat.o(15356);
                return 0;
            }

            if (json.getAsString().equals("")) {   //定义为int类型，如果后台返回""则返回0
                AppMethodBeat.o(15356);
                return 0;
            }
            try {
                // getAsInt also parses string primitives, so "42" gives 42, while "abc" throws
                // NumberFormatException and the catch below returns 0.
                final Integer integer = json.getAsInt();
                AppMethodBeat.o(15356);
                return integer;
            } catch (NumberFormatException ignore) {
                AppMethodBeat.o(15356);
                return 0;
            }
        }

    }
}
