// Stand-in for com.budiyev.android.codescanner.ScanMode of the code-scanner library
// (not served by any registry here).
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Decoding stops after the first result; startPreview() starts it again. */
    SINGLE,
    /** Decoding goes on after each result. */
    CONTINUOUS
}
