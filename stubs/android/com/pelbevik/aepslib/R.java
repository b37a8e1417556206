// Stand-in for the R class of the vendor's private AEPS library (com.pelbevik.aepslib, an AAR no
// registry serves). The library's resources that the app's own ScanCodeActivity uses live in the
// app's resources; this class points the library names at them.
package com.pelbevik.aepslib;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_scan = ebiz.finazer.mpay.R.layout.activity_scan;
    }
}
