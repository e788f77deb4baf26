/*
 * Runs a blocking OkHttp GET on a new thread and parses the body with Gson into the callback's
 * type argument. The result or the exception is then posted to the main thread, so callbacks may
 * touch views.
 */
package com.obrodor.gamebox.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientManager {
    /**
     * One shared client, so every request reuses its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> void getAsync(String url, ResultCallback<T> callback) {
        Request request = new Request.Builder().url(url).build();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // try-with-resources closes the response even when parsing throws.
            try (Response response = client.newCall(request).execute()) {
                // The type comes from the callback's generic superclass, so callbacks must be
                // subclasses such as new ResultCallback<AllGameResult>() {...}. A raw subclass
                // makes the cast throw, which ends in onError. Any HTTP status is parsed as JSON.
                T result = new Gson().fromJson(response.body().string(), ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                handler.post(() -> callback.onResponse(result));
            } catch (Exception e) {
                handler.post(() -> callback.onError(request, e));
            }
        }).start();
    }

    public abstract static class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
