/*
 * Shows CustomRingtone rows, each with a toggle, and keeps one choice. The choice is stored both
 * as a name and as the toggle last checked. Binding resets the toggle and checks it again only
 * when the row's name equals the selected name, so recycled rows show the right state. The
 * toggle's id holds the row position, which lets the shared listener map a toggle back to its
 * item. selectRingtoneAt checks the tapped row, unchecks the previous one and writes the final
 * name last.
 */
package com.lanvitix.lightify.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.wakeuplight.CustomRingtone;
import com.lanvitix.lightify.utils.StringUtil;
import com.lanvitix.lightify.view.LightifyToggleButton;

public class RingtoneListAdapter extends BaseListAdapter<CustomRingtone>
{
	/**
	 * The toggle view checked most recently. Because views are recycled, it may by now show a
	 * different row.
	 */
	private LightifyToggleButton selectedToggle = null;
	private String selectedRingtoneName;
	private Context context2;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// We do not need this
	}
	
	public static class ItemViewHolder extends BaseListAdapter.BaseViewHolder
	{
		public TextView nameView;
        public LightifyToggleButton toggleButton;
    }
	
	public RingtoneListAdapter(Context context)
	{
		super(context, R.layout.list_item_scheduler_devices_layout);
		context2 = context;
	}

	@Override
	public void bindViewHolder(BaseListAdapter.BaseViewHolder viewHolder, CustomRingtone ringtone)
	{
    	RingtoneListAdapter.ItemViewHolder holder = (RingtoneListAdapter.ItemViewHolder)viewHolder;
    	holder.nameView.setText(StringUtil.replaceAndTitleCase(ringtone.getName(), "_", " "));
    	// The listener is removed before the reset so setChecked(false) does not fire it and
    	// overwrite the selected name.
    	holder.toggleButton.setOnCheckedChangeListener(null);
    	holder.toggleButton.setChecked(false);
    	holder.toggleButton.setOnCheckedChangeListener(new RingtoneListAdapter.OnRingtoneSelectionChangedListener());
    	// the toggle's id carries the item position for the listener
    	holder.toggleButton.setId(holder.position);
    	// The ringtone name must not be null here.
    	if(ringtone.getName().equals(selectedRingtoneName))
    	{
    		selectedToggle = holder.toggleButton;
    		holder.toggleButton.setChecked(true);
    	}
	}

	@Override
	public BaseListAdapter.BaseViewHolder createViewHolder(View view)
	{
    	RingtoneListAdapter.ItemViewHolder holder = new RingtoneListAdapter.ItemViewHolder();
    	holder.nameView = (TextView)view.findViewById(R.id.device_name);
    	holder.nameView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    	holder.toggleButton = (LightifyToggleButton)view.findViewById(R.id.tickmark_view);
    	return holder;
	}

	public void selectItem(View view, int position)
	{
		selectRingtoneAt(view, position);
	}

	public void selectRingtoneAt(View view, int position)
	{
		// Expects the row tag to hold this adapter's ItemViewHolder; anything else throws
		// ClassCastException.
		ItemViewHolder holder = (ItemViewHolder)view.getTag();
		holder.toggleButton.setChecked(true);
		if(selectedToggle != null && selectedToggle != holder.toggleButton)
		{
			// Unchecking fires the listener, which sets the selected name to the previous row's
			// ringtone. The assignment below runs afterwards, so the tapped row's name wins.
			selectedToggle.setChecked(false);
		}
		
		selectedToggle = holder.toggleButton;
		
		this.selectedRingtoneName = getItems().get(position).getName();
	}
	
	public String getSelectedRingtoneName()
	{
		return selectedRingtoneName;
	}
	
	public void setSelectedRingtoneName(String selectedRingtone)
	{
		selectedRingtoneName = selectedRingtone;
	}
	
	private class OnRingtoneSelectionChangedListener implements CompoundButton.OnCheckedChangeListener
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			// Records the name on any change, checked or unchecked, using the position kept in the
			// toggle id.
			selectedRingtoneName = getItems().get(buttonView.getId()).getName();			
			logger.logInfo(RingtoneListAdapter.class.getSimpleName() + ": " + "selected ringtone at position: " + buttonView.getId() + ", name: " + selectedRingtoneName);
		}
		
	}
}
