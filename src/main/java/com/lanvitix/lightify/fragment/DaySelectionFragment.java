/*
 * Shows weekday toggles whose initial selection comes from an int array in the arguments, holding
 * SELECTED or UNSELECTED per day. Each tap flips the view's selected state, recolors its text and
 * reports the day index and new state to the host through OnPerformDaySelection. The host is cast
 * to that interface in onAttach, so it must implement it.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseFragment;
import com.lanvitix.lightify.module.logger.Logger;

public class DaySelectionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Values used both in the argument array and in listener callbacks.
     */
    public static final int UNSELECTED = 0;
    public static final int SELECTED = 1;

    protected Logger logger = new Logger(getClass());
    public static String KEY_DAY_LIST = "key_day_list";

    private View rootView;
    private int[] selectedDays;

    private OnPerformDaySelection daySelectionListener;


    /**
     * Expects an array indexed Sunday 0 through Saturday 6, matching the indices onClick reports.
     */
    public static DaySelectionFragment newInstance(int[] weekdayBitInt) {
        DaySelectionFragment hostFragment = new DaySelectionFragment();
        Bundle args = new Bundle();
        args.putIntArray(KEY_DAY_LIST, weekdayBitInt);
        hostFragment.setArguments(args);
        return hostFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host doesn't implement OnPerformDaySelection; the
        // deprecated Activity overload below does the same.
        daySelectionListener = (OnPerformDaySelection) context;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        daySelectionListener = (OnPerformDaySelection) activity;
    }

    @Override
    public void onDetach() {
        daySelectionListener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_day_selection, container, false);

        // Without arguments selectedDays stays null, and every day starts unselected.
        if (getArguments() != null) {
            selectedDays = getArguments().getIntArray(KEY_DAY_LIST);
        }
        bindWeekdays(true);

        return rootView;
    }

    /**
     * @param enabled: whether the weekdays are to be enabled.
     */
    public void bindWeekdays(boolean enabled) {
        // Requires onCreateView to have run, since rootView is used. Passing false detaches every
        // click listener.
        LinearLayout layoutWeekdays = (LinearLayout) rootView.findViewById(R.id.rl_weekdays);

        for (int i = 0; i < layoutWeekdays.getChildCount(); i++) {
            layoutWeekdays.getChildAt(i).setOnClickListener(enabled ? this : null);
            // The last child maps to index 0 and every other child i maps to i+1; with seven
            // children, child 0 reads index 1 and child 6 reads index 0.
            int daySelectionIndex = i != (layoutWeekdays.getChildCount() - 1) ? i + 1 : 0;
            // Days are only ever marked selected here, so calling this again never clears a
            // selection made earlier.
            if (selectedDays != null && selectedDays[daySelectionIndex] == SELECTED) {
                layoutWeekdays.getChildAt(i).setSelected(true);
                ((TextView) layoutWeekdays.getChildAt(i)).setTextColor(getResources().getColor(R.color.weekday_selected_color));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_Sunday:
                toggleWeekday(v, 0);
                break;

            case R.id.text_Monday:
                toggleWeekday(v, 1);
                break;

            case R.id.text_Tuesday:
                toggleWeekday(v, 2);
                break;

            case R.id.text_Wednesday:
                toggleWeekday(v, 3);
                break;

            case R.id.text_Thursday:
                toggleWeekday(v, 4);
                break;

            case R.id.text_Friday:
                toggleWeekday(v, 5);
                break;

            case R.id.text_Saturday:
                toggleWeekday(v, 6);
                break;

            default:
                break;
        }

    }

    /**
     * Indices follow onClick, Sunday 0 through Saturday 6. For example, tapping an unselected
     * Tuesday selects it and reports (2, SELECTED). selectedDays is not updated.
     */
    protected void toggleWeekday(View v, int day) {
        boolean newSelectedState = !v.isSelected();
        int selectedValue = SELECTED;
        logger.debug("new selected state for weekday: " + newSelectedState);
        v.setSelected(newSelectedState);
        if (newSelectedState) {
            ((TextView) v).setTextColor(getResources().getColor(R.color.weekday_selected_color));
        } else {
            ((TextView) v).setTextColor(getResources().getColor(R.color.weekday_unselected_color));
            selectedValue = UNSELECTED;

        }
        if (daySelectionListener != null) {
            daySelectionListener.onDaySelectionChanged(day, selectedValue);
        }
    }

    @Override
    public String getTrackingName() {
        return null;
    }

    /**
     * Receives the day index 0 to 6 and UNSELECTED or SELECTED.
     */
    public interface OnPerformDaySelection {
        void onDaySelectionChanged(int day, int selectedState);
    }

}
