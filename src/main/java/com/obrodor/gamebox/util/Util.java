/*
 * Helpers that start activities, one behind a sign-in check, and show short toasts.
 */
package com.obrodor.gamebox.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obrodor.gamebox.ui.GameDetailActivity;

public class Util {

    public static void skipWithLogin(Context context, Class<?> cls) {
        // A user counts as signed in when the user preferences hold a non-empty uid. Otherwise a
        // toast shows and nothing starts.
        if (context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("uid", "").isEmpty()) toast(context, "Please sign in first");
        else context.startActivity(new Intent(context, cls));
    }

    public static void skipGame(Context context, String id, boolean flag) {
        // GameDetailActivity titles itself with the id extra; flag is passed alongside it.
        context.startActivity(new Intent(context, GameDetailActivity.class).putExtra("id", id).putExtra("flag", flag));
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
