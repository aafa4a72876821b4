/*
 * Asks an update server for a package's newest version code on a background thread, compares it
 * with the installed version code and reports the result to a callback on the UI thread. A
 * separate method shows a dialog naming a version. Any exception during the check ends the thread
 * without calling the callback.
 */
package com.norvinor.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UpdateManager {
    // The update server's address; it answers the newest version code of a package as text.
    public static String serverUrl = "http://localhost:8080/";

    public static void checkUpdate(final Activity activity, final UpdateCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request URL is serverUrl followed directly by the package name.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(serverUrl + activity.getPackageName()).openStream()))) {
                    // Only the first response line is read, with surrounding whitespace trimmed.
                    final long newest = Long.parseLong(reader.readLine().trim());
                    final long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // True only when strictly greater: server 5 with installed 5 gives
                            // false.
                            callBack.onResult(newest > installed, newest);
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public static void showUpdateDialog(Activity activity, long versionCode, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage("Version " + versionCode + " is available").setPositiveButton("OK", listener).show();
    }
}
