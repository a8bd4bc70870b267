// Stand-in for PhotoDraweeView (me.relex, not served by any registry): a Fresco SimpleDraweeView that fits the whole image, without zoom.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told the size of the image now shown: fits the whole image into the view.
     */
    public void update(int imageWidth, int imageHeight) {
        // Both sizes are ignored here; PhotoDraweeView hands them to its zoom attacher.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        requestLayout();
        invalidate();
    }
}
