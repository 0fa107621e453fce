/*
 * A Volley request that posts form-encoded fields and parses the reply as a JSON object. getBody
 * turns the map from getParams into key=value pairs joined by '&', with each side URL-encoded as
 * UTF-8. When getParams gives null, getBody falls back to the JSON body of JsonObjectRequest.
 * forUser builds a POST whose getParams supplies the stored user data.
 */
package utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.renvolix.earnfactoresdalys.app.App;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A request to the backend: the fields of getParams(), if any, go as a form; the reply is a JSON object.
 */
public class ApiRequest extends JsonObjectRequest {

    public ApiRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        // Replaces the JSON content type of JsonObjectRequest, so the server reads the body built
        // in getBody as a form.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        try {
            Map<String, String> params = getParams();
            // Volley's default getParams returns null, so a plain ApiRequest sends the JSON object
            // it was given, if any.
            if (params == null) {
                return super.getBody();
            }
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Example: key data with value a b&c gives data=a+b%26c. Pairs follow the map's
                // iteration order, which a HashMap does not fix.
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException | com.android.volley.AuthFailureError e) {
            // Checked failures are rethrown unchecked, since this override declares no checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** A POST whose one field is the signed-in user's "data". */
    public static ApiRequest forUser(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return new ApiRequest(Request.Method.POST, url, null, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read from App each time Volley asks for the body, not when the request is built.
                params.put("data", App.getInstance().getUserData());
                return params;
            }
        };
    }
}
