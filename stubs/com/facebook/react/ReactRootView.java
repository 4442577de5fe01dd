// Stand-in: React Native's ReactRootView can't run on a JVM; it keeps the initial properties.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private Bundle mAppProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * React Native's version also takes an instance manager and module name and starts the
     * JavaScript app, while this stub only stores the properties.
     */
    public void startReactApplication(Bundle initialProperties) {
        mAppProperties = initialProperties;
    }

    public Bundle getAppProperties() {
        return mAppProperties;
    }
}
