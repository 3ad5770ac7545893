/*
 * A composite view that puts two SeekBars over a color-gradient image, and colors each thumb and a
 * house icon with the pixel sampled from that image at the thumb's progress. onFinishInflate binds
 * the child views and installs one listener per bar. On every progress change that listener moves
 * a floating label over the thumb, samples the color with getColorPixel, rebuilds the thumb as a
 * layered drawable when enabled, redraws the house with a light layer whose alpha follows
 * progress, and then forwards the event to an optional outside listener. Dragging one bar dims the
 * other bar's thumb until release. Saved state holds only the two progress values, and restoring
 * goes through the public setters.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.utils.CalcUtils;
import com.lanvitix.lightify.utils.PixelUtil;

import java.util.Locale;

public class CustomTwoWaySliderView extends LinearLayout {
    /**
     * Key under which the superclass state is nested inside the Bundle built by
     * onSaveInstanceState.
     */
    private static String STATE_PARCELS = "MOTIONDAYLIGHT_PARCELS";
    /**
     * Bundle keys for the two progress values; they are used as spelled on both save and restore,
     * so changing one breaks restoring earlier saved state.
     */
    private static String PROGRESS_SEEKBAR_PRIMARY = "progresssSeekbarPrimary";
    private static String PROGRESS_SEEKBAR_SECONDARY = "progresssSeekbarSecondary";
    private TextView primaryProgressText;
    private TextView secondaryProgressText;
    private TextView tvPrimarySeekbarInfo;
    private TextView tvSecondarySeekbarInfo;
    private SeekBar seekbarPrimary;
    private SeekBar seekbarSecondary;
    /**
     * Cached progress values, written only by onStopTrackingTouch and the setters, so during a
     * drag they lag the seek bars' live progress; the getters return these cached values.
     */
    private int seekbarPrimaryProgress;
    private int seekbarSecondaryProgress;
    private ImageView ivSliderBackground;
    private ImageView ivHouse;
    private View llHouse;
    /**
     * Resource ids: the plain thumbs are drawn on top as outlines, while the mask ids are filled
     * shapes tinted underneath them with the sampled color.
     */
    private int srcPrimaryThumb;
    private int srcSecondaryThumb;
    private int srcMaskPrimaryThumb;
    private int srcMaskSecondaryThumb;
    private int srcMaskHouseDrawable;
    private OnPrimarySeekbarProgressChangeListener mOnPrimarySeekbarProgressChangeListener;
    private OnSecondarySeekbarProgressChangeListener mOnSecondarySeekbarProgressChangeListener;
    /**
     * Distance in dp from the top of the primary seek bar up to its floating label.
     */
    private int height_from_seekbar = 28;

    private boolean showProgressOnSecondaryThumb;
    private boolean showProgressOnPrimaryThumb;
    private boolean showPrimarySeekbarInfo;
    private boolean showSecondarySeekbarInfo;
    private boolean showHouseLayout;
    /**
     * No XML attribute sets this, so labels show raw progress until
     * setPercentageViewForProgress(true) is called.
     */
    private boolean isPercentViewEnabled;
    /**
     * The gradient bitmap read by getColorPixel; it stays null when the image view's drawable is
     * not a BitmapDrawable, and getColorPixel dereferences it without checking.
     */
    private BitmapDrawable drawableSlider;




    public CustomTwoWaySliderView(Context context) {
        super(context);
        // With no attributes every show flag keeps its false default, so the labels, info texts
        // and house are hidden.
        srcPrimaryThumb = R.drawable.ic_movable_pointer_rotated;
        srcSecondaryThumb = R.drawable.ic_movable_pointer;
        srcMaskPrimaryThumb = R.drawable.ic_movable_pointer_filled_rotated;
        srcMaskSecondaryThumb = R.drawable.ic_movable_pointer_filled;
        srcMaskHouseDrawable = R.drawable.ic_house_filled;
        initializeViews(context);
        onFinishInflate();
    }


    public CustomTwoWaySliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Reads the thumb ids and show flags from XML. The mask ids are fixed here and cannot be
        // changed through attributes.
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs, R.styleable.CustomTwoWaySliderView);
        try {
            srcPrimaryThumb = attributeArray.getResourceId(R.styleable.CustomTwoWaySliderView_src_primary_thumb, R.drawable.ic_movable_pointer_rotated);
            srcSecondaryThumb = attributeArray.getResourceId(R.styleable.CustomTwoWaySliderView_src_secondary_thumb, R.drawable.ic_movable_pointer);
            srcMaskPrimaryThumb = R.drawable.ic_movable_pointer_filled_rotated;
            srcMaskSecondaryThumb = R.drawable.ic_movable_pointer_filled;
            srcMaskHouseDrawable = R.drawable.ic_house_filled;
            showProgressOnSecondaryThumb = attributeArray.getBoolean(R.styleable.CustomTwoWaySliderView_show_progress_on_secondart_thumb, false);
            showProgressOnPrimaryThumb = attributeArray.getBoolean(R.styleable.CustomTwoWaySliderView_show_progress_on_primary_thumb, false);
            showPrimarySeekbarInfo = attributeArray.getBoolean(R.styleable.CustomTwoWaySliderView_show_primary_seekbar_info, false);
            showSecondarySeekbarInfo = attributeArray.getBoolean(R.styleable.CustomTwoWaySliderView_show_secondary_seekbar_info, false);
            showHouseLayout = attributeArray.getBoolean(R.styleable.CustomTwoWaySliderView_show_house_info, false);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            attributeArray.recycle();
        }
        // Child lookups wait for onFinishInflate, which the framework calls once XML inflation of
        // this view is done.
        initializeViews(context);
    }

    public CustomTwoWaySliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Reads no styled attributes, so every thumb id and flag keeps its field default.
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomTwoWaySliderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children to this LinearLayout,
        // which is what lets findViewById in onFinishInflate find them.
        inflater.inflate(R.layout.layout_custom_seekbar, this);
    }

    /**
     * Child views are looked up here, not in the constructor. The context-only constructor calls
     * it itself, as no layout inflation does so for a view built in code.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        seekbarPrimary = findViewById(R.id.seekBar1);
        seekbarSecondary = findViewById(R.id.seekBar2);
        primaryProgressText = findViewById(R.id.tv_progress1);
        secondaryProgressText = findViewById(R.id.tv_progress2);
        tvPrimarySeekbarInfo = findViewById(R.id.tv_primary_seekbar_info);
        tvSecondarySeekbarInfo = findViewById(R.id.tv_secondary_seekbar_info);
        ivSliderBackground = findViewById(R.id.imageView);
        ivHouse = findViewById(R.id.iv_house);
        llHouse = findViewById(R.id.ll_house);

        // Per-pixel sampling needs a Bitmap, so any other drawable type leaves drawableSlider
        // null.
        if(ivSliderBackground.getDrawable() instanceof BitmapDrawable) {
            drawableSlider = (BitmapDrawable) ivSliderBackground.getDrawable();
        }

        // The flags were set by the constructor before this runs, so the visibility matches the
        // XML attributes.
        tvPrimarySeekbarInfo.setVisibility(showPrimarySeekbarInfo ? VISIBLE : GONE);
        tvSecondarySeekbarInfo.setVisibility(showSecondarySeekbarInfo ? VISIBLE : GONE);
        llHouse.setVisibility(showHouseLayout ? VISIBLE : GONE);

        // The thumb offset is half the thumb bitmap's width, so a 48 px wide thumb gets an offset
        // of 24 and can overhang each end of the track by half its width.
        seekbarPrimary.setThumb(ContextCompat.getDrawable(getContext(), srcPrimaryThumb));
        seekbarPrimary.setThumbOffset(calculateThumbOffsetForPrimarySeekbar());
        seekbarSecondary.setThumb(ContextCompat.getDrawable(getContext(), srcSecondaryThumb));
        seekbarSecondary.setThumbOffset(calculateThumbOffsetForSecondarySeekbar());

        seekbarSecondary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The last color sampled for this bar, kept between callbacks so onStopTrackingTouch
            // can reuse it when a fresh sample throws or returns 0.
            int pixel;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label becomes visible only for user drags; programmatic changes update its
                // text and position but leave its visibility as it was.
                if (fromUser)
                    secondaryProgressText.setVisibility(View.VISIBLE);
                if (isPercentViewEnabled) {
                    // The "%d%%" pattern prints the number followed by a literal percent sign,
                    // with digits in the default locale.
                    secondaryProgressText.setText(String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(progress, seekBar.getMax())));
                } else {
                    secondaryProgressText.setText(String.format(Locale.getDefault(), "%d", progress));
                }
                // The label's x is the thumb center in parent coordinates, minus the thumb offset,
                // plus 4 dp.
                secondaryProgressText.setX(getSeekBarThumbPosX(seekBar) - seekBar.getThumbOffset() + PixelUtil.dpToPx(getContext(), 4));
                // SeekBar.getThumb exists only from API 16, so older versions place the label one
                // bar height above the bar without counting the thumb's height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    secondaryProgressText.setY(seekBar.getY() - seekBar.getHeight() - seekBar.getThumb().getIntrinsicHeight() + PixelUtil.dpToPx(getContext(), 4));
                } else {
                    secondaryProgressText.setY(seekBar.getY() - seekBar.getHeight());
                }
                adjustTextSizeOfTextView(secondaryProgressText);
                // Samples the color and rebuilds the thumb; the returned color, 0 if sampling
                // threw, tints the house.
                pixel = setSecondaryThumb(seekBar);
                // Both bars redraw the house, so it shows the color and light level of whichever
                // bar moved last.
                ivHouse.setImageDrawable(getDrawableOfsHouse(pixel, progress, seekBar.getMax()));
                if (mOnSecondarySeekbarProgressChangeListener != null) {
                    mOnSecondarySeekbarProgressChangeListener.onProgressChanged(
                            seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The other bar's thumb is set to alpha 128 of 255 while this bar is dragged;
                // getThumb needs API 16, so older versions skip the dimming.
                if (Build.VERSION.SDK_INT >= 16) {
                    seekbarPrimary.getThumb().setAlpha(128);
                }

                if (mOnSecondarySeekbarProgressChangeListener != null) {
                    mOnSecondarySeekbarProgressChangeListener.onStartTrackingTouch(
                            seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // INVISIBLE hides the label but keeps its layout slot, unlike GONE.
                secondaryProgressText.setVisibility(View.INVISIBLE);

                if (Build.VERSION.SDK_INT >= 16) {
                    seekbarPrimary.getThumb().setAlpha(255);
                }

                // One of only two places where the cached progress is updated.
                seekbarSecondaryProgress = seekBar.getProgress();

                try {
                    int mPixel = getColorPixel(seekBar);
                    // A 0 result, which is fully transparent black in ARGB, is treated as no
                    // sample, and the color from the last progress change is kept.
                    if (mPixel != 0)
                        pixel = mPixel;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    // Running this in finally rebuilds the thumb even when sampling threw. The
                    // text is black from 50 percent up and white below.
                    if (showProgressOnSecondaryThumb) {
                        if (isPercentViewEnabled) {
                            seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax())), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE), pixel));
                        } else {
                            seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE), pixel));
                        }
                    }
                }
                if (mOnSecondarySeekbarProgressChangeListener != null) {
                    mOnSecondarySeekbarProgressChangeListener.onStopTrackingTouch(
                            seekBar);
                }
            }
        });

        seekbarPrimary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Same role as the secondary listener's field: the last sampled color, reused on
            // release when a fresh sample fails or is 0.
            int pixel;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser)
                    primaryProgressText.setVisibility(View.VISIBLE);
                if (isPercentViewEnabled) {
                    primaryProgressText.setText(String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(progress, seekBar.getMax())));
                } else {
                    primaryProgressText.setText(String.format(Locale.getDefault(), "%d", progress));
                }
                primaryProgressText.setX(getSeekBarThumbPosX(seekBar) - seekBar.getThumbOffset() + PixelUtil.dpToPx(getContext(), 4));
                // The label sits height_from_seekbar dp above the bar's top, moved back down by 2
                // dp; unlike the secondary label, it does not depend on the thumb height.
                primaryProgressText.setY(seekBar.getY() - PixelUtil.dpToPx(seekBar.getContext(), height_from_seekbar) + PixelUtil.dpToPx(getContext(), 2));
                // The order differs from the secondary listener: here the thumb is rebuilt before
                // the text is resized, and the outside listener is called before the house is
                // redrawn.
                pixel = setPrimaryThumb(seekBar);
                adjustTextSizeOfTextView(primaryProgressText);

                if (mOnPrimarySeekbarProgressChangeListener != null) {
                    mOnPrimarySeekbarProgressChangeListener.onProgressChanged(
                            seekBar, progress, fromUser);
                }
                ivHouse.setImageDrawable(getDrawableOfsHouse(pixel, progress, seekBar.getMax()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (Build.VERSION.SDK_INT >= 16)
                    seekbarSecondary.getThumb().setAlpha(128);

                if (mOnPrimarySeekbarProgressChangeListener != null) {
                    mOnPrimarySeekbarProgressChangeListener.onStartTrackingTouch(
                            seekBar);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                primaryProgressText.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT >= 16)
                    seekbarSecondary.getThumb().setAlpha(255);
                seekbarPrimaryProgress = seekBar.getProgress();
                try {
                    int mPixel = getColorPixel(seekBar);
                    if (mPixel != 0)
                        pixel = mPixel;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    if (showProgressOnPrimaryThumb) {
                        if (isPercentViewEnabled) {
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax())), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE, 7), pixel));
                        } else {
                            // In this branch the text color is chosen by comparing raw progress,
                            // not its percentage, with 50.
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()), seekBar.getProgress() >= 50 ? Color.BLACK : Color.WHITE, 7), pixel));
                        }
                    }
                    // This block runs after the one above under the same flags, so the thumb it
                    // sets, built with a dp-converted 7, is the one left on the bar.
                    if (showProgressOnPrimaryThumb) {
                        if (isPercentViewEnabled) {
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax())), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPx(getContext(), 7)), pixel));
                        } else {
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()), seekBar.getProgress() >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPx(getContext(), 7)), pixel));
                        }
                    }
                }
                if (mOnPrimarySeekbarProgressChangeListener != null) {
                    mOnPrimarySeekbarProgressChangeListener.onStopTrackingTouch(
                            seekBar);
                }
            }
        });
    }

    /**
     * Samples the color at the bar's current progress and, when showProgressOnPrimaryThumb is set,
     * rebuilds the thumb with that color and the progress text. It returns the color, or 0 if
     * sampling threw; a 0 tint with SRC_IN makes the filled mask layer transparent.
     */
    private int setPrimaryThumb(SeekBar seekBar) {
        int mPixel = 0;
        try {
            mPixel = getColorPixel(seekBar);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            if (showProgressOnPrimaryThumb) {
                if (isPercentViewEnabled) {
                    seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax())), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPx(getContext(), 7)), mPixel));
                } else {
                    seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()), seekBar.getProgress() >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPx(getContext(), 7)), mPixel));
                }
            }
        }
        return mPixel;
    }

    /**
     * Mirror of setPrimaryThumb for the secondary bar, building its text drawable without the
     * extra size argument.
     */
    private int setSecondaryThumb(SeekBar seekBar) {
        int mPixel = 0;
        try {
            mPixel = getColorPixel(seekBar);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            if (showProgressOnSecondaryThumb) {
                if (isPercentViewEnabled) {
                    seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax())), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE), mPixel));
                } else {
                    seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()), CalcUtils.toPercent(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE), mPixel));
                }
            }
        }

        return mPixel;
    }

    private int calculateThumbOffsetForSecondarySeekbar() {
        // The cast requires the thumb resource to decode to a BitmapDrawable; any other drawable
        // type throws ClassCastException.
        BitmapDrawable bmpDrawableThumbSecondary = (BitmapDrawable) ContextCompat.getDrawable(getContext(), srcSecondaryThumb);
        Bitmap bmp = bmpDrawableThumbSecondary.getBitmap();
        return (int) (0.5 * bmp.getWidth());
    }

    private int calculateThumbOffsetForPrimarySeekbar() {
        BitmapDrawable bmpDrawableThumbPrimary = (BitmapDrawable) ContextCompat.getDrawable(getContext(), srcPrimaryThumb);
        Bitmap bmp = bmpDrawableThumbPrimary.getBitmap();
        return (int) (0.5 * bmp.getWidth());
    }

    /**
     * Saves the seek bars' live progress, not the cached fields, next to the superclass state.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_PARCELS, super.onSaveInstanceState());
        bundle.putInt(PROGRESS_SEEKBAR_PRIMARY, seekbarPrimary.getProgress());
        bundle.putInt(PROGRESS_SEEKBAR_SECONDARY, seekbarSecondary.getProgress());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // Restoring through the setters updates the cached fields, the seek bars and the thumbs
        // together; a state that is not a Bundle goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(STATE_PARCELS));
            setSeekbarPrimaryProgress(bundle.getInt(PROGRESS_SEEKBAR_PRIMARY));
            setSeekbarSecondaryProgress(bundle.getInt(PROGRESS_SEEKBAR_SECONDARY));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Freezing only this view stops the child seek bars from saving state under their own ids, so
     * two instances of this view in one hierarchy cannot overwrite each other's child state; this
     * view's Bundle carries the progress instead.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    /**
     * Builds a thumb from three layers, bottom to top: the filled mask tinted with pixel through
     * SRC_IN, which keeps the mask's shape and fills it with that color; the outline thumb; and
     * the text.
     */
    private LayerDrawable createBmp(int backGroundThumbDrawable, int maskOverlayThumbDrawable, Drawable textDrawableView, int pixel) {
        BitmapDrawable mDrawable;
        BitmapDrawable maskDrawable;
        mDrawable = (BitmapDrawable) getResources().getDrawable(backGroundThumbDrawable);
        maskDrawable = (BitmapDrawable) getResources().getDrawable(maskOverlayThumbDrawable);
        maskDrawable.setColorFilter(pixel, PorterDuff.Mode.SRC_IN);
        return new LayerDrawable(new Drawable[]{maskDrawable, mDrawable, textDrawableView});
    }


    /**
     * Same three-layer thumb, except the top layer is another drawable resource, inset 4 dp on
     * every side.
     */
    private LayerDrawable createBmp(int backGroundThumbDrawable, int maskOverlayThumbDrawable, int backGroundLayerDrawable, int pixel) {

        Drawable hiddenMarkerDrawable = ContextCompat.getDrawable(getContext(), backGroundThumbDrawable);
        Drawable maskedHiddenMarkerDrawable = ContextCompat.getDrawable(getContext(), maskOverlayThumbDrawable);
        maskedHiddenMarkerDrawable.setColorFilter(pixel, PorterDuff.Mode.SRC_IN);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{maskedHiddenMarkerDrawable,hiddenMarkerDrawable, ContextCompat.getDrawable(getContext(), backGroundLayerDrawable)});
        layerDrawable.setLayerInset(2, PixelUtil.dpToPx(getContext(), 4),
                PixelUtil.dpToPx(getContext(), 4),
                PixelUtil.dpToPx(getContext(), 4),
                PixelUtil.dpToPx(getContext(), 4));
        return layerDrawable;
    }

    /**
     * A two-layer thumb with the bitmap centered and the text drawn over it, without any color
     * tint.
     */
    private LayerDrawable createBmp(int backGroundThumbDrawable, Drawable textDrawableView) {
        BitmapDrawable thumbDrawable;
        thumbDrawable = (BitmapDrawable) getResources().getDrawable(backGroundThumbDrawable);
        thumbDrawable.setGravity(Gravity.CENTER);

        Drawable[] layers = new Drawable[2];
        layers[0] = thumbDrawable;
        layers[1] = textDrawableView;
        return new LayerDrawable(layers);
    }

    public int getSeekbarPrimaryProgress() {
        return seekbarPrimaryProgress;
    }

    /**
     * SeekBar.setProgress calls the listener with fromUser false when the value changes, which
     * already rebuilds the thumb and the house. setPrimaryThumb then rebuilds the thumb again even
     * when the value did not change. An out-of-range value is clamped by the seek bar, but the
     * cached field keeps the raw number.
     */
    public void setSeekbarPrimaryProgress(int seekbarPrimaryProgress) {
        this.seekbarPrimaryProgress = seekbarPrimaryProgress;
        seekbarPrimary.setProgress(this.seekbarPrimaryProgress);
        setPrimaryThumb(getSeekbarPrimary());
        invalidate();
    }

    public SeekBar getSeekbarPrimary() {
        return seekbarPrimary;
    }

    public SeekBar getSeekbarSecondary() {
        return seekbarSecondary;
    }

    public int getSrcPrimaryThumb() {
        return srcPrimaryThumb;
    }

    /**
     * Replaces the thumb drawable, but the offset computed in onFinishInflate stays as it was;
     * later thumb rebuilds use the new id.
     */
    public void setSrcPrimaryThumb(int srcPrimaryThumb) {
        this.srcPrimaryThumb = srcPrimaryThumb;
        seekbarPrimary.setThumb(ContextCompat.getDrawable(getContext(), srcPrimaryThumb));
    }

    public int getSrcSecondaryThumb() {
        return srcSecondaryThumb;
    }

    public void setSrcSecondaryThumb(int srcSecondaryThumb) {
        this.srcSecondaryThumb = srcSecondaryThumb;
        seekbarSecondary.setThumb(ContextCompat.getDrawable(getContext(), srcSecondaryThumb));
    }

    /**
     * From API 16 the thumb bounds are relative to the seek bar, so adding getLeft gives the thumb
     * center in parent coordinates. Older versions interpolate along the padded track: with
     * getLeft 0, getRight 210, padding 10 on each side, progress 50 of 100 and offset 20, the
     * track is 190 wide, giving 95, plus 20, which is 115.
     */
    public int getSeekBarThumbPosX(SeekBar slider) {
        int pos = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pos = slider.getThumb().getBounds().centerX() + slider.getLeft();
        } else {
            int left = slider.getLeft() + slider.getPaddingLeft();
            int right = slider.getRight() - slider.getPaddingRight();
            pos = Math.round(((float) (slider.getProgress() * (right - left))) / slider.getMax());
            pos += slider.getThumbOffset() + slider.getLeft();
        }
        return pos;
    }

    public int getSeekbarSecondaryProgress() {
        return seekbarSecondaryProgress;
    }

    /**
     * Works like setSeekbarPrimaryProgress, for the secondary bar.
     */
    public void setSeekbarSecondaryProgress(int seekbarSecondaryProgress) {
        this.seekbarSecondaryProgress = seekbarSecondaryProgress;
        seekbarSecondary.setProgress(this.seekbarSecondaryProgress);
        setSecondaryThumb(getSeekbarSecondary());
        invalidate();
    }

    /**
     * Interface definition for a callback to be invoked when the progress
     * level changes for seek bar primary
     */
    public interface OnPrimarySeekbarProgressChangeListener extends SeekBar.OnSeekBarChangeListener {
    }

    public void setmOnPrimarySeekbarProgressChangeListener(OnPrimarySeekbarProgressChangeListener mOnPrimarySeekbarProgressChangeListener) {
        this.mOnPrimarySeekbarProgressChangeListener = mOnPrimarySeekbarProgressChangeListener;
    }

    /**
     * Interface definition for a callback to be invoked when the progress
     * level changes for seek bar Secondary
     */

    public interface OnSecondarySeekbarProgressChangeListener extends SeekBar.OnSeekBarChangeListener {
    }

    public void setmOnSecondarySeekbarProgressChangeListener(OnSecondarySeekbarProgressChangeListener mOnSecondarySeekbarProgressChangeListener) {
        this.mOnSecondarySeekbarProgressChangeListener = mOnSecondarySeekbarProgressChangeListener;
    }

    /**
     * Text longer than three characters, such as "100%", drops to 6 sp; "50%" has three characters
     * and stays at 9 sp.
     */
    private void adjustTextSizeOfTextView(TextView textView) {
        if (textView.getText().length() > 3) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        }
    }

    public boolean isShowProgressOnPrimaryThumb() {
        return showProgressOnPrimaryThumb;
    }

    /**
     * Only stores the flag; the thumb changes at the next progress change or release.
     */
    public void setShowProgressOnPrimaryThumb(boolean showProgressOnPrimaryThumb) {
        this.showProgressOnPrimaryThumb = showProgressOnPrimaryThumb;
    }

    public boolean isShowProgressOnSecondaryThumb() {
        return showProgressOnSecondaryThumb;
    }

    public void setShowProgressOnSecondaryThumb(boolean showProgressOnSecondaryThumb) {
        this.showProgressOnSecondaryThumb = showProgressOnSecondaryThumb;
    }

    /**
     * Layers from bottom to top: the house mask tinted with pixel through SRC_IN, the light circle
     * whose alpha follows progress, and the house background on top. For example, progress 30 of
     * 60 gives 50 percent, which gives alpha 127.
     */
    public Drawable getDrawableOfsHouse(int pixel, int progress, int max) {
        Drawable layer0;
        Drawable layer2 = ContextCompat.getDrawable(getContext(), R.drawable.layered_house_background);
        Drawable layer1 = ContextCompat.getDrawable(getContext(), srcMaskHouseDrawable);
        Drawable lightCircleLayer = ContextCompat.getDrawable(getContext(), R.drawable.ic_bulb_light_circle);
        lightCircleLayer.setAlpha(percentageTOAlpha(convertToPercentage(progress, max)));
        layer1.setColorFilter(pixel, PorterDuff.Mode.SRC_IN);
        layer0 = new LayerDrawable(new Drawable[]{layer1, lightCircleLayer, layer2});
        return layer0;
    }

    public int percentageTOAlpha(int percentage) {
        // Integer math maps 100 to 255 and 50 to 127, because 12750 / 100 truncates.
        return percentage * 255 / 100;
    }

    public int convertToPercentage(int progress, int max) {
        // Integer division truncates, so progress 1 of 3 gives 33; a max of 0 throws
        // ArithmeticException.
        return progress * 100 / max;
    }

    /**
     * Affects the label and thumb text from the next update on.
     */
    public void setPercentageViewForProgress(boolean t) {
        this.isPercentViewEnabled = t;
    }

    public boolean isShowPrimarySeekbarInfo() {
        return showPrimarySeekbarInfo;
    }

    public void setShowPrimarySeekbarInfo(boolean showPrimarySeekbarInfo) {
        this.showPrimarySeekbarInfo = showPrimarySeekbarInfo;
        // Changes visibility at once, so it needs the child views bound by onFinishInflate.
        tvPrimarySeekbarInfo.setVisibility(showPrimarySeekbarInfo ? VISIBLE : GONE);
    }

    public boolean isShowSecondarySeekbarInfo() {
        return showSecondarySeekbarInfo;
    }

    public void setShowSecondarySeekbarInfo(boolean showSecondarySeekbarInfo) {
        this.showSecondarySeekbarInfo = showSecondarySeekbarInfo;
        tvSecondarySeekbarInfo.setVisibility(showSecondarySeekbarInfo ? VISIBLE : GONE);
    }

    public boolean isShowHouseLayout() {
        return showHouseLayout;
    }

    public void setShowHouseLayout(boolean showHouseLayout) {
        this.showHouseLayout = showHouseLayout;
        llHouse.setVisibility(showHouseLayout ? VISIBLE : GONE);
    }

    /**
     * Clamping the percentage to 1..99 keeps x inside the bitmap: for a 300 px wide bitmap,
     * progress 0 samples x 3 and full progress samples x 297. The seek bar's max must not be 0, or
     * the division throws ArithmeticException, which callers do not catch.
     */
    private int getColorPixel(SeekBar seekBar) throws IllegalArgumentException {
        int pixel;//x position in the slider bitmap matching the seek bar progress
        int height;//y position of the sampled pixel
        int percentage = seekBar.getProgress() * 100 / seekBar.getMax();
        if (percentage <= 0) {
            percentage = 1;
        } else if (percentage >= 100) {
            percentage = 99;
        }
        pixel = (drawableSlider.getBitmap().getWidth() * percentage) / 100;

        // View.getMinimumHeight exists only from API 16; older versions get the value through
        // ViewCompat and use it without halving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            height = ivSliderBackground.getMinimumHeight() / 2;
        } else {
            height = ViewCompat.getMinimumHeight(ivSliderBackground);
        }
        try {
            // Bitmap.getPixel throws IllegalArgumentException for out-of-range coordinates; it is
            // rethrown with its own message, and every caller in this class catches it.
            return drawableSlider.getBitmap().getPixel(pixel, height);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("pixel is not in bounds of Bitmap");
        }
    }
}
