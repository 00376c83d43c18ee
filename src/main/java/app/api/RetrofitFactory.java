/*
 * Builds one shared Retrofit instance on the first request and returns that same instance
 * afterward. Its OkHttp client adds an authorization header and a language id to every outgoing
 * request. The saved token and current language are read at request time rather than at build
 * time, so a new login or language switch takes effect without a rebuild. Responses are parsed by
 * a Gson converter with default settings.
 */
package app.api;

import android.content.Context;

import com.google.gson.Gson;

import common.util.ActivityHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /**
     * Null until the first getRetrofit call. Once set it is returned unchanged, so the client
     * settings and base URL stay fixed from then on.
     */
    public static Retrofit retrofit;
  /**
   * Default base URL, used unless the shop.base.url system property is set. Retrofit requires a
   * base URL that ends in a slash.
   */
  private static final String BASE_URL = "https://api.shop.example/";

    public static Retrofit getRetrofit(Context context) {

        // The context passed on this first call is the one the interceptor keeps using for
        // preference reads. Contexts passed on later calls are ignored.
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read for every request, so a token saved after the client was
                    // built is picked up on the next call.
                    String token= ActivityHelper.getFromPrefs(context,"TOKEN_ID");
                    Request original = chain.request();
                    String lang_id = "1";
                    // The language id is 2 when the app is in Arabic and 1 otherwise.
                    if (ActivityHelper.isArabic())
                        lang_id = "2";
                    else
                        lang_id = "1";

                    // Request customization: add request headers
                    Request.Builder requestBuilder;

                    // With no saved token, AUTHORIZATION is still sent but with an empty value.
                    // Otherwise it is Bearer followed by the token, so token abc gives Bearer abc.
                    // header() replaces any existing value of the same name.
                    if (token.isEmpty())
                         requestBuilder = original.newBuilder()
                            .header("AUTHORIZATION","")
                            .header("LangId", lang_id)
                            .method(original.method(),original.body());
                    else
                         requestBuilder = original.newBuilder()
                            .header("AUTHORIZATION","Bearer "+ ActivityHelper.getFromPrefs(context,"TOKEN_ID"))
                            .header("LangId", lang_id)
                            .method(original.method(),original.body());


                    // Rebuilding with the original method and body keeps JSON and multipart bodies
                    // intact, so only the headers change.
                    Request request = requestBuilder.build();
                  return   chain.proceed(request);
                }
            });


            // Connecting and reading may each wait up to 15 minutes before the call fails with a
            // timeout.
            httpClient.connectTimeout(15, TimeUnit.MINUTES);
            httpClient.readTimeout(15, TimeUnit.MINUTES);

            OkHttpClient client = httpClient.build();
            // Gson with its default settings.
            Gson gson = new Gson();

            // The system property is read only here, so changing it after the first build has no
            // effect.
            retrofit = new Retrofit.Builder().baseUrl(System.getProperty("shop.base.url", BASE_URL)).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
        return retrofit;
    }

}
