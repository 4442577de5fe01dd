/*
 * Turns launch intents into React Native launch options for the main activity. onCreate and
 * onNewIntent both pass the intent through getBundleFromIntent, which builds a bundle from a
 * matching deep-link URI or falls back to the extras. They then call manageIntent, which rebuilds
 * mInitialProps. getLaunchOptions hands that bundle to the initial React app, while later intents
 * with content are re-sent as a broadcast scoped to this package.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.Set;

public class MainActivityDelegate extends ReactActivityDelegate {
    private Bundle mInitialProps = null;
    private Activity mActivity = null;

    public MainActivityDelegate(Activity activity, String mainComponentName) {
        super(activity	, mainComponentName);
        mActivity = activity;
    }

    @Override
    protected ReactRootView createRootView() {
        return new RNGestureHandlerEnabledRootView(mActivity);
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        manageIntent(getBundleFromIntent(intent));

        // manageIntent always leaves mInitialProps non-null, so this check only skips the
        // broadcast when the intent lacked machine and pSetup or carried no data.
        if (!mInitialProps.isEmpty()) {
            Intent newIntent = new Intent();
            newIntent.setAction("com.rennotra.newsmemory.onnewintent");
            newIntent.setPackage(mActivity.getPackageName());
            newIntent.putExtra("data", mInitialProps);
            mActivity.sendBroadcast(newIntent);
        }

        return super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so mInitialProps is already set when the base delegate asks
        // for launch options.
        manageIntent(getBundleFromIntent(mActivity.getIntent()));

        super.onCreate(savedInstanceState);
    }

    private Bundle getBundleFromIntent(Intent intent) {
        if (intent != null) {
            Bundle intentBundle = new Bundle();
            Uri uri = intent.getData();
            if (uri != null && "edition.example".equals(uri.getHost())) {
                intentBundle.putString("pSetup", "publisher_setup_0000");
                intentBundle.putString("machine", "https://edition-app.example");

                Set<String> params = uri.getQueryParameterNames();
                for (String key : params ) {
                    String value = uri.getQueryParameter(key);
                    // The fixed pSetup and machine entries are written first, so a query such as
                    // ?pSetup=x&language=en keeps the fixed pSetup and adds only language.
                    if (!intentBundle.containsKey(key)) {
                        intentBundle.putString(key, value);
                    }
                }
                return intentBundle;
            } else {
                // Non-matching URIs use the extras, which may be null; manageIntent then stores an
                // empty bundle.
                return intent.getExtras();
            }
        }

        return null;
    }

    private void manageIntent(Bundle intentData) {

        if(intentData !=null) {

            mInitialProps = new Bundle();

            // Props are copied only when both keys exist; otherwise mInitialProps stays empty.
            // Missing fields default to empty strings.
            if(intentData.containsKey("machine") && intentData.containsKey("pSetup")){
                mInitialProps.putString("language", intentData.getString("language", ""));
                mInitialProps.putString("pSetup", intentData.getString("pSetup", ""));
                mInitialProps.putString("machine", intentData.getString("machine",""));
                // isHelperApp is true only for the exact string 1.
                mInitialProps.putBoolean("isHelperApp", "1".equals(intentData.getString("isStartedFromAnotherApp", "0")));
                mInitialProps.putString("selDate",intentData.getString("selDate", ""));
                mInitialProps.putString("date", intentData.getString("date", ""));
                mInitialProps.putString("issue",intentData.getString("issue", ""));
                mInitialProps.putString("goTo",intentData.getString("goTo", ""));
                mInitialProps.putString("artid",intentData.getString("artid", ""));
                mInitialProps.putString("token",intentData.getString("token", ""));
            }
        } else {
            mInitialProps = new Bundle();
        }
    }

    @Override
    protected Bundle getLaunchOptions() {
        return mInitialProps;
    }
}
