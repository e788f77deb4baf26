package com.obrodor.gamebox.ui;

import android.app.Activity;

/**
 * Empty activity with no layout or behavior of its own.
 */
public class TaskActivity extends Activity {
}
