// Stand-in: react-native-gesture-handler's root view can't run on a JVM.
package com.swmansion.gesturehandler.react;

import android.content.Context;

import com.facebook.react.ReactRootView;

/**
 * Adds nothing here, whereas the library's class routes touch events through gesture handling.
 */
public class RNGestureHandlerEnabledRootView extends ReactRootView {
    public RNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }
}
