package app.net;

class HttpLogger implements f.a.a_2.b_2 {
    final ApiClient client;

    HttpLogger(ApiClient client) {
        this.client = client;
    }

    /**
     * Every message is ignored here, so nothing passed in is output.
     */
    @Override
    public void log(String message) {
    }
}
