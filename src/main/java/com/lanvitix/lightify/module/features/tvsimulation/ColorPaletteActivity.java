/*
 * Lets the user pick one of four built-in palettes for a TV simulation and returns the choice to
 * the caller as an activity result. The caller's DynamicCurveTimer arrives under
 * DYNAMIC_CURVE_EXTRA, and its current palette preselects a row in the list.
 * ColorPaletteListAdapter tracks the tapped row. The done button reads the adapter's selection,
 * puts it under SELECTED_PALETTE_EXTRA and finishes with RESULT_OK.
 */
package com.lanvitix.lightify.module.features.tvsimulation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;

import java.util.ArrayList;

public class ColorPaletteActivity extends LightifyActivity implements View.OnClickListener {

    public static final String SELECTED_PALETTE_EXTRA = "selected_palatte";
    public static final String DYNAMIC_CURVE_EXTRA = "dynamic_curve";
    private DynamicCurveTimer dynamicCurve;
    private ColorPaletteListAdapter paletteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_palette);
        // The caller must supply extras containing a DynamicCurveTimer under this key, because
        // initViews reads its palette straight away.
        dynamicCurve = (DynamicCurveTimer) getIntent().getExtras().getSerializable(DYNAMIC_CURVE_EXTRA);
        initViews();
    }

    private void initViews() {

        setupActionBar();
        ListView paletteList = (ListView) findViewById(R.id.palette_list_view);
        // The timer's existing palette is passed as the initial selection, so the matching row is
        // shown ticked. A null palette leaves every row unticked.
        paletteAdapter = new ColorPaletteListAdapter(this, createPalettes(), dynamicCurve.getPalette());
        paletteList.setAdapter(paletteAdapter);
        paletteList.setOnItemClickListener(paletteAdapter);

    }


    /**
     * The list order (movies, news, sports, random) is the display order. The adapter's getItemId
     * is the position in this list. Every entry uses the same white text color.
     */
    private ArrayList<ColorPalette> createPalettes() {
        ArrayList<ColorPalette> palettes = new ArrayList<>();
        palettes.add(new ColorPalette(R.string.movie_title, R.drawable.movie, R.color.bg_white));
        palettes.add(new ColorPalette(R.string.news_title, R.drawable.news, R.color.bg_white));
        palettes.add(new ColorPalette(R.string.sports_title, R.drawable.sports, R.color.bg_white));
        palettes.add(new ColorPalette(R.string.random_title, R.drawable.random, R.color.bg_white));
        return palettes;
    }


    private void setupActionBar() {
        final View actionBarView = MainApplication.setActionBarLayout(this, R.layout.action_bar_soft_onoff);
        TextView header = (TextView) actionBarView.findViewById(R.id.soft_on_off_title);
        header.setText(getResources().getString(R.string.lbl_color_palette));
        ImageView backBtn = (ImageView) actionBarView.findViewById(R.id.soft_on_off_back_btn);
        backBtn.setOnClickListener(this);
        TextView done = (TextView)actionBarView.findViewById(R.id.soft_on_off_done_btn);
        done.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.soft_on_off_back_btn:
                onBackPressed();
                break;
            case R.id.soft_on_off_done_btn:
                // Done does nothing while no palette is selected, so the screen stays open until
                // the user picks one.
                if (paletteAdapter != null && paletteAdapter.getSelectedPalette() != null) {
                    Intent intent = new Intent();
                    // This uses the String branch of ColorPalette.equals and compares only the
                    // palette name. A palette whose name matches the select_tone label is not put
                    // in the Intent, and the caller then keeps its previous palette.
                    if (!paletteAdapter.getSelectedPalette().equals(getString(R.string.select_tone))) {
                        intent.putExtra(SELECTED_PALETTE_EXTRA, paletteAdapter.getSelectedPalette());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public String getTrackingName() {
        return "TVSimulationColorPaletteSelectionScreen";
    }
}
