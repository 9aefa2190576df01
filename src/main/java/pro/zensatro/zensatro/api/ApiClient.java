/*
 * Builds one shared Retrofit instance for the event platform's API and hands out implementations
 * of the API interfaces through create. Every request passes through an OkHttp interceptor that
 * asks AccessManager for the token at send time, so signing in or out takes effect on the next
 * call without rebuilding anything. Responses are parsed by a Gson set to the server's timestamp
 * pattern. Observable-returning methods get RxJava's stock adapter, wrapped so that HTTP failures
 * arrive as ServerException.
 */
package pro.zensatro.zensatro.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pro.zensatro.zensatro.BuildConfig;
import pro.zensatro.zensatro.managers.AccessManager;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * The Retrofit client of the event platform's API (BuildConfig.SERVER_URL). Signed in, every call
 * carries the user's token; refused calls fail with a ServerException holding the server's message.
 */
public final class ApiClient {
    /**
     * Gson applies this pattern to every Date field it reads or writes, such as a speech's start
     * and end.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final Gson GSON = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // The token is read per request rather than once, so the header always follows the
                // current sign-in; when signed out the request goes on unchanged.
                String token = AccessManager.getInstance().isUserSignedIn() ? AccessManager.getInstance().getToken() : null;
                if (token != null) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .client(HTTP)
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .addCallAdapterFactory(new ServerErrors())
            .build();

    private ApiClient() { }

    public static <T> T create(Class<T> api) {
        return RETROFIT.create(api);
    }

    /** RxJava's adapter, with HTTP errors turned into ServerExceptions. */
    private static final class ServerErrors extends CallAdapter.Factory {
        private final RxJavaCallAdapterFactory rx = RxJavaCallAdapterFactory.create();

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // The stock RxJava adapter does the real work; this factory only wraps what it
            // returns.
            CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(returnType, annotations, retrofit);
            // Single and other return types pass through untouched, so only Observable methods get
            // the error mapping; a null adapter is handed back so Retrofit can try its next
            // factory.
            if (adapter == null || getRawType(returnType) != Observable.class) {
                return adapter;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return ((Observable<?>) adapter.adapt(call))
                            .onErrorResumeNext(error -> Observable.error(ServerException.from(error)));
                }
            };
        }
    }
}
