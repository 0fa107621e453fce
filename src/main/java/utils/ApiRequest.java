package utils;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * A request to the backend: the fields of getParams() go as a form, the reply is a JSON object.
 */
public class ApiRequest extends JsonObjectRequest {

    public ApiRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : getParams().entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException | com.android.volley.AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }
}
