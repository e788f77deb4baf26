/*
 * Builds the GET paths for the three screens and hands each to OkHttpClientManager with the
 * caller's callback. The server root comes from the gamebox.server system property, read on every
 * call, so a change applies to the next request.
 */
package com.obrodor.gamebox.network;

import com.obrodor.gamebox.domain.AllGameResult;
import com.obrodor.gamebox.domain.HomeVideoResult;
import com.obrodor.gamebox.domain.MallExchangeResult;
import com.obrodor.gamebox.network.OkHttpClientManager.ResultCallback;

public class NetWork {
    /**
     * NetWork has no fields, so every fresh instance behaves the same.
     */
    public static NetWork getInstance() {
        return new NetWork();
    }

    private static void get(String path, ResultCallback<?> callback) {
        // The path is appended directly to the root, so a root set in the property must end with a
        // slash.
        OkHttpClientManager.getAsync(System.getProperty("gamebox.server", "http://localhost:8765/") + path, callback);
    }

    public void getHomeVideoList(int page, ResultCallback<HomeVideoResult> callback) {
        get("video?page=" + page, callback);
    }

    /**
     * For example, edition 0, hot true and page 2 request rank?edition=0&hot=1&page=2.
     */
    public void getRankData(int edition, boolean isHot, int page, ResultCallback<AllGameResult> callback) {
        get("rank?edition=" + edition + "&hot=" + (isHot ? 1 : 0) + "&page=" + page, callback);
    }

    public void getMallListUrl(int page, ResultCallback<MallExchangeResult> callback) {
        get("mall?page=" + page, callback);
    }
}
