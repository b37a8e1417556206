// Stand-in for the picker screen of the ImagePicker library (JitPack only, not served here).
// It offers the two sources the library offers: the gallery (ACTION_GET_CONTENT for image/*)
// and the camera (ACTION_IMAGE_CAPTURE, whose reply carries a bitmap in the "data" extra). The
// chosen image is fitted to the requested maximum size in pixels and KB, written as a file in the
// cache dir and handed back as a file Uri in the result Intent's data. An image that already
// fits is copied byte for byte. Crop: the whole frame is kept, as when the crop frame is left as
// it opens. Cancelling either source, or an image that can't be read, cancels the picker.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePickerActivity extends Activity {

    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Select Image");
        title.setTextSize(20);
        root.addView(title);

        Button camera = new Button(this);
        camera.setText("Camera");
        camera.setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        root.addView(camera);

        Button gallery = new Button(this);
        gallery.setText("Gallery");
        gallery.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_GALLERY);
        });
        root.addView(gallery);

        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                    file = fromGallery(data.getData());
                } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                        && data.getExtras().get("data") instanceof Bitmap) {
                    file = fromBitmap((Bitmap) data.getExtras().get("data"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File fromGallery(Uri uri) throws IOException {
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        if (fitsSize(bounds.outWidth, bounds.outHeight) && fitsKb(bytes.length)) {
            String ext = "image/png".equals(bounds.outMimeType) ? ".png" : ".jpg";
            return write(bytes, ext);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : fromBitmap(bitmap);
    }

    /** Scales the bitmap into the maximum size and writes it as a JPEG within the KB limit. */
    private File fromBitmap(Bitmap bitmap) throws IOException {
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (!fitsSize(bitmap.getWidth(), bitmap.getHeight())) {
            float scale = Math.min(
                    maxWidth > 0 ? (float) maxWidth / bitmap.getWidth() : 1f,
                    maxHeight > 0 ? (float) maxHeight / bitmap.getHeight() : 1f);
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        byte[] bytes;
        int quality = 100;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (!fitsKb(bytes.length) && quality > 0);
        return write(bytes, ".jpg");
    }

    private boolean fitsSize(int width, int height) {
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        return (maxWidth <= 0 || width <= maxWidth) && (maxHeight <= 0 || height <= maxHeight);
    }

    private boolean fitsKb(int length) {
        long maxSizeKb = getIntent().getLongExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0);
        return maxSizeKb <= 0 || length <= maxSizeKb * 1024;
    }

    private File write(byte[] bytes, String ext) throws IOException {
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US)
                .format(new Date()) + ext;
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
