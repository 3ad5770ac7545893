/*
 * Feeds an AdapterView from a list of T, with rows built from one layout. getView inflates a row
 * only when no recycled view is offered and stores the subclass's holder as that view's tag. On
 * every call it sets the holder's position and hands the holder and item to bindViewHolder. The
 * selection is a sorted set of positions kept apart from the items: setItems and clearItems empty
 * it, while addItem leaves it as it is. Each change to the items or the selection calls
 * notifyDataSetChanged so that the list redraws.
 */
package com.lanvitix.lightify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A list adapter over items of type T whose rows are inflated from one layout. Subclasses supply
 * the view holder of a row and bind an item to it; the adapter keeps which positions are selected
 * and answers the clicks on its list.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    protected final Context context;
    protected final Logger logger = new Logger(getClass());
    private final int layoutId;
    /**
     * setItems replaces this list without copying it, so addItem and clearItems change whichever
     * list the caller passed in, and getItems hands out that same list.
     */
    private List<T> items = new ArrayList<>();
    /**
     * A TreeSet, so positions come out in ascending order and a position added twice is stored
     * once. Positions are not shifted when items are added or removed.
     */
    private final Set<Integer> selectedPositions = new TreeSet<>();

    public BaseListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract BaseViewHolder createViewHolder(View view);

    public abstract void bindViewHolder(BaseViewHolder holder, T item);

    // ----- items -----

    /** Shows these items (the list itself, not a copy) and forgets the selection. */
    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a place in the list, not to an item,
        // and changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent for its layout parameters but not attached; the AdapterView
            // attaches the returned row itself.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The holder is created once per inflated row and travels with the view whenever the
            // row is recycled.
            convertView.setTag(createViewHolder(convertView));
        }
        BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
        // A recycled row still holds the position of its last item.
        holder.position = position;
        bindViewHolder(holder, getItem(position));
        return convertView;
    }

    // ----- selection -----

    public boolean isPositionSelected(int position) {
        return selectedPositions.contains(position);
    }

    public void selectPosition(int position) {
        selectedPositions.add(position);
        notifyDataSetChanged();
    }

    public void deselectPosition(int position) {
        selectedPositions.remove(position);
        notifyDataSetChanged();
    }

    public void togglePosition(int position) {
        if (isPositionSelected(position)) {
            deselectPosition(position);
        } else {
            selectPosition(position);
        }
    }

    public void selectAll() {
        // Uses the count at the time of the call, so items added later start unselected.
        for (int i = 0; i < getCount(); i++) {
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /** The selected items in list order. */
    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (int position : selectedPositions) {
            // Positions left over after the list shrank are skipped instead of throwing.
            if (position < items.size()) {
                selected.add(items.get(position));
            }
        }
        return selected;
    }

    // ----- clicks -----

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    /** The views of one row, with the position of the item it shows. */
    public static class BaseViewHolder {
        public int position;
    }
}
