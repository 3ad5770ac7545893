package com.lanvitix.lightify.adapter;

import android.content.Context;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.view.GroupIconCircularView;

import java.util.List;

public abstract class SceneBaseAdapter<T> extends BaseListAdapter<T>
{

	public SceneBaseAdapter(Context context, int resourceId)
	{
		super(context, resourceId);	
	}

	/**
	 * This method will update the group like behaviour of a scene icon to show,
	 * using the colors of up to five of the given lights.
	 */
	protected void updateGroupIcon(GroupIconCircularView groupIconView, List<Light> lights)
	{
		int[] colors = new int[5];
		
		colors[0] = colors[1] = colors[2] = colors[3] = colors[4] = 0;
		if(lights.size() == 1)
		{
			Light light = lights.get(0);
			groupIconView.setGroupLightsColors(ImageUtil.resolveLightColor(light, light.getColorState()));
			groupIconView.setInternalImage(-1);
			return;
		}

		int i = 0;
		for(Light light : lights)
		{
			if(i >= 5)
			{
				break;
			}
			
			colors[i] = ImageUtil.resolveLightColor(light, light.getColorState());
			i++;
		}
		
		groupIconView.setGroupLightsColors(colors[0], colors[1], colors[2], colors[3], colors[4]);
		groupIconView.setInternalImage(-1);
	}
	
}
