// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker of the ImagePicker library
// (JitPack only, not served here). Java callers reach it as ImagePicker.Companion.with(activity),
// the form a Kotlin companion object has from Java. start() opens ImagePickerActivity, which hands
// the picked image back as a file Uri in the result Intent's data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {

    static final String EXTRA_MAX_SIZE_KB = "extra.max_size_kb";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private static final int REQUEST_CODE = 2404;

    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private long maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Lets the user crop the picked image. The stand-in picker has no crop frame to drag, so
         * the whole image is kept, as when the frame is left as it opens.
         */
        public Builder crop() {
            return this;
        }

        /** Final image size at most this many KB. */
        public Builder compress(int maxSize) {
            maxSizeKb = maxSize;
            return this;
        }

        /** Final image at most this wide and high, in pixels. */
        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        /** Opens the picker; the result comes to the activity's onActivityResult. */
        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
