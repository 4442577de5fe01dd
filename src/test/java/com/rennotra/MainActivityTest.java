/*
 * Robolectric tests launch MainActivity with different intents and check three things: the
 * properties handed to its root view, the broadcast sent for a later intent, and AppUtils' device
 * checks. Each helper call creates a fresh activity. The properties are read back from the first
 * child of the content view, which is the stubbed root view that stores them.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ActivityController<MainActivity> start(Intent intent) {
        // setup() runs the activity through create, start, resume and visible, so onCreate has
        // already placed the root view.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static Bundle options(Intent intent) {
        ViewGroup content = start(intent).get().findViewById(android.R.id.content);
        // The cast only works while the delegate's root view is this gesture-handler subclass.
        return ((RNGestureHandlerEnabledRootView) content.getChildAt(0)).getAppProperties();
    }

    @Test
    public void linkGivesPublisherDefaultsAndQueryParameters() {
        // The link carries its own machine value, yet the expected machine is the publisher
        // default, while date and artid pass through from the query.
        Bundle options = options(new Intent(Intent.ACTION_VIEW, Uri.parse("https://edition.example/?date=1216&artid=42&machine=https://other.example")));
        assertEquals("publisher_setup_0000", options.getString("pSetup"));
        assertEquals("https://edition-app.example", options.getString("machine"));
        assertEquals("1216", options.getString("date"));
        assertEquals("42", options.getString("artid"));
    }

    @Test
    public void anotherAppNeedsMachineAndPublisher() {
        Intent intent = new Intent().putExtra("machine", "https://m.example");
        // A machine extra alone yields an empty bundle rather than null, so isEmpty() is safe to
        // call.
        assertTrue(options(intent).isEmpty());
        // putExtra changes the same intent, so this launch carries machine, pSetup and the flag
        // together.
        assertTrue(options(intent.putExtra("pSetup", "s1").putExtra("isStartedFromAnotherApp", "1")).getBoolean("isHelperApp"));
    }

    @Test
    public void newIntentIsBroadcastOnlyWithOptions() {
        ActivityController<MainActivity> controller = start(new Intent());
        Intent intent = new Intent().putExtra("machine", "https://m.example");
        controller.newIntent(intent);
        // Without pSetup the first newIntent sends nothing, so get(0) below is the broadcast from
        // this second call.
        controller.newIntent(intent.putExtra("pSetup", "s1"));
        Intent broadcast = Shadows.shadowOf(controller.get().getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.rennotra.newsmemory.onnewintent", broadcast.getAction());
        // The target package matches the process name asserted in appUtilsReadTheDevice.
        assertEquals("com.example.newsreader.prod", broadcast.getPackage());
        assertEquals("s1", broadcast.getBundleExtra("data").getString("pSetup"));
    }

    @Test
    public void appUtilsReadTheDevice() {
        assertEquals("com.example.newsreader.prod", AppUtils.getProcessName(start(new Intent()).get()));
        assertFalse(AppUtils.isKindle());
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(AppUtils.isKindle());
        // Resetting the manufacturer ensures the next assertion passes on the model alone.
        ShadowBuild.setManufacturer("unknown");
        ShadowBuild.setModel("KFTRWI");
        assertTrue(AppUtils.isKindle());
    }
}
