/*
 * Backs the palette ListView. It binds each ColorPalette's title, text color and rounded image
 * into a row and keeps track of exactly one ticked row. Tapping a row goes from onItemClick to
 * selectPalette, which ticks that row and unticks the previous one. The per-row checked-change
 * listener also updates selectedPalette as toggles change. ColorPaletteActivity reads the final
 * choice through getSelectedPalette when the user presses done.
 */
package com.lanvitix.lightify.module.features.tvsimulation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;
import com.lanvitix.lightify.adapter.SchedulerDevicesListAdapter;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;

/**
 * The Adapter for the ListView which displays the color palettes with a tick mark on the selected one
 *
 */
public class ColorPaletteListAdapter extends BaseListAdapter<ColorPalette> {

    private Logger logger = new Logger(SchedulerDevicesListAdapter.class);

    /**
     * The toggle of the row that is currently ticked. selectPalette unticks it when another row is
     * chosen. It is set during binding and on taps.
     */
    private LightifyToggleButton checkedButton = null;

    private Activity activity;

    /**
     * Starts as the palette passed in by the activity, and can be null. Both onItemClick and the
     * toggle listeners change it.
     */
    private ColorPalette selectedPalette;

    public ColorPaletteListAdapter(Activity context, ArrayList<ColorPalette> colorPalettes, ColorPalette selectedPalette) {
        super(context, R.layout.list_item_color_palatte);
        this.activity = context;
        setItems(colorPalettes);
        this.selectedPalette = selectedPalette;
    }

    public ColorPalette getSelectedPalette() {
        return selectedPalette;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectPalette(view, position);
    }


    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, ColorPalette colorPalette) {

        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        // Each toggle's id is set to its row position only so that the checked-change log line can
        // report which row fired.
        holder.tickMark.setId(holder.position);
        // The listener is attached before setChecked below, so preselecting a row during binding
        // also runs the listener with true and sets selectedPalette to that row's palette.
        holder.tickMark.setOnCheckedChangeListener(new OnPalatteSelectionChangedListener(colorPalette));

        holder.nameText.setText(colorPalette.getTitleRes());
        holder.nameText.setTextColor(activity.getResources().getColor(colorPalette.getColorRes()));
        Bitmap img = BitmapFactory.decodeResource(activity.getResources(), colorPalette.getImageRes());
        // The image is decoded at full resource size and then its corners are rounded with a
        // radius of 8 before it becomes the row background.
        Bitmap rounded = ImageUtil.getRoundedCornerBitmap(img, 8);
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), rounded);
        holder.background.setBackgroundDrawable(drawable);
        // Matching is by name rather than equals(), because the preselected palette was
        // deserialized from the timer and is a different object from the list entries.
        if (selectedPalette != null && colorPalette.getName().equals(selectedPalette.getName())) {
            checkedButton = holder.tickMark;
            holder.tickMark.setChecked(true);
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        ColorPaletteListAdapter.ItemViewHolder holder = new ColorPaletteListAdapter.ItemViewHolder();
        holder.nameText = (TextView) view.findViewById(R.id.palatte_name);
        holder.tickMark = (LightifyToggleButton) view.findViewById(R.id.tickmark_view);
        holder.background = (RelativeLayout) view.findViewById(R.id.rl_background);
        return holder;
    }

    /**
     * Expects the tapped row view's tag to hold its ItemViewHolder. The order matters: ticking the
     * new toggle first fires its listener and sets selectedPalette to the new palette. Unticking
     * the old toggle then fires with false, but its name no longer matches selectedPalette, so
     * nothing is cleared. Finally the palette at this list position is assigned explicitly.
     * Tapping the already ticked row leaves it ticked, because it equals checkedButton.
     */
    public void selectPalette(View view, int position) {
        ColorPaletteListAdapter.ItemViewHolder holder = (ColorPaletteListAdapter.ItemViewHolder) view.getTag();
        holder.tickMark.setChecked(true);
        if (checkedButton != null && checkedButton != holder.tickMark) {
            checkedButton.setChecked(false);
        }
        checkedButton = holder.tickMark;
        selectedPalette = getItems().get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    // ############################################# Entity to hold UI controls ########################################

    public static class ItemViewHolder extends BaseListAdapter.BaseViewHolder {
        public TextView nameText;
        public LightifyToggleButton tickMark;
        public RelativeLayout background;
    }

    private class OnPalatteSelectionChangedListener implements CompoundButton.OnCheckedChangeListener {

        ColorPalette palette;

        public OnPalatteSelectionChangedListener(ColorPalette palette) {
            this.palette = palette;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                selectedPalette = palette;
            } else if (selectedPalette != null && palette.getName().equals(selectedPalette.getName())) {
                selectedPalette = null;
            }
            logger.logInfo(": selected palette at position: " + compoundButton.getId() + ", device type: " + palette.getClass().toString());
        }
    }

}
