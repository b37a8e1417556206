// Stand-in for com.budiyev.android.codescanner.CodeScanner of the code-scanner library
// (not served by any registry here). It keeps the scanner's settings and preview state. The
// camera is a device that isn't here: frames come from CodeScannerView.presentCode(), which is
// decoded under the same rules a camera frame would be (preview running, format wanted, scan mode).
package com.budiyev.android.codescanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {

    /** The first back-facing camera. */
    public static final int CAMERA_BACK = -1;

    /** Every barcode format the decoder knows. */
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final Context context;
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive = false;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        view.setCodeScanner(this);
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * Opens the camera and starts decoding. Without the CAMERA permission the camera can't be
     * opened: the error callback gets a SecurityException and the preview stays off.
     */
    public void startPreview() {
        if (context.checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            previewActive = false;
            if (errorCallback != null) {
                errorCallback.onError(new SecurityException("Camera permission is not granted"));
            }
            return;
        }
        previewActive = true;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** Stops the preview and frees the camera. */
    public void releaseResources() {
        previewActive = false;
    }

    /** Decodes a frame showing a QR code with this text; see CodeScannerView.presentCode. */
    boolean decodeFrame(String text) {
        if (!previewActive || text == null || formats == null
                || !formats.contains(BarcodeFormat.QR_CODE)) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        Result result = new Result(text, text.getBytes(StandardCharsets.UTF_8), null,
                BarcodeFormat.QR_CODE, System.currentTimeMillis());
        if (decodeCallback != null) {
            decodeCallback.onDecoded(result);
        }
        return true;
    }
}
