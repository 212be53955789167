/*
 * Performs HTTP requests for the app and hands results back on the main thread. request builds the
 * full URL, starts a thread that fetches and parses, then posts either the parsed result or an
 * ApiError to the main looper. fetch does the connection and turns replies of 400 or more into
 * ApiError; read turns a stream into UTF-8 text. form builds the query strings and POST bodies
 * that callers pass in.
 */
package com.telverex.common.http;

import android.os.Handler;
import android.os.Looper;

import com.telverex.tool.R;
import com.telverex.tool.util.ToastUtil;

import core.shared.base.ui.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The app's HTTP client. Each request runs on its own background thread; its parsed result, or an
 * ApiError, is delivered on the main thread. Paths are relative to the api_base_url setting.
 */
public final class ApiClient {

    public interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    public interface ErrorCallback {
        void onError(ApiError error);
    }

    /**
     * For requests whose failure only needs telling: the error's message as a toast.
     */
    public static final ErrorCallback TOAST_ERROR =
            error -> ToastUtil.show(BaseApplication.getInstance(), error.message);

    private ApiClient() {
    }

    /**
     * GETs path when body is null, else POSTs body to it. A reply of 400 or more carries the
     * server's {"message": ...}, handed on as the ApiError.
     */
    public static <T> void request(String path, byte[] body, Parser<T> parser, Callback<T> callback, ErrorCallback onError) {
        // The path is appended as given, query included, with no separator added.
        String url = BaseApplication.getInstance().getString(R.string.api_base_url) + path;
        // Bound to the main looper whatever thread calls request, so both callbacks always run on
        // the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // A new thread for each request; there is no queue, limit or cancellation.
        new Thread(() -> {
            try {
                // The parser runs on the background thread, so it must not touch views; only the
                // callback may.
                T result = parser.parse(fetch(url, body));
                main.post(() -> callback.onResult(result));
            } catch (ApiError error) {
                main.post(() -> onError.onError(error));
            } catch (IOException | JSONException e) {
                ApiError error = new ApiError("网络连接失败");
                main.post(() -> onError.onError(error));
            }
        }).start();
    }

    /**
     * URL-encoded form fields from name, value pairs: form("a", "x y", "b", "1") is "a=x+y&b=1".
     */
    public static String form(String... pairs) {
        StringBuilder builder = new StringBuilder();
        try {
            // Steps through name, value pairs two at a time; an odd count makes pairs[i + 1]
            // throw. Only values are encoded, names are appended as they are.
            for (int i = 0; i < pairs.length; i += 2) {
                builder.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private static String fetch(String url, byte[] body) throws IOException, JSONException, ApiError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Five seconds to connect and fifteen to read, in milliseconds.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(15000);
        try {
            if (body != null) {
                // setDoOutput makes HttpURLConnection send a POST; without a body the request
                // stays a GET.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request and waits for the status line.
            int code = connection.getResponseCode();
            // A reply of 400 or more carries its body on the error stream, not on the input
            // stream.
            String text = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code >= 400) {
                throw new ApiError(new JSONObject(text).getString("message"));
            }
            return text;
        } finally {
            // Runs on success and on every exception, so the connection is always released.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream input = in) {
            // Copies in 8 KB chunks until read no longer returns a positive count.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}
