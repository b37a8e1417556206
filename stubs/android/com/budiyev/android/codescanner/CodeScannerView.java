// Stand-in for com.budiyev.android.codescanner.CodeScannerView of the code-scanner library
// (not served by any registry here). It is the camera preview area of a CodeScanner. There is no
// camera here, so presentCode() plays the part of a code held in front of the lens.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private CodeScanner codeScanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner scanner) {
        codeScanner = scanner;
    }

    /**
     * Shows a QR code with this text to the camera. The scanner of this view decodes it as the
     * camera would: only while its preview runs and QR codes are among its formats.
     *
     * @return true when the code was decoded and handed to the decode callback
     */
    public boolean presentCode(String text) {
        return codeScanner != null && codeScanner.decodeFrame(text);
    }
}
