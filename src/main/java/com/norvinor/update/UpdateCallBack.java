/*
 * Receives an update check's outcome: whether newer, and the server's version code.
 */
package com.norvinor.update;

public interface UpdateCallBack {
    void onResult(boolean isUpdate, long versionCode);
}
