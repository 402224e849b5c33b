// Stand-in for the SVGA player's view (com.opensource.svgaplayer.SVGAImageView): an ImageView
// that shows the animation's frame (a red block when it has none) and plays it as an endless
// pulse (a property animator on its scale, so a hidden view is not drawn) between startAnimation
// and stopAnimation.
package com.opensource.svgaplayer;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private ObjectAnimator pulse;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        if (videoItem != null && videoItem.frame != null) {
            setImageBitmap(videoItem.frame);
        } else {
            setImageDrawable(new ColorDrawable(Color.RED));
        }
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        stopAnimation();
        pulse = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f));
        pulse.setDuration(600);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    public void stopAnimation() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
    }
}
