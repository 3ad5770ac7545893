/*
 * A compound slider widget that stacks two SeekBars over a background image and keeps their
 * thumbs, floating labels and a house picture in step with that image's colours. Each progress
 * change positions a text label above the moving thumb, samples the background bitmap's colour at
 * the thumb's percentage, and may rebuild the thumb as a tinted layered drawable showing its
 * value. The same sampled colour tints a house drawable, and a bulb layer's opacity follows the
 * moved bar's progress. Both bars forward their events to optional external listeners. Both
 * progress values survive configuration changes through a Bundle in place of the children's own
 * saved state.
 */
package com.lanvitix.lightify.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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

import androidx.core.content.ContextCompat;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.util.CalcUtils;
import com.lanvitix.lightify.ui.util.PixelUtil;

import java.util.Locale;

/**
 * Every constructor inflates the layout, but child lookups, thumb setup and listener wiring happen
 * in onFinishInflate, which the framework calls after XML inflation and the one-argument
 * constructor calls directly.
 */
public class CustomTwoWaySliderView extends LinearLayout {
    //callback listeners of seekbars
    private OnPrimarySeekbarProgressChangeListener mOnPrimarySeekbarProgressChangeListener;
    private OnSecondarySeekbarProgressChangeListener mOnSecondarySeekbarProgressChangeListener;

    //keys for restoring state of view
    private static final String STATE_PARCELS = "MOTIONDAYLIGHT_PARCELS";
    private static final String PROGRESS_SEEKBAR_PRIMARY = "progresssSeekbarPrimary";
    private static final String PROGRESS_SEEKBAR_SECONDARY = "progresssSeekbarSecondary";

    /**
     * Drawable resource ids for the thumb outlines and the filled masks drawn beneath them. The
     * two thumb ids can come from XML attributes; the first two constructors set the mask and
     * house ids to fixed filled variants.
     */
    private int srcPrimaryThumb, srcSecondaryThumb, srcMaskPrimaryThumb, srcMaskSecondaryThumb, srcMaskHouseDrawable;

    private SeekBar seekbarPrimary, seekbarSecondary;

    private TextView tvPrimarySeekbarInfo, tvSecondarySeekbarInfo, primaryProgressText, secondaryProgressText;

    private View llHouse;

    private ImageView ivHouse, ivSliderBackground;
    /**
     * Cached progress values, updated only by the public setters and by onStopTrackingTouch, not
     * on every drag step.
     */
    private int seekbarPrimaryProgress, seekbarSecondaryProgress;
    /**
     * Display flags read from XML attributes, each defaulting to false.
     */
    private boolean showPrimarySeekbarInfo, showSecondarySeekbarInfo, showHouseLayout, showProgressOnPrimaryThumb, showProgressOnSecondaryThumb;
    /**
     * Default false shows raw progress; only setPercentageViewForProgress changes it.
     */
    private boolean isPercentViewEnabled;

    /**
     * With no XML there is no framework inflation callback, so onFinishInflate is called here to
     * look up children and attach listeners; all display flags stay false, so info labels and the
     * house layout are hidden.
     */
    public CustomTwoWaySliderView(Context context) {
        super(context);
        srcPrimaryThumb = R.drawable.ic_movable_pointer_rotated;
        srcSecondaryThumb = R.drawable.ic_movable_pointer;
        srcMaskPrimaryThumb = R.drawable.ic_movable_pointer_filled_rotated;
        srcMaskSecondaryThumb = R.drawable.ic_movable_pointer_filled;
        srcMaskHouseDrawable = R.drawable.ic_house_filled;
        initializeViews(context);
        onFinishInflate();
    }

    public CustomTwoWaySliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute values are copied into fields and the TypedArray is recycled in finally, so it
        // is released even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTwoWaySliderView);
        try {
            srcPrimaryThumb = a.getResourceId(R.styleable.CustomTwoWaySliderView_primary_seekbar_thumb, R.drawable.ic_movable_pointer_rotated);
            srcSecondaryThumb = a.getResourceId(R.styleable.CustomTwoWaySliderView_secondary_seekbar_thumb, R.drawable.ic_movable_pointer);

            srcMaskPrimaryThumb = R.drawable.ic_movable_pointer_filled_rotated;
            srcMaskSecondaryThumb = R.drawable.ic_movable_pointer_filled;
            srcMaskHouseDrawable = R.drawable.ic_house_filled;

            showProgressOnSecondaryThumb = a.getBoolean(R.styleable.CustomTwoWaySliderView_show_progress_on_secondary_thumb, false);
            showProgressOnPrimaryThumb = a.getBoolean(R.styleable.CustomTwoWaySliderView_show_progress_on_primary_thumb, false);
            showPrimarySeekbarInfo = a.getBoolean(R.styleable.CustomTwoWaySliderView_show_primary_seekbar_info, false);
            showSecondarySeekbarInfo = a.getBoolean(R.styleable.CustomTwoWaySliderView_show_secondary_seekbar_info, false);
            showHouseLayout = a.getBoolean(R.styleable.CustomTwoWaySliderView_show_house_layout, false);
        } finally {
            a.recycle();
        }
        // Only inflates; onFinishInflate runs later from the framework, after these attribute
        // values are already in the fields it reads.
        initializeViews(context);
    }

    public CustomTwoWaySliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initializeViews(context);
    }

    public CustomTwoWaySliderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    /**
     * Passing this as the root attaches the layout's children directly to this LinearLayout, which
     * is why findViewById on this view can locate them.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_custom_seekbar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups need the layout inflated first.
        seekbarPrimary = findViewById(R.id.seekBar1);
        seekbarSecondary = findViewById(R.id.seekBar2);
        primaryProgressText = findViewById(R.id.tv_progress1);
        secondaryProgressText = findViewById(R.id.tv_progress2);
        tvPrimarySeekbarInfo = findViewById(R.id.tv_primary_seekbar_info);
        tvSecondarySeekbarInfo = findViewById(R.id.tv_secondary_seekbar_info);
        ivSliderBackground = findViewById(R.id.imageView);
        ivHouse = findViewById(R.id.iv_house);
        llHouse = findViewById(R.id.ll_house);

        // getColorPixel samples drawableSlider, so colour sampling depends on the background image
        // being a bitmap drawable.
        if (ivSliderBackground.getDrawable() instanceof BitmapDrawable) {
            drawableSlider = (BitmapDrawable) ivSliderBackground.getDrawable();
        }

        //set custom views
        tvPrimarySeekbarInfo.setVisibility(showPrimarySeekbarInfo ? VISIBLE : GONE);
        tvSecondarySeekbarInfo.setVisibility(showSecondarySeekbarInfo ? VISIBLE : GONE);
        llHouse.setVisibility(showHouseLayout ? VISIBLE : GONE);

        seekbarPrimary.setThumb(ContextCompat.getDrawable(getContext(), srcPrimaryThumb));
        // The offset is half the thumb bitmap's width, for example 24 for a 48 px wide bitmap, so
        // the thumb's centre can travel to both ends of the track.
        seekbarPrimary.setThumbOffset(calculateThumbOffsetForPrimarySeekbar());

        seekbarSecondary.setThumb(ContextCompat.getDrawable(getContext(), srcSecondaryThumb));
        seekbarSecondary.setThumbOffset(calculateThumbOffsetForSecondarySeekbar());
        seekbarSecondary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last colour sampled for this bar, kept across callbacks so onStopTrackingTouch can
            // fall back to it when a new sample is unusable.
            int pixel;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags reveal the label; programmatic changes still update its text and
                // position but leave its visibility unchanged.
                if (fromUser) {
                    secondaryProgressText.setVisibility(VISIBLE);
                }
                // Percent mode shows the percentage CalcUtils derives from progress and max;
                // otherwise the raw progress number is shown.
                if (isPercentViewEnabled) {
                    secondaryProgressText.setText(String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(progress, seekBar.getMax())));
                } else {
                    secondaryProgressText.setText(String.format(Locale.getDefault(), "%d", progress));
                }
                // getSeekBarThumbPosX gives the thumb centre in this layout's coordinates;
                // subtracting the thumb offset and adding 4 dp places the label's left edge.
                secondaryProgressText.setX(getSeekBarThumbPosX(seekBar) - seekBar.getThumbOffset() + PixelUtil.dpToPixels(getContext(), 4));
                // Lifts the label above the bar by the bar's height plus the thumb's intrinsic
                // height, then lowers it by 4 dp.
                secondaryProgressText.setY(seekBar.getY() - seekBar.getHeight() - seekBar.getThumb().getIntrinsicHeight() + PixelUtil.dpToPixels(getContext(), 4));
                // Runs after setText so the length check sees the new text.
                adjustTextSizeOfTextView(secondaryProgressText);
                // The thumb is rebuilt first because that call also returns the sampled colour,
                // which the house drawable then needs.
                pixel = setSecondaryThumb(seekBar);
                ivHouse.setImageDrawable(getDrawableOfsHouse(pixel, progress, seekBar.getMax()));
                // External listeners are notified after the internal label and thumb updates have
                // been applied.
                if (mOnSecondarySeekbarProgressChangeListener != null) {
                    mOnSecondarySeekbarProgressChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dims the other bar's thumb to half opacity (128 of 255) while this one is
                // dragged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    seekbarPrimary.getThumb().setAlpha(128);
                }
                if (mOnSecondarySeekbarProgressChangeListener != null) {
                    mOnSecondarySeekbarProgressChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Hides the label and restores the other thumb to full opacity when the drag ends.
                secondaryProgressText.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    seekbarPrimary.getThumb().setAlpha(255);
                }
                // Both cached progress values are refreshed here, so the getters reflect the state
                // at the end of the drag.
                seekbarPrimaryProgress = seekbarPrimary.getProgress();
                seekbarSecondaryProgress = seekBar.getProgress();
                try {
                    // keep the last known colour if the sampled pixel is empty
                    int colorPixel = getColorPixel(seekBar);
                    // An int colour of 0 is fully transparent, so the previous colour is kept
                    // rather than tinting the thumb invisible.
                    if (colorPixel != 0)
                        pixel = colorPixel;
                } catch (IllegalArgumentException e) {
                    // If sampling throws, pixel keeps its earlier value and the finally block
                    // still rebuilds the thumb with it.
                    e.printStackTrace();
                } finally {
                    // The thumb text is black at 50 percent or above and white below.
                    if (showProgressOnSecondaryThumb) {
                        if (isPercentViewEnabled)
                            seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax())),
                                    CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE), pixel));
                        else
                            seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()),
                                    CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE), pixel));
                    }
                }
                if (mOnSecondarySeekbarProgressChangeListener != null) {
                    mOnSecondarySeekbarProgressChangeListener.onStopTrackingTouch(seekBar);
                }

            }
        });
        seekbarPrimary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last colour sampled for the primary bar, used the same way as in the secondary
            // listener.
            int pixel;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    primaryProgressText.setVisibility(VISIBLE);
                }
                if (isPercentViewEnabled) {
                    primaryProgressText.setText(String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(progress, seekBar.getMax())));
                } else {
                    primaryProgressText.setText(String.format(Locale.getDefault(), "%d", progress));
                }
                primaryProgressText.setX(getSeekBarThumbPosX(seekBar) - seekBar.getThumbOffset() + PixelUtil.dpToPixels(getContext(), 4));
                // The label's top is placed 28 dp above the bar's top, then lowered 4 dp, leaving
                // it 24 dp above.
                primaryProgressText.setY(seekBar.getY() - PixelUtil.dpToPixels(seekBar.getContext(), height_from_seekbar) + PixelUtil.dpToPixels(getContext(), 4));
                pixel = setPrimaryThumb(seekBar);
                adjustTextSizeOfTextView(primaryProgressText);
                if (mOnPrimarySeekbarProgressChangeListener != null) {
                    mOnPrimarySeekbarProgressChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
                // The house uses this bar's colour and progress, so whichever bar changed last
                // decides how the house looks.
                ivHouse.setImageDrawable(getDrawableOfsHouse(pixel, progress, seekBar.getMax()));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dims the secondary thumb to half opacity while the primary is dragged;
                // onStopTrackingTouch restores it.
                seekbarSecondary.getThumb().setAlpha(128);
                if (mOnPrimarySeekbarProgressChangeListener != null) {
                    mOnPrimarySeekbarProgressChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                primaryProgressText.setVisibility(View.INVISIBLE);
                seekbarSecondary.getThumb().setAlpha(255);
                // Only the primary cached value is refreshed here.
                seekbarPrimaryProgress = seekBar.getProgress();
                try {
                    // keep the last known colour if the sampled pixel is empty
                    int colorPixel = getColorPixel(seekBar);
                    if (colorPixel != 0)
                        pixel = colorPixel;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    if (showProgressOnPrimaryThumb) {
                        if (isPercentViewEnabled)
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax())),
                                    CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE, 7), pixel));
                        else
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()),
                                    seekBar.getProgress() >= 50 ? Color.BLACK : Color.WHITE, 7), pixel));
                    }
                    // This block runs last, so the thumb it sets is the one left on the bar; its
                    // final TextDrawable argument is 7 dp converted to pixels, as in
                    // setPrimaryThumb.
                    if (showProgressOnPrimaryThumb) {
                        if (isPercentViewEnabled)
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax())),
                                    CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPixels(getContext(), 7)), pixel));
                        else
                            seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()),
                                    seekBar.getProgress() >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPixels(getContext(), 7)), pixel));
                    }
                }
                if (mOnPrimarySeekbarProgressChangeListener != null) {
                    mOnPrimarySeekbarProgressChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });

    }

    /**
     * Samples the colour at the bar's progress and, when the progress-on-thumb flag is set,
     * replaces the thumb with a mask tinted in that colour plus a text layer. The colour is
     * returned either way, so callers can tint the house even when the thumb is left untouched.
     */
    private int setPrimaryThumb(SeekBar seekBar) {
        int pixel = 0;
        try {
            pixel = getColorPixel(seekBar);
            // A failed or empty sample leaves pixel at 0, which is transparent, so the mask layer
            // then shows no colour.
            if (pixel == 0)
                pixel = Color.TRANSPARENT;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The thumb is rebuilt only in the finally block, so it still happens when sampling
            // throws.
            if (showProgressOnPrimaryThumb) {
                if (isPercentViewEnabled)
                    seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax())),
                            CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPixels(getContext(), 7)), pixel));
                else
                    seekBar.setThumb(createBmp(srcPrimaryThumb, srcMaskPrimaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()),
                            seekBar.getProgress() >= 50 ? Color.BLACK : Color.WHITE, PixelUtil.dpToPixels(getContext(), 7)), pixel));
            }
        }
        return pixel;
    }

    /**
     * Mirrors setPrimaryThumb for the secondary bar. The text is white below 50 percent and black
     * otherwise, and no size argument is passed to TextDrawable.
     */
    private int setSecondaryThumb(SeekBar seekBar) {
        int pixel = 0;
        try {
            pixel = getColorPixel(seekBar);
            if (pixel == 0)
                pixel = Color.TRANSPARENT;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            if (showProgressOnSecondaryThumb) {
                if (isPercentViewEnabled)
                    seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d%%", CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax())),
                            CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) < 50 ? Color.WHITE : Color.BLACK), pixel));
                else
                    seekBar.setThumb(createBmp(srcSecondaryThumb, srcMaskSecondaryThumb, new TextDrawable(getResources(), String.format(Locale.getDefault(), "%d", seekBar.getProgress()),
                            CalcUtils.calcPercentFromValue(seekBar.getProgress(), seekBar.getMax()) < 50 ? Color.WHITE : Color.BLACK), pixel));
            }
        }
        return pixel;
    }

    /**
     * Casts the thumb drawable to BitmapDrawable, so the thumb resource must be a bitmap; the
     * offset is half its pixel width.
     */
    private int calculateThumbOffsetForSecondarySeekbar() {
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), srcSecondaryThumb);
        int mDrawableWidth = drawable.getBitmap().getWidth();
        return (int) (0.5 * mDrawableWidth);
    }

    private int calculateThumbOffsetForPrimarySeekbar() {
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), srcPrimaryThumb);
        int mDrawableWidth = drawable.getBitmap().getWidth();
        return (int) (0.5 * mDrawableWidth);
    }


    /**
     * Override onSaveInstanceState to be able to save the state of our custom view through config changes
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // Packs the parent state under STATE_PARCELS together with the bars' live progress values,
        // not the cached fields.
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_PARCELS, super.onSaveInstanceState());
        bundle.putInt(PROGRESS_SEEKBAR_PRIMARY, seekbarPrimary.getProgress());
        bundle.putInt(PROGRESS_SEEKBAR_SECONDARY, seekbarSecondary.getProgress());
        return bundle;
    }

    /**
     * Handle the state of our view when coming back from a config change
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only Bundles produced by onSaveInstanceState are unpacked; any other state goes straight
        // to the parent.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable superData = bundle.getParcelable(STATE_PARCELS);
            super.onRestoreInstanceState(superData);
            // The setters move the bars, which fires onProgressChanged with fromUser false, and
            // they rebuild the thumbs for the restored values.
            setSeekbarPrimaryProgress(bundle.getInt(PROGRESS_SEEKBAR_PRIMARY));
            setSeekbarSecondaryProgress(bundle.getInt(PROGRESS_SEEKBAR_SECONDARY));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Only this view's own state is saved, not that of its children
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Child SeekBars share their ids across every instance of this view, so their own state is
        // kept out of the shared container; their progress travels in the Bundle instead.
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * Only this view's own state is restored, not that of its children
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    /**
     * Stacks three layers bottom to top: the mask tinted with color, the thumb outline, then the
     * text drawable.
     */
    private LayerDrawable createBmp(int srcDrawable, int srcMaskDrawable, Drawable textDrawable, int color) {
        BitmapDrawable buttonDrawable = (BitmapDrawable) getResources().getDrawable(srcDrawable);
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(srcMaskDrawable);
        // SRC_IN keeps the mask's alpha shape but replaces its colour, so only the filled area
        // takes the tint.
        maskDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable[] layers = new Drawable[3];
        layers[0] = maskDrawable;
        layers[1] = buttonDrawable;
        layers[2] = textDrawable;
        return new LayerDrawable(layers);
    }

    /**
     * Same stacking as the text variant, but the top layer is a drawable resource inset by 4 dp on
     * every side within the thumb.
     */
    private LayerDrawable createBmp(int srcDrawable, int srcMaskDrawable, int frameDrawable, int color) {
        Drawable buttonDrawable = ContextCompat.getDrawable(getContext(), srcDrawable);
        Drawable maskDrawable = ContextCompat.getDrawable(getContext(), srcMaskDrawable);
        maskDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable[] layers = new Drawable[3];
        layers[0] = maskDrawable;
        layers[1] = buttonDrawable;
        layers[2] = ContextCompat.getDrawable(getContext(), frameDrawable);
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setLayerInset(2, PixelUtil.dpToPixels(getContext(), 4),
                PixelUtil.dpToPixels(getContext(), 4), PixelUtil.dpToPixels(getContext(), 4),
                PixelUtil.dpToPixels(getContext(), 4));
        return layerDrawable;
    }

    /**
     * Two layers, an untinted background centred in its bounds with the text drawable on top.
     */
    private LayerDrawable createBmp(int resourceBackground, Drawable textDrawable) {
        BitmapDrawable buttonDrawable = (BitmapDrawable) getResources().getDrawable(resourceBackground);
        buttonDrawable.setGravity(Gravity.CENTER);
        Drawable[] layers = new Drawable[2];
        layers[0] = buttonDrawable;
        layers[1] = textDrawable;
        return new LayerDrawable(layers);
    }

    /**
     * Returns the cached value, which can lag behind the bar during a drag until
     * onStopTrackingTouch runs.
     */
    public int getSeekbarPrimaryProgress() {
        return seekbarPrimaryProgress;
    }

    public void setSeekbarPrimaryProgress(int seekbarPrimaryProgress) {
        this.seekbarPrimaryProgress = seekbarPrimaryProgress;
        seekbarPrimary.setProgress(seekbarPrimaryProgress);
        // setProgress with an unchanged value does not fire the change listener, so the thumb is
        // rebuilt here explicitly.
        setPrimaryThumb(getSeekbarPrimary());
        invalidate();
    }

    private SeekBar getSeekbarPrimary() {
        return seekbarPrimary;
    }

    private SeekBar getSeekbarSecondary() {
        return seekbarSecondary;
    }

    public int getSrcPrimaryThumb() {
        return srcPrimaryThumb;
    }

    public void setSrcPrimaryThumb(int srcPrimaryThumb) {
        this.srcPrimaryThumb = srcPrimaryThumb;
        getSeekbarPrimary().setThumb(ContextCompat.getDrawable(getContext(), srcPrimaryThumb));
    }

    public int getSrcSecondaryThumb() {
        return srcSecondaryThumb;
    }

    public void setSrcSecondaryThumb(int srcSecondaryThumb) {
        this.srcSecondaryThumb = srcSecondaryThumb;
        getSeekbarSecondary().setThumb(ContextCompat.getDrawable(getContext(), srcSecondaryThumb));
    }

    /**
     * Thumb bounds are relative to the SeekBar; adding its left edge converts the centre into this
     * layout's coordinates.
     */
    private int getSeekBarThumbPosX(SeekBar seekBar) {
        return seekBar.getThumb().getBounds().centerX() + seekBar.getLeft();
    }

    public int getSeekbarSecondaryProgress() {
        return seekbarSecondaryProgress;
    }

    /**
     * As with the primary setter, the cached field, the bar and the thumb are all updated so they
     * agree even when the value is unchanged.
     */
    public void setSeekbarSecondaryProgress(int seekbarSecondaryProgress) {
        this.seekbarSecondaryProgress = seekbarSecondaryProgress;
        getSeekbarSecondary().setProgress(seekbarSecondaryProgress);
        setSecondaryThumb(getSeekbarSecondary());
        invalidate();
    }


    public void setmOnPrimarySeekbarProgressChangeListener(OnPrimarySeekbarProgressChangeListener mOnPrimarySeekbarProgressChangeListener) {
        this.mOnPrimarySeekbarProgressChangeListener = mOnPrimarySeekbarProgressChangeListener;
    }

    public void setmOnSecondarySeekbarProgressChangeListener(OnSecondarySeekbarProgressChangeListener mOnSecondarySeekbarProgressChangeListener) {
        this.mOnSecondarySeekbarProgressChangeListener = mOnSecondarySeekbarProgressChangeListener;
    }

    /**
     * Text longer than three characters gets 6 sp, otherwise 9 sp; for example "100%" has four
     * characters and gets 6 sp, while "99%" gets 9 sp.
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
     * Only stores the flag; the thumb changes at the next progress change, drag end or progress
     * setter call.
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
     * Background bitmap sampled by getColorPixel, assigned in onFinishInflate.
     */
    private BitmapDrawable drawableSlider;
    /**
     * Distance in dp from the primary bar's top to its floating label, before the 4 dp correction.
     */
    private final int height_from_seekbar = 28;

    // samples the slider background colour at the position of the given seekbar's progress
    private int getColorPixel(SeekBar seekBar) throws IllegalArgumentException {
        Bitmap bitmap;
        int pixel;
        Point point = new Point();
        int progress = seekBar.getProgress();
        int maxProgress = seekBar.getMax();

        // Integer percentage clamped to 1..99. For example, progress 37 of max 255 gives 3700 /
        // 255 = 14; progress 0 becomes 1 and progress equal to max becomes 99. A max of zero would
        // throw ArithmeticException from the division.
        int percent = progress * 100 / maxProgress;
        if (percent <= 0) {
            percent = 1;
        }
        if (percent >= 100) {
            percent = 99;
        }
        bitmap = drawableSlider.getBitmap();
        // With 14 percent on a 400 px wide bitmap, x = 400 * 14 / 100 = 56; clamping to 99 keeps x
        // below the width.
        point.x = bitmap.getWidth() * percent / 100;
        // The vertical sample point is half the ImageView's minimum height, not the bitmap's
        // height.
        point.y = ivSliderBackground.getMinimumHeight() / 2;
        try {
            pixel = bitmap.getPixel(point.x, point.y);
        } catch (IllegalArgumentException ignore) {
            // Bitmap.getPixel throws IllegalArgumentException for coordinates outside the bitmap;
            // it is rethrown as the same type with a clearer message, which the callers catch.
            throw new IllegalArgumentException("pixel is not in bounds of Bitmap");
        }
        return pixel;
    }

    //callback listener for seekbars
    public interface OnPrimarySeekbarProgressChangeListener extends SeekBar.OnSeekBarChangeListener {

    }

    /**
     * Neither interface adds methods to SeekBar.OnSeekBarChangeListener; separate types keep the
     * two registration setters distinct.
     */
    public interface OnSecondarySeekbarProgressChangeListener extends SeekBar.OnSeekBarChangeListener {

    }

    //get the house drawable tinted with the given color, bulb alpha taken from the progress
    private Drawable getDrawableOfsHouse(int color, int progress, int maxProgress) {
        // Layers stack bottom to top: the tinted house mask, the bulb, then the background
        // drawable on top.
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layered_house_background);
        Drawable houseDrawable = ContextCompat.getDrawable(getContext(), srcMaskHouseDrawable);
        Drawable bulbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bulb_light_circle);
        // Bulb opacity follows the bar's percentage, for example progress 50 of 100 gives alpha
        // 127.
        bulbDrawable.setAlpha(percentageTOAlpha(convertToPercentage(progress, maxProgress)));

        // SRC_IN tints only the house mask's opaque area with the sampled colour.
        houseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable[] layers = new Drawable[3];
        layers[0] = houseDrawable;
        layers[1] = bulbDrawable;
        layers[2] = backgroundDrawable;
        return new LayerDrawable(layers);
    }


    private int percentageTOAlpha(int percentageLuminance) {
        // Maps 0..100 onto 0..255 with integer division: 100 gives 255, 50 gives 12750 / 100 =
        // 127.
        return (percentageLuminance * 255) / 100;
    }


    private int convertToPercentage(int progress, int maxProgress) {
        // Integer percentage; maxProgress must be above zero.
        return (progress * 100) / maxProgress;
    }

    public void setPercentageViewForProgress(boolean percentageViewEnabled) {
        // Affects the labels and thumb texts from their next update onward.
        isPercentViewEnabled = percentageViewEnabled;
    }

    public boolean isShowPrimarySeekbarInfo() {
        return showPrimarySeekbarInfo;
    }

    public void setShowPrimarySeekbarInfo(boolean showPrimarySeekbarInfo) {
        this.showPrimarySeekbarInfo = showPrimarySeekbarInfo;
        // Toggles visibility immediately, so onFinishInflate must already have looked up the
        // views.
        tvPrimarySeekbarInfo.setVisibility(showPrimarySeekbarInfo ? VISIBLE : GONE);
    }

    public boolean isShowSecondarySeekbarInfo() {
        return showSecondarySeekbarInfo;
    }

    public void setShowSecondarySeekbarInfo(boolean showSecondarySeekbarInfo) {
        this.showSecondarySeekbarInfo = showSecondarySeekbarInfo;
        // Same precondition as the primary info setter.
        tvSecondarySeekbarInfo.setVisibility(showSecondarySeekbarInfo ? VISIBLE : GONE);
    }

    public boolean isShowHouseLayout() {
        return showHouseLayout;
    }

    public void setShowHouseLayout(boolean showHouseLayout) {
        this.showHouseLayout = showHouseLayout;
        // The house layout is shown or hidden at once, but the house image is only redrawn on a
        // progress change.
        llHouse.setVisibility(showHouseLayout ? VISIBLE : GONE);
    }
}
