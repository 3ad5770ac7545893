package com.lanvitix.lightify.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvitix.lightify.R;

/**
 * A radio-style row that inflates its own layout, a radio button and a text view, into itself and
 * keeps one checked flag for the whole row. Text, top drawable, drawable padding and initial
 * checked state are read from styled attributes in the constructors. They are applied to the
 * children in onFinishInflate, once those children can be found by id. Checking pushes the state
 * down to every child, enabling or disabling it and tinting text drawables. performClick stores
 * the clicked view's id in the parent's tag and drops a click when the tag already holds this
 * view's id.
 */
public class CustomRadioView extends LinearLayout implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    private TextView mTextView;
    private RadioButton mRadioButton;
    /**
     * Read from attribute 0 before the children are looked up, then pushed to them by
     * onFinishInflate.
     */
    private boolean mChecked =  false;
    private String mText;
    private Drawable mDrawable;
    private float drawablePadding;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CustomRadioView(Context context) {
        super(context);
        initializeViews(context);
    }

    public CustomRadioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioView, 0, 0);

        try {
            // Attributes are read by their position in the CustomRadioView styleable: 0 checked
            // flag, 1 drawable padding, 2 text, 3 drawable. They are only stored here;
            // onFinishInflate applies them.
            mText = a.getString(2);
            mDrawable = a.getDrawable(3);
            drawablePadding = a.getDimension(1, 0);
            mChecked = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    public CustomRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioView, defStyleAttr, 0);
        try {
            mText = a.getString(2);
            mDrawable = a.getDrawable(3);
            drawablePadding = a.getDimension(1, 0);
            mChecked = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioView, defStyleAttr, 0);

        try {
            mText = a.getString(2);
            mDrawable = a.getDrawable(3);
            drawablePadding = a.getDimension(1, 0);
            // mTextView is still null at this point, so this call only stores the padding in the
            // field.
            setDrawablePadding(drawablePadding);
            mChecked = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Refreshing the drawable state lets onCreateDrawableState add or drop state_checked for
        // background selectors.
        refreshDrawableState();
        setCheckedRecursive(this, mChecked);
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    /**
     * Same steps as setChecked, but the listener is not called.
     */
    public void setSilentlyChecked(boolean checked){
        mChecked = checked;
        refreshDrawableState();
        setCheckedRecursive(this, mChecked);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Add the extra space in order to add our CHECKED_STATE_SET to this view's
        // drawable states.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        // If this view is checked, we have to extend this drawable's states.
        if (isChecked()) {
            // Add the CHECKED_STATE_SET to this view's currently used drawable's states.
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTextView = (TextView) findViewById(R.id.lightify_radio_textview_textview);
        mRadioButton = (RadioButton) findViewById(R.id.lightify_radio_textview_radiobutton);
        // Text and drawable are set before setChecked, so the drawable already exists when
        // setCheckedRecursive tints it.
        if(mTextView != null){
            setText(mText);
            setDrawable(mDrawable);
            setDrawablePadding(drawablePadding);
        }
        if(mRadioButton != null){
            // Applies the attribute state, which also notifies the listener if one is already set.
            setChecked(mChecked);
        }
    }

    @Override
    public boolean performClick() {
        // A checked view ignores clicks, so a click never unchecks it and toggle here only goes
        // from unchecked to checked.
        if(isChecked()){
            return false;
        }else {
            View parentView = (View) getParent();
            if(parentView != null){
                if(parentView.getTag()!=null){
                    // A tag equal to this view's id means it was the last one chosen under this
                    // parent, so the click is dropped. An unset tag or a different id lets the
                    // click through, and the tag is then overwritten with this id.
                    if(((Integer)parentView.getTag()).intValue() == getId()){
                        return false;
                    }
                }
                parentView.setTag(getId());
            }
            toggle();
            return super.performClick();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts whenever this view's own onTouchEvent handles the event, so the inner radio
        // button and text view don't get the touch and a click anywhere in the row goes through
        // performClick.
        return onTouchEvent(ev);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's views as children of this
        // LinearLayout, where onFinishInflate later finds them by id.
        inflater.inflate(R.layout.layout_lightify_radio_textview, this);
    }

    /**
     * Stores the drawable and, once the text view exists, sets it as the top compound drawable at
     * its intrinsic size.
     */
    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        if(mTextView != null){
            mTextView.setCompoundDrawablesWithIntrinsicBounds(null, mDrawable, null, null);
        }
    }

    /**
     * The text is not kept in a field; before the text view exists this call has no effect.
     */
    public void setText(CharSequence text){
        if(mTextView != null){
            mTextView.setText(text);
        }
    }

    public void setDrawablePadding(float padding){
        drawablePadding = padding;
        if(mTextView != null){
            mTextView.setCompoundDrawablePadding((int)padding);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        mOnCheckedChangeListener = listener;
    }

    /**
     * Walks every descendant depth first. Checkable children get the same state, and every child
     * is enabled only while checked. Each non-null compound drawable of a text view is tinted
     * black when checked or header_text_gray when not, using SRC_IN, which keeps the drawable's
     * shape and replaces its colour.
     */
    private void setCheckedRecursive(ViewGroup container, boolean isChecked) {
        int childCount = container.getChildCount();
        for(int i=0;i<childCount;i++) {
            View child = container.getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable)child).setChecked(isChecked);
            }
            if (child instanceof ViewGroup) {
                setCheckedRecursive((ViewGroup) child, isChecked);
            }
            child.setEnabled(isChecked);
            if(child instanceof TextView){
                Drawable[] tvDrawables = ((TextView) child).getCompoundDrawables();
                for(Drawable drawable : tvDrawables){
                    if(drawable != null){
                     drawable.setColorFilter(ContextCompat.getColor(child.getContext(), isChecked ? R.color.black : R.color.header_text_gray), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }
    }


}
