// Stand-in: React Native's ReactActivityDelegate can't run on a JVM.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity mActivity;

    /**
     * mainComponentName is ignored here, whereas React Native uses it to choose the JavaScript
     * component to load.
     */
    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(mActivity);
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    /**
     * Only builds the root view with the launch options, while React Native also starts the app
     * through its React instance manager.
     */
    protected void onCreate(Bundle savedInstanceState) {
        ReactRootView rootView = createRootView();
        rootView.startReactApplication(getLaunchOptions());
        mActivity.setContentView(rootView);
    }

    /**
     * Always false here, whereas React Native passes the intent to an existing React instance and
     * returns true.
     */
    public boolean onNewIntent(Intent intent) {
        return false;
    }
}
