/*
 * Logger given to the HTTP logging interceptor; it holds the ApiClient that created it.
 */
package app.net;

import okhttp3.logging.HttpLoggingInterceptor;

class HttpLogger implements HttpLoggingInterceptor.Logger {
    final ApiClient client;

    HttpLogger(ApiClient client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
    }
}
