/*
 * Builds the app's two Retrofit instances once and hands them out through a lazily created shared
 * instance. Both use the same OkHttpClient, with a body-level logging interceptor, and the same
 * base URL. The JSON one decodes replies through JsonConverterFactory, so a reply whose code is
 * not "1" surfaces as an ApiException. The scalars one returns raw strings.
 */
package app.net;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 功能描述：用于获取Retrofit实例的单例类
 */

public class ApiClient {
    private Retrofit jsonRetrofit, scalarsRetrofit;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile ApiClient instance;

    public ApiClient() {
        //初始化OkHttpClient对象
        HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor(new HttpLogger(this));
        httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(httpLogger);
        OkHttpClient client = builder.build();
        // The server address can be overridden by the system property "hsapp.baseUrl".
        String baseUrl = System.getProperty("hsapp.baseUrl", "https://service.example/nurse/");
        jsonRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())// 配置数据为json格式
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        scalarsRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())// 配置数据为字符串
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getJsonRetrofit() {
        return jsonRetrofit;
    }

    public Retrofit getScalarsRetrofit() {
        return scalarsRetrofit;
    }
}
