/*
 * Lists static light presets and dynamic scenes for one light, group or scene, and hands a user's
 * choice to the subclass through onPresetSelected or onDynamicSceneSelected. The constructor
 * builds the list once for the light passed in, with entries the device supports ahead of the
 * rest. getView reuses a view holder and binds each row by its IPreset kind. Unsupported rows are
 * greyed out, and tapping one shows a dialog instead of calling the subclass. The same support
 * checks run at build, bind and click time, so a later setLight changes how rows look and act but
 * not their order.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.constants.LightifyConstants;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dynamicscene.CurveConfig;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneConfigActivity;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.utils.DateAndTimeUtils;
import com.lanvitix.lightify.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class PresetsListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener
{
	private Activity activity;
	private Light light;
	private List<IPreset> presets;

    /**
     * Minutes past midnight: 410 is 06:50 and 1260 is 21:00. Field initializers run before the
     * constructor body, so buildPresets already sees these values.
     */
    private int minDaylightMinutes = 410;
    private int maxDaylightMinutes = 1260;
	
	public PresetsListAdapter(Activity activity, Light light)
	{
		super();
		this.activity = activity;
		this.light = light;
		presets = buildPresets();
	}

	@Override
	public Object getItem(int position)
	{
		return presets.get(position);
	}
	
	/**
	 * Only changes support checks and the device sent to the config screen; the preset list is not
	 * rebuilt.
	 */
	public void setLight(Light light)
	{
		this.light = light;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Standard view-holder reuse: a new row is inflated and its child views cached in the tag,
		// and a recycled row reads them back.
		ItemViewHolder holder = null;
		if (convertView == null)
		{
			LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.list_item_presets_layout, parent, false);
			holder = new ItemViewHolder();
			holder.titleView = (TextView)convertView.findViewById(R.id.preset_name);
			holder.explanationView = (TextView)convertView.findViewById(R.id.preset_explaination);
			holder.settingsLayout = (LinearLayout)convertView.findViewById(R.id.settings_layout);
			holder.settingsIcon = (ImageView)convertView.findViewById(R.id.settings_icon);
			holder.backgroundLayout = (RelativeLayout)convertView.findViewById(R.id.rl_background);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ItemViewHolder)convertView.getTag();
		}
		bindPresetView(position, holder);
		return convertView;
	}
	
	/**
	 * Every branch sets title, text colors, background and settings visibility, so a recycled row
	 * shows nothing left from the item it showed before. An IPreset that is neither kind leaves
	 * the row untouched.
	 */
	private void bindPresetView(int position, ItemViewHolder holder)
	{
		IPreset preset = presets.get(position);

		//For Static colors and Temps : old presets
		if (preset.isPreset())
		{
            PresetModel presetModel = (PresetModel)preset;
            boolean isSupported = isPresetSupported(presetModel);

            holder.titleView.setText(presetModel.titleResId);
            // mutate() gives this row its own drawable state, so the color filter does not tint
            // other views that share the same background resource.
            holder.backgroundLayout.setBackgroundResource(R.drawable.preset_item_background);
            if (isSupported) {
                holder.titleView.setTextColor(activity.getResources().getColor(presetModel.getColorResId()));
                holder.explanationView.setTextColor(activity.getResources().getColor(presetModel.getColorResId()));
                holder.explanationView.setText(presetModel.descriptionResId);
                holder.backgroundLayout.getBackground().mutate().setColorFilter(presetModel.color, PorterDuff.Mode.SRC_IN);
            } else {
                holder.titleView.setTextColor(activity.getResources().getColor(R.color.disabled_text));
                holder.explanationView.setTextColor(activity.getResources().getColor(R.color.disabled_text));
                holder.explanationView.setText(activity.getResources().getString(R.string.dynamic_scene_not_supported));
                holder.backgroundLayout.getBackground().mutate().setColorFilter(activity.getResources().getColor(R.color.offline_view_background), PorterDuff.Mode.SRC_IN);
            }
            // Static presets have no configuration screen, so the settings button is hidden.
            holder.settingsLayout.setVisibility(View.GONE);
		}
        //For dynamic scenes
		else if (preset.isDynamicScene())
        {
            DynamicSceneModel dynamicSceneModel = (DynamicSceneModel)preset;
            boolean isSupported = isDynamicSceneSupported(dynamicSceneModel, light);

            holder.titleView.setText(dynamicSceneModel.getNameResId());
            //if preset is supported, set explanation and settings layout
            if (isSupported) {
                holder.titleView.setTextColor(activity.getResources().getColor(dynamicSceneModel.getPresetIndex()));
                holder.explanationView.setTextColor(activity.getResources().getColor(dynamicSceneModel.getPresetIndex()));
                holder.explanationView.setText(dynamicSceneModel.getSortOrder());
                holder.settingsLayout.setVisibility(View.VISIBLE);
                holder.settingsIcon.setImageResource(R.drawable.ic_settings_general);
                // The icon's drawable is mutated before tinting for the same reason as the
                // background.
                holder.settingsIcon.getDrawable().mutate().setColorFilter(activity.getResources().getColor(dynamicSceneModel.getPresetIndex()), PorterDuff.Mode.SRC_ATOP);
                holder.settingsLayout.setOnClickListener(isSupported ? new DynamicSceneClickListener(dynamicSceneModel) : null);

                // The image is decoded and rounded with radius 8 on every bind, not cached.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), dynamicSceneModel.getImageResId());
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), ImageUtil.toRoundedBitmap(bitmap, 8));
                holder.backgroundLayout.setBackgroundDrawable(drawable);
            }
            //if preset is not supported
            else {
                holder.titleView.setTextColor(activity.getResources().getColor(R.color.disabled_text));
                holder.explanationView.setTextColor(activity.getResources().getColor(R.color.disabled_text));
                holder.explanationView.setText(activity.getResources().getString(R.string.dynamic_scene_not_supported));
                // Hiding the settings layout keeps its click listener from a recycled row out of
                // reach.
                holder.settingsLayout.setVisibility(View.GONE);
                holder.backgroundLayout.setBackgroundResource(R.drawable.preset_item_background);
                holder.backgroundLayout.getBackground().mutate().setColorFilter(activity.getResources().getColor(R.color.offline_view_background), PorterDuff.Mode.SRC_IN);
            }

        }
	}

    /**
     * Check if the Dynamic Scene supports the current light
     */
    private boolean isDynamicSceneSupported(DynamicSceneModel dynamicSceneModel, Light light) {
        // Matches the exact runtime class, not instanceof, so any subclass other than Group
        // itself, such as Scene, is reported as unsupported. The light must not be null.
        boolean isSupported = false;

        if (light.getClass() == Light.class) {
            isSupported = dynamicSceneModel.canApplyToLight(light);
        } else if (light.getClass() == Group.class) {
            isSupported = dynamicSceneModel.canApplyToGroup((Group)light);
        }

        return isSupported;
    }

    /**
     * Check if the old presets support the current light
     */
	private boolean isPresetSupported(PresetModel presetModel)
    {
        // With no light every preset counts as supported.
        boolean isSupported = true;
		if (light != null)
		{
			if (light.getClass() == Scene.class)
			{
				isSupported = isPresetSupportedBy((Scene)light, presetModel);
			}
			else
			{
				isSupported = isPresetSupportedBy(light, presetModel);
			}
		}
        return isSupported;
	}
	
	private boolean isPresetSupportedBy(Light light, PresetModel presetModel)
    {
		// A CCT preset needs white-temperature support and a COLOR preset needs color support. Any
		// other curve type, including null, is allowed.
		if (presetModel.getCurveType() == CurveType.CCT)
		{
			return light.supportsCct();
		}
		else if (presetModel.getCurveType() == CurveType.COLOR)
		{
			return light.supportsColor();
		}
		else
		{
			return true;
		}
	}

	@Override
	public int getCount()
	{
		return presets.size();
	}	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Repeats the check used for binding, so a greyed-out row opens the explanatory dialog
		// instead of applying the preset.
		IPreset preset = presets.get(position);
		if (preset.isPreset())
		{
            PresetModel presetModel = (PresetModel)preset;
            if (isPresetSupported(presetModel))
            {
                onPresetSelected(presetModel);
            }
            else {
				DialogFactory.showSingleButtonDialogWithHeader("Preset not supported", activity, R.string.msg_preset_not_supported, presetModel.titleResId, R.string.ok_btn_text, null, true);
            }
		}
		else if (preset.isDynamicScene())
		{
            DynamicSceneModel dynamicPresetModel = (DynamicSceneModel)preset;
			if (isDynamicSceneSupported(dynamicPresetModel, light))
			{
				onDynamicSceneSelected(dynamicPresetModel);
			}
			else
			{
				DialogFactory.showSingleButtonDialogWithHeader("Dynamic curve not supported", activity, R.string.msg_dynamic_scene_not_supported, dynamicPresetModel.getNameResId(), R.string.ok_btn_text, null, true);
			}
		}
	}

	public abstract void onPresetSelected(PresetModel selectedPreset);
	public abstract void onDynamicSceneSelected(DynamicSceneModel dynamicSceneModel);
	
	private class DynamicSceneClickListener implements View.OnClickListener
	{
		private DynamicSceneModel selectedPreset;
		
		DynamicSceneClickListener(DynamicSceneModel selectedPreset)
		{
			this.selectedPreset = selectedPreset;
		}
		
		@Override
		public void onClick(View v) {
			// Reads the light field when clicked, so a light set later with setLight is the device
			// passed to the config screen.
			Intent dynamicSceneIntent = new Intent(activity, DynamicSceneConfigActivity.class);
			dynamicSceneIntent.putExtra("selected_scene", selectedPreset);
			dynamicSceneIntent.putExtra("device", light);
			activity.startActivity(dynamicSceneIntent);
		}		
	}
	
	/**
	 * Two flags pick the cast used in binding and click handling. An implementation returning
	 * false for both is shown as is and ignores clicks.
	 */
	public interface IPreset
	{
		boolean isPreset();
		boolean isDynamicScene();
	}

    /**
     * Builds the list of dynamic scenes and static presets for the current device,
     * supported entries first, unsupported ones after them
     */
    private List<IPreset> buildPresets()
    {
        // Each candidate goes into one of two lists so the supported entries can be placed first
        // while keeping the order they were built in.
        List<IPreset> supportedPresets = new ArrayList<IPreset>();
        List<IPreset> unsupportedPresets = new ArrayList<IPreset>();

        /** DYNAMIC SCENES **/
        //Check only if the current display device is not null and also not scene
        if (light != null && light.getClass() != Scene.class) {
            // Dynamic scenes are built only for a non-null light whose class is not exactly Scene.
            // Each one gets a fresh CurveConfig, because the model keeps a reference to it.
            CurveConfig curveConfig;
            DynamicSceneModel dynamicSceneModel;

            //fireplace
            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(0, 100, 70);
            curveConfig.setBrightnessRange(25, 255, 255);
            curveConfig.setHueRange(0, 14);
            curveConfig.formula = CurveConfig.AgilityFormula.FIREPLACE;
            dynamicSceneModel = new DynamicSceneModel(R.string.fireplace_title, R.string.fireplace_description,
                    R.drawable.fireplace, R.color.bg_white, "Fireplace", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            //ocean
            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(0, 100, 75);
            curveConfig.setBrightnessRange(10, 255, 255);
            curveConfig.setHueRange(220, 245);
            curveConfig.formula = CurveConfig.AgilityFormula.OCEAN;
            dynamicSceneModel = new DynamicSceneModel(R.string.ocean_title, R.string.ocean_description,
                    R.drawable.ocean, R.color.bg_white, "OCEAN", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            //evening
            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(0, 100, 30);
            curveConfig.setBrightnessRange(10, 255, 255);
            curveConfig.formula = CurveConfig.AgilityFormula.EVENING;
            dynamicSceneModel = new DynamicSceneModel(R.string.evening_title, R.string.evening_description,
                    R.drawable.evening, R.color.bg_white, "EVENING", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            //candy
            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(0, 100, 85);
            curveConfig.setBrightnessRange(10, 255, 255);
            curveConfig.formula = CurveConfig.AgilityFormula.CANDY;
            dynamicSceneModel = new DynamicSceneModel(R.string.candy_title, R.string.candy_description,
                    R.drawable.candy, R.color.bg_white, "Candy", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            //colorloop
            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(0, 100, 85);
            curveConfig.setBrightnessRange(10, 255, 255);
            curveConfig.formula = CurveConfig.AgilityFormula.COLOR_LOOP;
            dynamicSceneModel = new DynamicSceneModel(R.string.colorloop_title, R.string.colorloop_description,
                    R.drawable.color_loop, R.color.bg_white, "Color Loop", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            //polarlight
            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(0, 100, 70);
            curveConfig.setBrightnessRange(10, 255, 255);
            curveConfig.formula = CurveConfig.AgilityFormula.POLAR_LIGHT;
            dynamicSceneModel = new DynamicSceneModel(R.string.polar_light_title, R.string.polar_light_description,
                    R.drawable.polar_light, R.color.bg_white, "POLAR LIGHT", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 1;
            curveConfig.setAgilityRange(0, 100, 95);
            curveConfig.setBrightnessRange(10, 255, 255);
            curveConfig.formula = CurveConfig.AgilityFormula.WHITE_AND_WHITE;
            dynamicSceneModel = new DynamicSceneModel(R.string.white_and_white_title, R.string.white_and_white_description,
                    R.drawable.white_and_white, R.color.black, "White and white", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            curveConfig = new CurveConfig();
            curveConfig.colorMode = 1;
            curveConfig.timeUnit = 2;
            curveConfig.setBrightnessRange(1, 255, 255);
            // The current local time is turned into text and parsed back to hour and minute, in
            // the default time zone.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
            Date currentTime = calendar.getTime();
            String currentTimeStr = currentTime.toString();
            int hour = DateAndTimeUtils.parseHour(currentTimeStr);
            int minutes = DateAndTimeUtils.parseMinute(currentTimeStr);
            // Minutes of day, then clamped to 410..1260: 05:30 gives 330 and becomes 410, 14:15
            // gives 855 and stays, 22:00 gives 1320 and becomes 1260. The clamped value is the
            // starting agility inside that range.
            minutes += hour * 60;
            // clamp the current time of day to the daylight range
            if (minutes < minDaylightMinutes)
                minutes = minDaylightMinutes;
            if (minutes > maxDaylightMinutes)
                minutes = maxDaylightMinutes;
            curveConfig.setAgilityRange(minDaylightMinutes, maxDaylightMinutes, minutes);
            curveConfig.formula = CurveConfig.AgilityFormula.DAYLIGHT;
            dynamicSceneModel = new DynamicSceneModel(R.string.day_light_title, R.string.day_light_description,
                    R.drawable.daylight, R.color.black, "DAYLIGHT SIMULATION", curveConfig);
            dynamicSceneModel.setAgilityLabelRes(R.string.lbl_time_of_day);
            dynamicSceneModel.setSpeedLabels(R.string.lbl_morning, R.string.lbl_noon, R.string.lbl_evening);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            // Good night uses an agility range of 1 to 55 with 20 as the start, shown to the user
            // with a duration label and its number.
            curveConfig = new CurveConfig();
            curveConfig.colorMode = 1;
            curveConfig.timeUnit = 1;
            curveConfig.setAgilityRange(1, 55, 20);
            curveConfig.formula = CurveConfig.AgilityFormula.GOOD_NIGHT;
            dynamicSceneModel = new DynamicSceneModel(R.string.goodnight_title, R.string.goodnight_description,
                    R.drawable.good_night_light, R.color.bg_white, "Good night", curveConfig);
            dynamicSceneModel.setAlwaysApplicable(true);
            dynamicSceneModel.setAgilityLabelRes(R.string.duration_text);
            dynamicSceneModel.setShowAgilityValue(true);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(5, 20, 15);
            curveConfig.formula = CurveConfig.AgilityFormula.ACTIVATE;
            dynamicSceneModel = new DynamicSceneModel(R.string.activate_title, R.string.activate_description,
                    R.drawable.activate_gradient, R.color.black, "ACTIVATE", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }

            curveConfig = new CurveConfig();
            curveConfig.colorMode = CurveConfig.MAX_CHANNEL;
            curveConfig.timeUnit = 0;
            curveConfig.setAgilityRange(5, 20, 15);
            curveConfig.formula = CurveConfig.AgilityFormula.CHILL_DOWN;
            dynamicSceneModel = new DynamicSceneModel(R.string.chilldown_title, R.string.chilldown_description,
                    R.drawable.chill_down_gradient, R.color.black, "CHILL DOWN", curveConfig);
            if (isDynamicSceneSupported(dynamicSceneModel, light)) {
                supportedPresets.add(dynamicSceneModel);
            } else {
                unsupportedPresets.add(dynamicSceneModel);
            }
        }

        /** STATIC PRESETS **/
        //Relax
        PresetModel relaxPreset = new PresetModel(LightifyConstants.COLOR_YELLOW, 2700, R.string.preset_relax_title, R.string.preset_relax_msg, R.color.black, CurveType.CCT);
        if (isPresetSupported(relaxPreset))
            supportedPresets.add(relaxPreset);
        else
            unsupportedPresets.add(relaxPreset);

        //Active
        PresetModel activePreset = new PresetModel(LightifyConstants.COLOR_LIGHT_CYAN, 6500, R.string.preset_active_title, R.string.preset_active_msg, R.color.black, CurveType.CCT);
        if (isPresetSupported(activePreset))
            supportedPresets.add(activePreset);
        else
            unsupportedPresets.add(activePreset);

        //Anti-Insect
        PresetModel antiinsectPreset = new PresetModel(LightifyConstants.COLOR_MAROON, -1, R.string.preset_anti_insect_title, R.string.preset_anti_insects_msg, R.color.bg_white, CurveType.COLOR);
        // Temperature -1 marks a preset with no temperature; hasTemperature() then returns false.
        // The COLOR curve type means only color-capable devices support it.
        if (isPresetSupported(antiinsectPreset))
            supportedPresets.add(antiinsectPreset);
        else
            unsupportedPresets.add(antiinsectPreset);

        //unsupported entries go after the supported ones
        supportedPresets.addAll(unsupportedPresets);

        return supportedPresets;
    }

    /**
     * Cached child views of one row, kept as the row view's tag.
     */
    static class ItemViewHolder
    {
        TextView titleView;
        TextView explanationView;
        LinearLayout settingsLayout;
        ImageView settingsIcon;
        RelativeLayout backgroundLayout;
    }
	
	public enum CurveType
	{
		CCT,
		COLOR		
	}

    //Presets that can be applied to lights as is. Temperature is specified in degree kelvins
    public class PresetModel implements IPreset
    {
        /**
         * Filter color used to tint the row background when supported.
         */
        private int color;
        private int temperature;
        private int titleResId;
        private int descriptionResId;
        private int colorResId;
        private CurveType curveType;

        /**
         * Inner, not static, class: an instance needs an enclosing adapter, which buildPresets
         * provides.
         */
        PresetModel(int color, int temperature, int titleResId, int descriptionResId, int colorResId, CurveType curveType) {
            this.color = color;
            this.temperature = temperature;
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
            this.colorResId = colorResId;
            this.curveType = curveType;
        }

        public CurveType getCurveType()
        {
            return curveType;
        }

        public void setCurveType(CurveType curveType) {
            this.curveType = curveType;
        }

        public int getColorResId()
        {
            return colorResId;
        }

        public void setColorResId(int colorResId) {
            this.colorResId = colorResId;
        }

        public int getColor()
        {
            return color;
        }

        public int getTemperature()
        {
            return temperature;
        }

        /**
         * -1 is the no-temperature marker used by color-only presets.
         */
        public boolean hasTemperature()
        {
            return temperature != -1;
        }

        @Override
        public boolean isPreset() {
            return true;
        }

        @Override
        public boolean isDynamicScene() {
            return false;
        }
    }
}
