// Stand-in for com.budiyev.android.codescanner.ErrorCallback of the code-scanner library
// (not served by any registry here).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    /** Called when the camera can't be used. */
    void onError(Throwable thrown);
}
