// Stand-in for com.budiyev.android.codescanner.DecodeCallback of the code-scanner library
// (not served by any registry here).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    /** Called with each code the scanner decodes. */
    void onDecoded(Result result);
}
