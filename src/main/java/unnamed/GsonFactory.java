/*
 * Builds the Gson used by Retrofit's converter, with a lenient reader for primitive int fields so
 * a malformed number yields 0 instead of failing the response.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;

public final class GsonFactory {

	/**
	 * @return 生成并返回Gson
	 */
	public static Gson createGson() {
		AppMethodBeat.i(9448);
		// Registered for int.class only, so boxed Integer fields keep Gson's default parsing.
		Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntegerDeserializer()).create();
		AppMethodBeat.o(9448);
		return gson;
	}

	/**
	 * Reads ints leniently: null, empty or non-numeric values become 0.
	 */
	public static class IntegerDeserializer implements JsonDeserializer<Integer> {

		@Override
		public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
			AppMethodBeat.i(9327);
			int result = 0;
			if (json == null) {
				AppMethodBeat.o(9327);
				return result;
			}

			// Example: "12" gives 12, "" returns 0 here, and "abc" makes getAsInt throw
			// NumberFormatException, caught below, giving 0.
			if (json.getAsString().equals("")) {
				AppMethodBeat.o(9327);
				return result;
			}

			try {
				result = json.getAsInt();
			} catch (NumberFormatException e) {
				AppMethodBeat.o(9327);
				return result;
			}
			AppMethodBeat.o(9327);
			return result;
		}
	}
}
