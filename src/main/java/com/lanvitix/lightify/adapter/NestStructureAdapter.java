/*
 * Shows Nest structures, given as DeviceDetailInfo items, with a tick on the selected row, and
 * turns either a list click or a spinner selection into a single selection followed by a call to
 * the abstract onStructureSelected. Both paths run through selectAndNotify, which clears the
 * selection, selects the row, redraws and only then reports the item; onNothingSelected reports
 * null. selectByAttrName preselects a row without clearing or redrawing, so the caller has to
 * refresh the list itself.
 */
package com.lanvitix.lightify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.device.response.DeviceDetailInfo;
import com.lanvitix.lightify.R;

/**
 * Adapter for choosing a Nest structure, usable as a list and as a spinner.
 */
public abstract class NestStructureAdapter extends BaseListAdapter<DeviceDetailInfo>
        implements AdapterView.OnItemSelectedListener {
    public NestStructureAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, DeviceDetailInfo structure) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The row shows only the part of the attribute name between brackets, as extracted by
        // extractBracketed.
        holder.nameText.setText(extractBracketed(structure.getAttrName()));
        holder.tickView.setVisibility(isPositionSelected(holder.position) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public BaseViewHolder createViewHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.nameText = (TextView) convertView.findViewById(R.id.txt_strcture_name);
        holder.tickView = (ImageView) convertView.findViewById(R.id.img_tick);
        return holder;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectAndNotify(position);
    }

    /**
     * Adds the first row whose attribute name equals the given name exactly to the selection; a
     * null name or no match leaves the selection as it was, and any earlier selection is not
     * cleared.
     */
    public void selectByAttrName(String name) {
        if (name != null) {
            for (int i = 0; i < getCount(); ++i) {
                if (name.equals(getItem(i).getAttrName())) {
                    selectPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns the text between the first '[' and the first ']', e.g. "Home [Cabin]" gives "Cabin"
     * and "a[]" gives an empty string; with no '[', no ']' or a ']' before the '[' (as in "]x[")
     * the input comes back unchanged, and null stays null.
     */
    public static String extractBracketed(String in) {
        if (in == null) {
            return null;
        }
        int open = in.indexOf("[");
        int close = in.indexOf("]");
        if (open < 0 || close < open) {
            return in;
        }
        return in.substring(open + 1, close);
    }

    private class ViewHolder extends BaseViewHolder {
        ImageView tickView;
        TextView nameText;
    }

    private void selectAndNotify(int position) {
        clearSelection();
        selectPosition(position);
        // Redrawing before the callback means the tick has already moved when the subclass reacts
        // to the new structure.
        notifyDataSetChanged();
        onStructureSelected(getItem(position));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectAndNotify(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        onStructureSelected((DeviceDetailInfo) null);
    }

    public abstract void onStructureSelected(DeviceDetailInfo structure);
}
