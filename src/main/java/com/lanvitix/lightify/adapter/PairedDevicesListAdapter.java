/*
 * Shows the lights returned by Devices.getActionableLights() as rows with a checkbox each and
 * remembers which ones the user unchecked. The check state sits in a map keyed by a ByteBuffer
 * wrapped around each light's address. Every notifyDataSetChanged() reloads the lights and carries
 * the old states over, so a light keeps its state across reloads. bindItem stores the same key as
 * the checkbox tag, which lets the listener find the row's entry, and getUncheckedLights() reads
 * the map to report the lights left unchecked.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.widget.CompoundButton;

import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PairedDevicesListAdapter extends GatewayScannedAPListAdapter
{
	private Logger logger = new Logger(PairedDevicesListAdapter.class);
	private final Object lock = new Object();
	
	private List<Light> lights;
	/**
	 * ByteBuffer equality and hash depend on the remaining bytes, so two wrappers of equal
	 * addresses find the same entry, which a raw byte[] key would not.
	 */
	private HashMap<ByteBuffer, PairedLights> pairedLights;	
	
	public PairedDevicesListAdapter(Activity activity)
	{
		super();
		this.activity = activity;
		onboardMode = true;
		pairedLights = new HashMap<ByteBuffer, PairedLights>();
		loadPairedLights();
	}
	
	/**
	 * Builds a new map and swaps it in, so lights that are no longer returned are dropped, and the
	 * old map is still readable while the old states are copied over.
	 */
	private void loadPairedLights()
	{
		synchronized (lock)
		{
			lights = Devices.getInstance().getActionableLights();
			HashMap<ByteBuffer, PairedLights> pairedLightsTemp = new HashMap<ByteBuffer, PairedDevicesListAdapter.PairedLights>();
			for (Light light : lights)
			{
				ByteBuffer buffer = ByteBuffer.wrap(light.getAddress());
				PairedLights paired = pairedLights.get(buffer);
				// lights not seen before start out checked
				boolean checked = paired == null || paired.isChecked();
				pairedLightsTemp.put(buffer, new PairedLights(light, checked));
			}
			pairedLights = pairedLightsTemp;
		}
	}
	
	@Override
	public void notifyDataSetChanged()
	{
		loadPairedLights();
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		// The count comes from the list loaded by the last reload, so it matches the positions
		// bindItem reads.
		return lights.size();
	}

	@Override
	protected void bindItem(ItemViewHolder holder, int position)
	{
		synchronized (lock)
		{
			Light light = lights.get(position);
			holder.nameView.setText(light.getName());
			ByteBuffer buffer = ByteBuffer.wrap(light.getAddress());
			PairedLights paired = pairedLights.get(buffer);
			// The tag carries the map key to the checked listener; only the buffer's content has
			// to match the map key.
			holder.checkBox.setTag(buffer);
			// With no entry the checkbox keeps whatever state the recycled view had.
			if (paired != null)
			{
				holder.checkBox.setChecked(paired.isChecked());
			}
		}
	}
	
	@Override
	protected CompoundButton.OnCheckedChangeListener createCheckedListener()
	{
		return new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				try
				{
					ByteBuffer nodeId = (ByteBuffer)buttonView.getTag();
					PairedLights paired = pairedLights.get(nodeId);
					// An unknown tag yields null here, and the exception that follows is caught
					// and logged, not thrown to the view.
					paired.setChecked(isChecked);
					logger.logInfo("PairedDevicesListAdapter: light with node id: " + nodeId + ", is " + "Checked: " + isChecked);
				}
				catch (Exception e)
				{
					logger.logError(e);
				}				
			}			
		};
	}
	
	/**
	 * The result follows HashMap iteration order, not the order of the rows.
	 */
	public ArrayList<Light> getUncheckedLights()
	{
		ArrayList<Light> uncheckedLights = new ArrayList<Light>();
		for (PairedLights paired : pairedLights.values())
		{
			if (!paired.isChecked())
			{
				uncheckedLights.add(paired.getLight());
			}
		}
		return uncheckedLights;
	}
	
	private class PairedLights
	{
		private Light light;
		private boolean checked;
		
		public PairedLights(Light light, boolean checked)
		{
			super();
			this.light = light;
			this.checked = checked;
		}
		public Light getLight()
		{
			return light;
		}		
		public boolean isChecked()
		{
			return checked;
		}
		public void setChecked(boolean checked)
		{
			this.checked = checked;
		}		
	}
}
