/*
 * Static helpers for the Android app: a fixed debug flag and application id, a lookup of the
 * current process name through ActivityManager, and detection of Kindle-style devices from that id
 * and the build fields.
 */
package com.library.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class AppUtils {
    public static boolean isDebug() {
        return true;
    }

    public static String getApplicationId() {
        return "com.example.newsreader.prod";
    }

    public static String getProcessName(Context context) {
        try {
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            // Finds the running-process entry whose pid equals this process; returns null when
            // none matches or when the lookup throws.
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
            return null;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Any single matching check is enough, and KF is only matched as a model prefix.
     */
    public static boolean isKindle() {
        if (getApplicationId().contains("amazon")) return true;
        if (Build.MANUFACTURER.contains("Amazon")) return true;
        if (Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire")) return true;
        if (Build.MODEL.startsWith("KF")) return true;
        return false;
    }
}
