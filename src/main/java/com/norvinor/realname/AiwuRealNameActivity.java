/*
 * Shows a reminder layout when created and, in a click handler taking a View, asks UpdateManager
 * whether an update exists, opening its update dialog only when one does. A helper reads an
 * installed package's version code.
 */
package com.norvinor.realname;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.norvinor.update.UpdateCallBack;
import com.norvinor.update.UpdateManager;
import com.zykj.hipposupermarket.R;

public class AiwuRealNameActivity extends Activity {
    /**
     * Set to this instance in onCreate, so the update callback can reach the activity.
     */
    private Activity activity;

    /**
     * Returns -1 for a null or empty package name, or when the lookup throws, for example when the
     * package is not installed.
     */
    private long getPackageVersionCode(Context context, String appPkg) {
        if (appPkg == null || "".equals(appPkg)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPkg, PackageManager.GET_UNINSTALLED_PACKAGES);
            // Android P and later expose a long version code; older releases only have the int
            // field, which is widened to long.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (Exception e) {
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.antiaddictionui_dialog_game_health_reminder);
        activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onTestEvent(View view) {
        getPackageVersionCode(activity, "com.norvinor.market");
        UpdateManager.checkUpdate(activity, new UpdateCallBack() {
            @Override
            public void onResult(boolean isUpdate, long versionCode) {
                // The dialog receives the version code reported by the check.
                if (isUpdate)
                    UpdateManager.showUpdateDialog(activity, versionCode, null);
            }
        });
    }
}
