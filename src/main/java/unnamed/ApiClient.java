/*
 * Provides one shared Retrofit and OkHttp setup for the SDK's network calls. getInstance lazily
 * creates the single ApiClient, whose constructor builds the default client through
 * buildClientBuilder with a 60000 ms timeout. createService turns a Retrofit interface into an
 * implementation whose calls return RxJava2 types, and caches it under a ServiceKey built from
 * every argument, so repeat calls with equal arguments return the same object. All creation goes
 * through the synchronized five-argument overload, which also guards the cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

	/**
	 * Written only inside the class lock; volatile so the unlocked first check in getInstance sees
	 * a fully constructed object.
	 */
	public static volatile ApiClient instance;

	/**
	 * Read and written only inside the synchronized createService.
	 */
	public HashMap<ServiceKey, Object> serviceCache;
	/**
	 * Shared by every service created without an extra interceptor.
	 */
	public OkHttpClient                httpClient;

	public ApiClient() {
		AppMethodBeat.i(10303);
		serviceCache = new HashMap<>();
		httpClient = buildClientBuilder(60 * 1000).build();
		AppMethodBeat.o(10303);
	}

	public static ApiClient getInstance() {
		AppMethodBeat.i(10302);
		if (instance == null) {
			synchronized (ApiClient.class) {
				// Checked again under the lock so two threads that both saw null in the first test
				// build only one instance.
				if (instance == null) {
					instance = new ApiClient();
				}
			}
		}
		AppMethodBeat.o(10302);
		return instance;
	}

	/**
	 * Returns an unbuilt builder so callers can add interceptors first; timeout sets connect and
	 * read timeouts only, and every client shares the single in-memory cookie jar.
	 */
	public OkHttpClient.Builder buildClientBuilder(long timeout) {
		AppMethodBeat.i(10304);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor())
				.connectTimeout(timeout, TimeUnit.MILLISECONDS)
				.readTimeout(timeout, TimeUnit.MILLISECONDS)
				.cookieJar(MemoryCookieJar.getInstance());
		AppMethodBeat.o(10304);
		return builder;
	}

	/**
	 * Returns the service for {@code baseUrl} with the default client and converters.
	 *
	 * @param service
	 * 		Retrofit interface
	 * @param baseUrl
	 * 		baseUrl
	 *
	 * @return the service
	 */
	public <T> T createService(Class<T> service, String baseUrl) {
		AppMethodBeat.i(10305);
		// Delegates with no extra converter or interceptor, so the shared client serves the call
		// and the 60000 here only becomes part of the cache key.
		T result = createService(service, baseUrl, null, null, 60 * 1000);
		AppMethodBeat.o(10305);
		return result;
	}


	/**
	 * Builds the service, or reuses the one cached for the same parameters.
	 * An extra interceptor gets a client of its own.
	 *
	 * @param service
	 * 		Retrofit interface
	 * @param baseUrl
	 * 		baseUrl
	 * @param factory
	 * 		extra Converter.Factory
	 * @param interceptor
	 * 		extra Interceptor
	 * @param timeout
	 * 		timeout in milliseconds
	 *
	 * @return the service
	 */
	public final synchronized <T> T createService(@NonNull Class<T> service, @NonNull String baseUrl, @Nullable Converter.Factory
			factory, @Nullable Interceptor interceptor, long timeout) {
		AppMethodBeat.i(10311);
		Retrofit.Builder builder;
		T target;
		// Every argument goes into the key, so the same interface with another base URL or
		// interceptor gets a separate cached service.
		ServiceKey key = new ServiceKey(service, baseUrl, factory, interceptor, timeout);
		if ((target = (T) serviceCache.get(key)) == null) {
			// Retrofit consults converter factories in the order added, so the Gson factory with
			// lenient int parsing is asked before any extra factory.
			builder = new Retrofit.Builder().baseUrl(baseUrl)
			                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			                                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
			                                .client(httpClient);
			if (factory != null) {
				builder.addConverterFactory(factory);
			}
			// Only this branch applies timeout to a client; without an interceptor the shared
			// 60000 ms client is used whatever timeout was passed.
			if (interceptor != null) {
				builder.client(buildClientBuilder(timeout).addInterceptor(interceptor).build());
			}
			target = builder.build().create(service);
			serviceCache.put(key, target);
		}

		AppMethodBeat.o(10311);
		return target;
	}

	/**
	 * Cache key for createService. Factories and interceptors compare with their own equals, which
	 * for classes that don't override it matches only the same instance.
	 */
	public class ServiceKey {
		public Class                serviceClass;
		public String               baseUrl;
		public Converter.Factory    converterFactory;
		public Interceptor          interceptor;
		public long                 timeout;

		public ServiceKey(Class serviceClass, String baseUrl, Converter.Factory converterFactory, Interceptor interceptor,
		           long timeout) {
			AppMethodBeat.i(10467);
			this.serviceClass = serviceClass;
			this.baseUrl = baseUrl;
			this.converterFactory = converterFactory;
			this.interceptor = interceptor;
			this.timeout = timeout;
			AppMethodBeat.o(10467);
		}

		@Override
		public boolean equals(Object o) {
			AppMethodBeat.i(10468);
			if (this == o) {
				AppMethodBeat.o(10468);
				return true;
			}

			if (o == null || ServiceKey.class != o.getClass()) {
				AppMethodBeat.o(10468);
				return false;
			}

			ServiceKey ckey = (ServiceKey) o;

			if (timeout != ckey.timeout) {
				AppMethodBeat.o(10468);
				return false;
			}
			if (serviceClass != null ? !serviceClass.equals(ckey.serviceClass) : ckey.serviceClass != null) {
				AppMethodBeat.o(10468);
				return false;
			}
			if (baseUrl != null ? !baseUrl.equals(ckey.baseUrl) : ckey.baseUrl != null) {
				AppMethodBeat.o(10468);
				return false;
			}
			if (converterFactory != null ? !converterFactory.equals(ckey.converterFactory) :
					ckey.converterFactory != null) {
				AppMethodBeat.o(10468);
				return false;
			}
			boolean result = interceptor != null ? interceptor.equals(ckey.interceptor) : ckey.interceptor == null;
			AppMethodBeat.o(10468);
			return result;
		}

		@Override
		public int hashCode() {
			AppMethodBeat.i(10501);
			int result = serviceClass != null ? serviceClass.hashCode() : 0;
			result = 31 * result + (baseUrl != null ? baseUrl.hashCode() : 0);
			result = 31 * result + (converterFactory != null ? converterFactory.hashCode() : 0);
			result = 31 * result + (interceptor != null ? interceptor.hashCode() : 0);
			// Folds the 64-bit timeout into an int by XOR-ing its high and low halves; for 60000
			// the high half is zero, so it adds 60000.
			result = 31 * result + (int) (timeout ^ (timeout >>> 32));
			AppMethodBeat.o(10501);
			return result;
		}
	}
}
