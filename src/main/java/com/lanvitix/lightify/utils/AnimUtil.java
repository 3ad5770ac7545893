/*
 * Animates a view's height open from 1 pixel up to its measured content height, or shut from its
 * current measured height down to gone. Each frame sets the layout height and requests layout.
 */
package com.lanvitix.lightify.utils;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimUtil {
	public static void expand(final View expandView) {
		expandView.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		final int targetHeight = expandView.getMeasuredHeight();

		expandView.getLayoutParams().height = 1;
		expandView.setVisibility(View.VISIBLE);
		Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame switches to WRAP_CONTENT so the view keeps following its content
                // afterwards.
                expandView.getLayoutParams().height = interpolatedTime == 1 ? LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                expandView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

		// The duration is one millisecond per dp of height: 300 px at density 2 runs 150 ms.
		animation.setDuration((int) (targetHeight / expandView.getContext().getResources().getDisplayMetrics().density));
		expandView.startAnimation(animation);
	}

	public static void collapse(final View collapseView) {
		// An unmeasured view gives 0 here, so the animation has zero duration and only hides it.
		final int initialHeight = collapseView.getMeasuredHeight();
		Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The last frame hides the view instead of setting height 0; the layout params
                    // keep the last reduced height, which expand overwrites.
                    collapseView.setVisibility(View.GONE);
                } else {
                    collapseView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    collapseView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

		animation.setDuration((int) (initialHeight / collapseView.getContext().getResources().getDisplayMetrics().density));
		collapseView.startAnimation(animation);
	}
}
