// Stand-in for App Inventor's component runtime: util.RetValManager, written from this app's calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    /**
     * Would pass the error to the live-session companion, which is not here; logs it instead.
     */
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
