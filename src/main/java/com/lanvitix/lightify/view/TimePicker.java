package com.lanvitix.lightify.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.lanvitix.lightify.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * <p>
 * A time picker with hour, minute and second spinners and an AM/PM toggle
 * button, used as a replacement for the platform TimePicker.
 * </p>
 *
 */
public class TimePicker extends FrameLayout {

    /**
     * A no-op callback used in the constructor to avoid null checks later in
     * the code.
     */
    private static final OnTimeChangedListener NO_OP_CHANGE_LISTENER = new OnTimeChangedListener() {
        // Empty on purpose, so that onTimeChanged can call the listener without a null check.
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute, int mseconds) {
        }
    };

    // state

    private int mCurrentMinute = 0;

    private int mCurrentHour = 0;

    private int mCurrentSeconds = 0;

    // ui components
    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    private final NumberPicker mSecondPicker;
    private final Button mAmPmButton;

    // The AM/PM toggle is a button.
    private final String mAmText;
    private final String mPmText;

    private Boolean mIs24HourView = false;

    private boolean mIsAm;

    // callbacks
    private OnTimeChangedListener mOnTimeChangedListener;

    /**
     * The callback interface used to indicate the time has been adjusted.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(TimePicker view, int hourOfDay, int minute, int mseconds);
    }

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_timepicker, this, // we are the parent
                         true);

        mHourPicker = (NumberPicker)findViewById(R.id.hour);
        mHourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Maps the displayed 1-12 value back to 0-23 using the current AM/PM state. For
                // example, 12 AM gives 0, 12 PM gives 12 and 3 PM gives 15.
                mCurrentHour = newVal;
                if (!mIs24HourView) {
                    // convert [1-12] to [0-11], if picker is in am/pm mode
                    if (mCurrentHour == 12) {
                        mCurrentHour = 0;
                    }
                    if (!mIsAm)
                        mCurrentHour += 12;
                }
                onTimeChanged();
            }
        });

        mMinutePicker = (NumberPicker)findViewById(R.id.minute);

        mMinutePicker.setFormatter(TWO_DIGIT_FORMATTER);

        mMinutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker spinner, int oldVal, int newVal) {
                mCurrentMinute = newVal;
                // A wrap of the minute wheel counts as crossing an hour, so 10:59 wheeled to 00
                // stores 11:00. The hour wheel and AM/PM state are redrawn to match.
                if (oldVal == 59 && newVal == 0) {
                    mCurrentHour = (mCurrentHour + 1) % 24;
                    updateHourDisplay();
                }
                if (oldVal == 0 && newVal == 59) {
                    mCurrentHour = (mCurrentHour + 23) % 24;
                    updateHourDisplay();
                }
                onTimeChanged();
            }
        });

        mSecondPicker = (NumberPicker)findViewById(R.id.seconds);

        mSecondPicker.setFormatter(TWO_DIGIT_FORMATTER);

        mSecondPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker spinner, int oldVal, int newVal) {
                mCurrentSeconds = newVal;
                // Holds the minute before any carry, so the hour carry below fires only when this
                // seconds step moved the minute across its own boundary.
                int tempMinute = mCurrentMinute;
                // A wrap of the seconds wheel carries into the minute: 59 to 0 adds one minute,
                // and 0 to 59 takes one away.
                if (oldVal == 59 && newVal == 0) {
                    mCurrentMinute += 1;
                }
                if (oldVal == 0 && newVal == 59) {
                    mCurrentMinute -= 1;
                }
                if (tempMinute == 59 && mCurrentMinute == 60) {
                    mCurrentHour = (mCurrentHour + 1) % 24;
                }
                if (tempMinute == 0 && mCurrentMinute == -1) {
                    mCurrentHour = (mCurrentHour + 23) % 24;
                }
                if (tempMinute != mCurrentMinute) {
                    mCurrentMinute = (mCurrentMinute + 60) % 60;
                    updateMinuteDisplay();
                    updateHourDisplay();
                }
                onTimeChanged();
            }
        });

        /* Get the localized am/pm strings and use them in the button */
        mAmPmButton = (Button)findViewById(R.id.amPm);

        // update controls to initial state
        configurePickerRanges();

        // set to current time
        Calendar cal = Calendar.getInstance();
        // The setters below do not notify. onTimeChanged calls the listener without a null check,
        // so a non-null listener must be in place before any user input.
        setOnTimeChangedListener(NO_OP_CHANGE_LISTENER);
        setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        setCurrentMinute(cal.get(Calendar.MINUTE));
        setCurrentSecond(cal.get(Calendar.SECOND));

        mIsAm = getCurrentHour() < 12;

        final DateFormatSymbols dfs = new DateFormatSymbols();
        final String[] amPmStrings = dfs.getAmPmStrings();
        // Calendar.AM and Calendar.PM index the AM/PM strings of the default locale.
        mAmText = amPmStrings[Calendar.AM];
        mPmText = amPmStrings[Calendar.PM];
        // The labels are assigned just above, so the updateHourDisplay calls made by the setters
        // earlier in this constructor passed null text. This line sets the real label.
        mAmPmButton.setText(mIsAm ? mAmText : mPmText);
        mAmPmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFocus();
                // Flips the stored 0-23 hour by twelve. For example, 9 becomes 21 when switching
                // to PM, and 21 becomes 9 when switching back.
                if (mIsAm) {
                    if (mCurrentHour < 12) {
                        mCurrentHour += 12;
                    }
                } else {
                    if (mCurrentHour >= 12) {
                        mCurrentHour -= 12;
                    }
                }
                mIsAm = !mIsAm;
                mAmPmButton.setText(mIsAm ? mAmText : mPmText);
                onTimeChanged();
            }
        });

        // The child views are created after the super constructor applied any disabled state, so
        // that state is passed on to them here.
        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mSecondPicker.setEnabled(enabled);
        mMinutePicker.setEnabled(enabled);
        mHourPicker.setEnabled(enabled);
        mAmPmButton.setEnabled(enabled);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState, mCurrentHour, mCurrentMinute);
        ss.mSeconds = mCurrentSeconds;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this class's onSaveInstanceState; any other Parcelable
        // throws ClassCastException.
        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());

        setCurrentHour(ss.getHour());
        setCurrentMinute(ss.getMinute());
        setCurrentSecond(ss.mSeconds);
    }

    /**
     * Set the callback that indicates the time has been adjusted by the user.
     * 
     * @param onTimeChangedListener
     *            the callback, should not be null.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        mOnTimeChangedListener = onTimeChangedListener;
    }

    /**
     * @return The current hour (0-23).
     */
    public Integer getCurrentHour() {
        return mCurrentHour;
    }

    /**
     * Set the current hour (0-23).
     */
    public void setCurrentHour(Integer currentHour) {
        // No range check is done here. Callers pass 0-23, and updateHourDisplay maps that value
        // for the current mode.
        mCurrentHour = currentHour;
        updateHourDisplay();
    }

    /**
     * Set whether in 24 hour or AM/PM mode.
     * 
     * @param is24HourView
     *            True = 24 hour mode. False = AM/PM.
     */
    public void setIs24HourView(Boolean is24HourView) {
        if (mIs24HourView != is24HourView) {
            mIs24HourView = is24HourView;
            // update controls to the correct state
            configurePickerRanges();
            // The wheel range changes with the mode, so the stored 0-23 hour is shown again. For
            // example, 15 becomes 3 in 12-hour mode.
            updateHourDisplay();
        }
    }

    /**
     * @return true if this is in 24 hour view else false.
     */
    public boolean is24HourView() {
        return mIs24HourView;
    }

    /**
     * @return The current minute.
     */
    public Integer getCurrentMinute() {
        return mCurrentMinute;
    }

    /**
     * Set the current minute (0-59).
     */
    public void setCurrentMinute(Integer currentMinute) {
        mCurrentMinute = currentMinute;
        updateMinuteDisplay();
    }

    /**
     * @return The current second.
     */
    public Integer getCurrentSeconds() {
        return mCurrentSeconds;
    }

    /**
     * Set the current second (0-59).
     */
    public void setCurrentSecond(Integer currentSeconds) {
        mCurrentSeconds = currentSeconds;
        updateSecondsDisplay();
    }

    @Override
    public int getBaseline() {
        return mHourPicker.getBaseline();
    }

    /**
     * Class for managing state storing/restoring.
     */
    private static class SavedState extends BaseSavedState {

        private final int mHour;

        private final int mMinute;

        private int mSeconds;

        /**
         * Constructor called from {@link TimePicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int hour, int minute) {
            super(superState);
            mHour = hour;
            mMinute = minute;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the same order that writeToParcel writes them: hour, minute, then
            // seconds.
            mHour = in.readInt();
            mMinute = in.readInt();
            mSeconds = in.readInt();
        }

        public int getHour() {
            return mHour;
        }

        public int getMinute() {
            return mMinute;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mHour);
            dest.writeInt(mMinute);
            dest.writeInt(mSeconds);
        }

        @SuppressWarnings("all")
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Writes the stored 0-23 hour to the hour wheel for the current mode. In 12-hour mode 0 shows
     * as 12, 13 shows as 1, and 12 stays 12.
     */
    private void updateHourDisplay() {

        int currentHour = mCurrentHour;
        if (!mIs24HourView) {
            // convert [0,23] ordinal to wall clock display
            if (currentHour > 12) {
                currentHour -= 12;
            } else if (currentHour == 0) {
                currentHour = 12;
            }
        }
        mHourPicker.setValue(currentHour);
        // The AM/PM state always follows the stored hour, also in 24-hour mode where the button is
        // hidden.
        mIsAm = (mCurrentHour < 12);
        mAmPmButton.setText(mIsAm ? mAmText : mPmText);
    }

    /**
     * In 24-hour mode the wheel shows 00-23 padded and hides AM/PM; in 12-hour mode it shows 1-12
     * unpadded. Minutes and seconds are always 0-59.
     */
    private void configurePickerRanges() {
        if (mIs24HourView) {
            mHourPicker.setMinValue(0);
            mHourPicker.setMaxValue(23);
            mHourPicker.setFormatter(TWO_DIGIT_FORMATTER);
            mAmPmButton.setVisibility(View.GONE);
        } else {
            mHourPicker.setMinValue(1);
            mHourPicker.setMaxValue(12);
            mHourPicker.setFormatter(null);
            mAmPmButton.setVisibility(View.VISIBLE);
        }
        mMinutePicker.setMinValue(0);
        mMinutePicker.setMaxValue(59);
        mSecondPicker.setMinValue(0);
        mSecondPicker.setMaxValue(59);
    }

    /**
     * Hides the hour spinner and the AM/PM button, leaving minutes and seconds.
     */
    public void hideHourPicker() {
        mHourPicker.setVisibility(View.GONE);
        mAmPmButton.setVisibility(View.GONE);
    }

    private void onTimeChanged() {
        // Relies on mOnTimeChangedListener being non-null, so setOnTimeChangedListener must not be
        // given null.
        mOnTimeChangedListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute(),
                                             getCurrentSeconds());
    }

    /**
     * Used to configure the ranges of the number pickers.
     * 
     * @param m_end_hour
     *            End hour.
     * @param m_start_hour
     *            Start hour.
     * @param m_end_min
     *            End minutes.
     * @param m_start_min
     *            Start minutes.
     * @param m_start_seconds
     *            Start seconds.
     * @param m_end_seconds
     *            End seconds.
     */
    public void configurePickerRanges(int m_end_hour, int m_start_hour, int m_end_min,
                                      int m_start_min, int m_start_seconds, int m_end_seconds) {
        // Argument order differs: hours and minutes take the end value first, while seconds take
        // the start value first. Ranges are applied as given, and a later change of mode through
        // setIs24HourView overwrites all of them.
        mHourPicker.setMinValue(m_start_hour);
        mHourPicker.setMaxValue(m_end_hour);
        mMinutePicker.setMinValue(m_start_min);
        mMinutePicker.setMaxValue(m_end_min);

        mSecondPicker.setMinValue(m_start_seconds);
        mSecondPicker.setMaxValue(m_end_seconds);

    }

    /**
     * Pads to two digits; for example, 5 becomes "05".
     */
    public static final NumberPicker.Formatter TWO_DIGIT_FORMATTER = new NumberPicker.Formatter() {
        public String format(int value) {
            return String.format("%02d", value);
        }
    };

    private void updateMinuteDisplay() {
        mMinutePicker.setValue(mCurrentMinute);
    }

    private void updateSecondsDisplay() {
        mSecondPicker.setValue(mCurrentSeconds);
    }
}
