package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The app's Retrofit factory: one WebServices client for every view model.
public class ConnectionFactory {

    /**
     * When set (e.g. "http://127.0.0.1:43210"), every request goes to this scheme, host and port,
     * keeping its path and query.
     */
    public static final String API_URL_PROPERTY = "alumni.api.url";

    private static WebServices webServices;

    public static WebServices getInstance() {
        if (webServices == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder()
                                .header(APIConstants.HEADERS_KEYS.EMAIL, AppSharedPreferences.getUserEmail())
                                .header(APIConstants.HEADERS_KEYS.PASS, AppSharedPreferences.getUserPassword());
                        // Read per request, so it can be set after this class is loaded.
                        String apiUrl = System.getProperty(API_URL_PROPERTY);
                        if (apiUrl != null && !apiUrl.isEmpty()) {
                            HttpUrl target = HttpUrl.get(apiUrl);
                            builder.url(request.url().newBuilder()
                                    .scheme(target.scheme())
                                    .host(target.host())
                                    .port(target.port())
                                    .build());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();

            // Every call passes an absolute @Url, so the base URL only has to be valid.
            webServices = new Retrofit.Builder()
                    .baseUrl(LocaleManager.INSTANCE.getBaseUrlByLang())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .build()
                    .create(WebServices.class);
        }
        return webServices;
    }
}
