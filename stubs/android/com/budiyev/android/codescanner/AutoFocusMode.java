// Stand-in for com.budiyev.android.codescanner.AutoFocusMode of the code-scanner library
// (not served by any registry here). The stand-in camera has no lens, so the mode is only kept.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    /** Focus is triggered at intervals. */
    SAFE,
    /** Focus follows the scene continuously. */
    CONTINUOUS
}
