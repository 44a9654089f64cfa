/*
 * Shows a splash layout and, after a fixed delay, opens a player activity from the same package,
 * then closes itself. onCreate posts one delayed message to a handler that holds the activity
 * weakly, and that handler calls launch only if the activity still exists.
 */
package com.jalvator.sdk.template;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 显示启动页布局，延时后跳转到游戏主Activity
 */
public class LauncherActivity extends Activity {

    private static final int LAUNCH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up by name at runtime, and getIdentifier returns 0 if no such
        // layout is packaged.
        setContentView(getResources().getIdentifier("common_sdk_launcher_template", "layout", getPackageName()));
        LaunchHandler handler = new LaunchHandler(this);
        // 3000 ms is the splash duration.
        handler.sendEmptyMessageDelayed(LAUNCH, 3000);
    }


    /**
     * The handler is static and keeps only a weak reference, so the pending message doesn't keep a
     * finished activity alive.
     */
    private static class LaunchHandler extends Handler {

        WeakReference<LauncherActivity> reference;

        LaunchHandler(LauncherActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LauncherActivity activity = reference.get();
            // This skips the launch if the activity was garbage-collected or destroyed during the
            // delay.
            if (activity == null || activity.isDestroyed()) return;
            switch (msg.what) {
                case LAUNCH:
                    activity.launch();
                    break;
                default:
                    break;
            }
        }
    }

    private void launch() {
        Intent intent = new Intent();
        // The target class is named as a string.
        intent.setComponent(new ComponentName(getPackageName(), "com.nirvana.unity.NirvanaPlayerActivity"));
        startActivity(intent);
        // finish removes the splash, so Back doesn't return to it.
        finish();
    }

}
