package com.obrodor.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Uses the name extra of its starting intent as the window title.
 */
public class MallDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
    }
}
