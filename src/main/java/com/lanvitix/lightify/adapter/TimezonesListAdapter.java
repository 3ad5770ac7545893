/*
 * Feeds a list view with the timezones held by the shared Config instance, read once in the
 * constructor, and shows each as a two-line row of localized city names and a formatted GMT
 * offset. getView reuses rows through a holder kept in each row's tag, so the inflation and view
 * lookups run only when a new row is built.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Timezone;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

public class TimezonesListAdapter extends BaseAdapter {

    private Activity activity;
    private List<Timezone> timezones;
    private Logger logger = new Logger(TimezonesListAdapter.class);

    public TimezonesListAdapter(Activity activity) {
        this.activity = activity;
        // The list reference is kept for the adapter's lifetime; getCount, getItem and getView all
        // index into it, so row positions follow the order Config returns.
        timezones = Config.getInstance().getTimezones();
        logger.logInfo("TimezonesListAdapter: timezones count = " + timezones.size());
    }

    @Override
    public int getCount() {
        return timezones.size();
    }

    @Override
    public Object getItem(int position) {
        return getTimezone(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public Timezone getTimezone(int position) {
        return timezones.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        // A null convertView means there is no row to reuse, so a new one is built and its text
        // views are cached in a holder stored as its tag; a reused row hands back that holder
        // through getTag.
        if (convertView == null) {
            // load the custom layout
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false lets the layout params come from the list
            // while leaving the attaching to the list itself.
            convertView = inflater.inflate(R.layout.list_item_general_settings_layout, parent, false);
            holder = new ItemViewHolder();
            holder.firstLineText = (TextView) convertView.findViewById(R.id.first_line_text);
            holder.secondLineText = (TextView) convertView.findViewById(R.id.second_line_text);
            View checkbox = convertView.findViewById(R.id.second_line_checkbox);
            // The shared settings row layout also has a checkbox and an image, which a timezone
            // row does not use, so both are hidden once when the row is built.
            checkbox.setVisibility(View.GONE);
            View imageView = convertView.findViewById(R.id.second_line_image);
            imageView.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        Timezone timezone = getTimezone(position);
        // Both texts are set on every call, for new and reused rows alike, so a reused row never
        // shows the timezone it held before.
        holder.firstLineText.setText(timezone.getLocalizedCities());
        holder.secondLineText.setText(Timezone.formatGmtOffset(timezone.getOffsetMinutes()));
        return convertView;
    }

    /**
     * Caches the two text views of one row, so binding a reused row skips the findViewById
     * lookups.
     */
    private class ItemViewHolder {
        public TextView firstLineText;
        public TextView secondLineText;
    }
}
