/*
 * Logs a message at error level under the gamebox tag.
 */
package com.obrodor.gamebox.util;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        Log.e("gamebox", msg);
    }
}
