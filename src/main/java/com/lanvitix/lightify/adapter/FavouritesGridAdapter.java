package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.view.FavouriteCircularView;

import java.util.List;

/**
 * grid view adapter use in favorite color grid view.
 */
public class FavouritesGridAdapter extends BaseAdapter {

	private Logger logger = new Logger(FavouritesGridAdapter.class);

	private Activity activity;
	private List<FavouriteModel> favourites;

	private final float radiusDp = 22.5f;
	private final float strokeWidthDp = 1f;
	/**
	 * Marks an unset brightness or glow resource.
	 */
	private final int emptyValue = -1;

	public FavouritesGridAdapter(Activity activity, List<FavouriteModel> favourites) {
		this.activity = activity;
		this.favourites = favourites;
	}

	/**
	 * it is used to update the grid view once we modify the favourite data
	 * 
	 * @param favourites new favourite list
	 */
	public void setItems(List<FavouriteModel> favourites) {
		this.favourites = favourites;
		notifyDataSetChanged();
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Padding cells beyond the list keep fill colour 0 and brightness -1.
		int fillColor = 0;
		int brightness = -1;
		int size = favourites.size();

		// getCount pads to 16, so positions can exceed the list. For example, with 3 favourites,
		// positions 3 to 15 read no data.
		if (size > 0 && size > position) {
			brightness = favourites.get(position).getBrightness();

			// Only real brightness values are converted; -1 is passed through unchanged.
			if (brightness > (emptyValue)) {
				boolean usePowerCurve = false;
				brightness = LightifyUtility.convertBrightness(brightness, usePowerCurve);
			}
		}

		if (convertView == null) {

			// New views take their brightness at construction. Recycled ones are updated through
			// setBrightness below.
			convertView = createCircularView(brightness);

			convertView.setClickable(false);
			convertView.setFocusable(false);
		} else {
			((FavouriteCircularView) convertView).setBrightness(brightness);
		}

		if (size > 0 && size > position) {

			FavouriteModel data = favourites.get(position);

			if (data.isColor()) {
				fillColor = data.getColor();
			} else if (data.isColorTemperature()) {
				fillColor = LightifyUtility.temperatureToColor(data.getColorTemperature().intValue());
			} else {
				logger.logDebug("invalid favorite data");
			}

		}

		((FavouriteCircularView) convertView).setFillColor(fillColor);

		return convertView;
	}

	private FavouriteCircularView createCircularView(int brightness) {

		FavouriteCircularView circularView = new FavouriteCircularView(activity, 0, -1, dpToPx(radiusDp),
				dpToPx(strokeWidthDp), -1, brightness);

		// Each cell is 50dp square. At density 2.0 that is 100px, with a 45px radius and a 2px
		// stroke.
		circularView.setLayoutParams(new AbsListView.LayoutParams((int) dpToPx(50), (int) dpToPx(50)));
		circularView.setOuterGlowResId(emptyValue);
		return circularView;
	}

	/*
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {

		int size = favourites.size();

		// Fewer than 16 favourites still fill 16 cells; a longer list shows every item.
		if (size < 16) {
			// at least show 16 favourite color circular buttons even if the
			// list has fewer elements
			size = 16;
		}

		return size;
	}

	/*
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/*
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Converts display independent pixel to actual pixel based on device display density.
	 * 
	 * @param dp Display independent pixel.
	 * @return Pixel equivalent of the given dp.
	 */
	protected float dpToPx(float dp) {
		// For example, 22.5dp at density 3.0 gives 67.5px.
		return dp * activity.getResources().getDisplayMetrics().density;
	}

}
