/*
 * Turns a response body into the requested type only when its JSON has a code of "1". Any other
 * code is decoded as a ServiceError and thrown as an ApiException carrying the numeric code and
 * message. A body that is not JSON or lacks code becomes an ApiException with -10001.
 */
package app.net;

import com.ixvino.hsapp.application.ApiException;
import com.ixvino.hsapp.gson.ServiceError;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 将响应内容解析为对象，code不为"1"时抛出服务端错误
 */
public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public JsonResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads and consumes the body, so it is read once and the text is reused for both
        // parses.
        String json = value.string();
        final String code;
        try {
            code = new JSONObject(json).getString("code");
            if (code.equals("1")) {
                return gson.fromJson(json, type);
            } else {//抛出异常
                ServiceError serviceError = gson.fromJson(json, ServiceError.class);
                throw new ApiException(Integer.parseInt(serviceError.getCode()), serviceError.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ApiException(-10001, "解析异常");
        }
    }
}
