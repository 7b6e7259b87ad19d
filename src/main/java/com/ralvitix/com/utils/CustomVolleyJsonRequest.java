/*
 * Volley request that sends its params map as form fields and parses the reply body as one JSON
 * object. Charset and cache data come from the reply headers. A body that cannot be decoded or
 * parsed becomes a ParseError for the error listener. A good one goes to the response listener.
 */
package com.ralvitix.com.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends its params as form fields and hands the reply on as a JSONObject.
 */
public class CustomVolleyJsonRequest extends Request<JSONObject> {

    private Response.Listener<JSONObject> listener;
    /**
     * Kept as given; Volley reads it through getParams when the request body is built.
     */
    private Map<String, String> params;

    public CustomVolleyJsonRequest(int method, String url, Map<String, String> params,
                                   Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = responseListener;
        this.params = params;
    }

    /**
     * For POST and PUT, Volley URL-encodes this map into the body; a null map gives no body.
     */
    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded with the charset named in Content-Type; without one, Volley's
            // HttpHeaderParser falls back to ISO-8859-1.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // A body that is a JSON array or plain text fails here and becomes a ParseError.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            // Parse failures reach the error listener, not the response listener.
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Volley calls this on the main thread, so listeners may touch views directly.
        listener.onResponse(response);
    }
}
