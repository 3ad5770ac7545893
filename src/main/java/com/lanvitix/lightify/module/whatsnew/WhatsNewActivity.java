/*
 * Shows a list of feature highlights taken from WhatsNewFactory's region-filtered items, under an
 * action bar titled with the short app version. onCreate inflates the layout first and then wires
 * every view in onSuccess, because that method looks its views up by id. The next button opens the
 * home screen with isFirstEntry set to 0 through MainApplication.launchActivity. The checkbox
 * writes the don't-show preference on each toggle.
 */
package com.lanvitix.lightify.module.whatsnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.versionranger.VersionUtil;
import com.lanvitix.lightify.utils.LightifyUtility;

public class WhatsNewActivity extends LightifyActivity {

    /**
     * Static, so it is shared by every instance of this screen; onStart raises it to true.
     */
    public static boolean active = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);

        // Has to run after setContentView, since every findViewById in it needs the inflated
        // layout.
        onSuccess();
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }


    private void onSuccess() {
        setupActionBar();

        final ListView lv = (ListView) findViewById(R.id.lv_content);
        final WhatsNewContentAdapter adapter = new WhatsNewContentAdapter(this);

        // Depending on the region, this is either the factory's whole list or a subset picked by
        // title id.
        adapter.setItems(WhatsNewFactory.getInstance().getFilteredItems());
        lv.setAdapter(adapter);

        final ImageButton btnNext = (ImageButton) findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(WhatsNewActivity.this, HomeScreenActivity.class);
                intent.putExtra("isFirstEntry", 0);
                MainApplication.launchActivity(WhatsNewActivity.this, intent, true);
            }
        });

        final CheckBox chkBoxDontShow = (CheckBox) findViewById(R.id.chk_do_no_show_again);
        chkBoxDontShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored on every change rather than on leaving, so unchecking the box turns the
                // preference back off.
                LightifyUtility.setWhatsNewDontShow(isChecked);
            }
        });
    }

    private void setupActionBar() {
        final View actionBarView = MainApplication.setCustomActionBar(this, R.layout.action_bar_whats_new);

        // The title resource is used as a String.format pattern, with the short version as its
        // argument.
        String title = String.format(getResources().getString(R.string.whats_new_title), VersionUtil.getVersionShort());

        final TextView tvCaption = (TextView) actionBarView.findViewById(R.id.whats_new_title);
        tvCaption.setText(title);
    }

    @Override
    public String getTrackingName() {
        return "WhatsNewScreen";
    }
}
