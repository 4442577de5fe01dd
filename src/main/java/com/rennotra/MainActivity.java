/*
 * Hands activity creation and each later intent to a MainActivityDelegate built for the component
 * NewsReader, always after the framework's own handling.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
    private final MainActivityDelegate mDelegate = new MainActivityDelegate(this, "NewsReader");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call in onCreate, so the delegate sees an initialized
        // activity.
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mDelegate.onNewIntent(intent);
    }
}
