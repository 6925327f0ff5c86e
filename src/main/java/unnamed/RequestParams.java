/*
 * Collects request fields in a TreeMap, so keys serialize in sorted order, and converts them to a
 * JSON RequestBody.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams extends TreeMap<String, Object> {

	public RequestBody toRequestBody() {
		AppMethodBeat.i(10819);
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(this));
		AppMethodBeat.o(10819);
		return body;
	}

	public static class Builder {

		public RequestParams params;

		public Builder() {
			AppMethodBeat.i(9452);
			params = new RequestParams();
			AppMethodBeat.o(9452);
		}

		public Builder put(String key, Object value) {
			AppMethodBeat.i(9463);
			// A null key or value skips the entry, so the field is absent from the JSON rather
			// than sent as null.
			if (key != null && value != null) {
				params.put(key, value);
			}
			AppMethodBeat.o(9463);
			return this;
		}

		public RequestParams getParams() {
			return params;
		}
	}
}
