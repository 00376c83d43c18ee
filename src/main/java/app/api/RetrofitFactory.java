package app.api;

import android.content.Context;

import b.g.c.d;
import b.g.c.e0.o_2;
import b.g.c.k;
import b.g.c.z;

import common.util.ActivityHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import w.a0;
import w.e0;
import w.i0;

/**
 * Builds the one shared Retrofit instance that every API interface in this package is created
 * from.
 */
public class RetrofitFactory {

    public static e0 retrofit;
  private static final String BASE_URL = "https://api.shop.example/";

    /**
     * The client is created only on the first call, and later calls return it whatever context
     * they pass. That first context is kept for good, because the interceptor reads the token from
     * it on every request. The null check is not synchronized, so two threads calling it first at
     * the same moment can each build an instance.
     */
    public static e0 getRetrofit(Context context) {

        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.a(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read on every request rather than once, so a login or logout
                    // takes effect on the next call without rebuilding the client.
                    String token= ActivityHelper.getStringPref(context,"TOKEN_ID");
                    Request original = chain.request();
                    // The language id is "2" when the app language is Arabic and "1" otherwise. It
                    // is sent on every request, signed in or not.
                    String lang_id = "1";
                    if (ActivityHelper.isArabicLanguage())
                        lang_id = "2";
                    else
                        lang_id = "1";

                    // Request customization: add request headers
                    Request.Builder requestBuilder;

                    // The token is read from preferences a second time in the else branch. If it
                    // changed between the two reads, the header could carry a different value from
                    // the one checked here. An empty token still sends an AUTHORIZATION header,
                    // just with an empty value.
                    if (token.isEmpty())
                         requestBuilder = original.newBuilder()
                            .a("AUTHORIZATION","")
                            .a("LangId", lang_id)
                            .method(original.method(),original.body());
                    else
                         requestBuilder = original.newBuilder()
                            .a("AUTHORIZATION","Bearer "+ ActivityHelper.getStringPref(context,"TOKEN_ID"))
                            .a("LangId", lang_id)
                            .method(original.method(),original.body());


                    Request request = requestBuilder.build();
                  return   chain.proceed(request);
                }
            });


            // Two timeouts are each set to 15 minutes, so a slow or stalled call can hold its
            // thread for a long time before it fails.
            httpClient.b(15, TimeUnit.MINUTES);
            httpClient.c(15, TimeUnit.MINUTES);

            OkHttpClient client = httpClient.build();
            // Gson is built directly through its full constructor, and the argument order must
            // match that constructor exactly.
            k gson = new k(o_2.h, d.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false, false,
                    z.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

            a0 platform = a0.a;
            List callAdapterFactories = new ArrayList<>();
            List converterFactories = new ArrayList<>();

            i0.a(BASE_URL, "baseUrl == null");
            HttpUrl baseUrl = HttpUrl.l.b(BASE_URL);
            i0.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.j();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            w.j0.a.a converterFactory = new w.j0.a.a(gson);
            i0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            i0.a(client, "client == null");
            i0.a(client, "factory == null");
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }

            // The client was checked just above, so the fallback to a new OkHttpClient never runs
            // in practice.
            OkHttpClient callFactory = client == null ? new OkHttpClient() : client;

            Executor callbackExecutor = platform.a();

            // Make a defensive copy of the adapters and add the default Call adapter.
            List callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
            // The platform's default call adapters go after any custom ones, so custom adapters
            // take priority.
            callAdapterFactories2.addAll(platform.a(callbackExecutor));

            // Make a defensive copy of the converters.
            List converterFactories2 =
                    new ArrayList<>(
                            1 + converterFactories.size() + platform.c());

            // Add the built-in converter factory first.
            converterFactories2.add(new w.a());
            converterFactories2.addAll(converterFactories);
            converterFactories2.addAll(platform.b());

            retrofit = new e0(callFactory, baseUrl, Collections.unmodifiableList(converterFactories2),
                    Collections.unmodifiableList(callAdapterFactories2), callbackExecutor, false);
        }
        return retrofit;
    }

}
