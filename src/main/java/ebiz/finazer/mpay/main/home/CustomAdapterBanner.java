/*
 * Supplies ImageView pages to a ViewPager, each stretched to fill the pager and filled by Glide
 * from the mapped item's "ImagePath". setInfiniteLoop returns the adapter so it can be chained
 * after the constructor, and getCount and getPosition read the flag each time they run.
 * instantiateItem adds each page to the container and destroyItem removes it. Because the page
 * object is the view itself, isViewFromObject only compares references.
 */
package ebiz.finazer.mpay.main.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import org.json.JSONObject;

/**
 * Banner pages, one image per item's "ImagePath". With the infinite loop on, the pager is given a
 * very large page count and each position maps back onto the list with position % size, so the
 * pages cycle without end.
 */
public class CustomAdapterBanner extends PagerAdapter {

    private final Activity activity;
    private final List<JSONObject> imageList;
    private boolean isInfiniteLoop = false;

    public CustomAdapterBanner(Activity activity, List<JSONObject> imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    public CustomAdapterBanner setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * With 3 images and the loop on, position 7 maps to 7 % 3 = 1, the second image. With the loop
     * off, positions pass through unchanged.
     */
    private int getPosition(int position) {
        return isInfiniteLoop ? position % imageList.size() : position;
    }

    @Override
    public int getCount() {
        // A count of 0 means the pager never calls instantiateItem, so the modulo in getPosition
        // is never taken with a size of 0.
        if (imageList.isEmpty()) {
            return 0;
        }
        return isInfiniteLoop ? Integer.MAX_VALUE : imageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(imageList.get(getPosition(position)).optString("ImagePath")).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
