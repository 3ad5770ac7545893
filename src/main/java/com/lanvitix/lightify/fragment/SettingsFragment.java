/*
 * Shows the settings tab of the home screen as an expandable list backed by SettingsAdapter, with
 * every group expanded. On each resume it hides the home activity's toolbar title and arrow and
 * registers a PeriodicUpdateReceiver for the periodic-update-completed broadcast. That receiver is
 * unregistered again in onPause. The host must be a HomeScreenActivity, since onCreateView casts
 * to it.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.SettingsAdapter;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SettingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SettingsFragment extends HomeScreenFragment implements PeriodicUpdateReceivedListener{

    private ExpandableListView expandableListView;
    private SettingsAdapter settingsAdapter;
    /**
     * Created once on the first resume and reused across later resume and pause cycles.
     */
    private BroadcastReceiver periodicUpdateReceiver;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SettingsFragment.
     */
    public static SettingsFragment newInstance(Boolean scenesLoading, String huiBaseUrl) {
        return new SettingsFragment();
    }

    @Override
    public void onPhysicalBackPressed() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // toolbarTitle and toolbarIcon are inherited fields, filled here from the host activity so
        // onResume can hide them.
        toolbarTitle = ((HomeScreenActivity) getActivity()).getTitleView();
        toolbarIcon = ((HomeScreenActivity) getActivity()).getArrowView();
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.expandable_list_view);
        settingsAdapter = new SettingsAdapter(getActivity(), expandableListView);
        expandableListView.setAdapter(settingsAdapter);
        // Called after setAdapter, so the list already has the adapter's groups to expand.
        settingsAdapter.expandAllGroups();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the list on each start so it shows data that changed while the fragment was
        // stopped.
        settingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Done on every resume rather than once, so the views are hidden again each time this tab
        // returns to the foreground.
        toolbarTitle.setVisibility(View.GONE);
        toolbarIcon.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");

        if(periodicUpdateReceiver == null) {

            periodicUpdateReceiver = new PeriodicUpdateReceiver(this);

        }

        // Each register here is matched by the unregister in onPause, which Android requires,
        // because unregistering a receiver that is not registered throws.
        getActivity().registerReceiver(periodicUpdateReceiver, filter);

        super.onResume();
    }

    @Override
    public void onPause() {

        getActivity().unregisterReceiver(periodicUpdateReceiver);

        super.onPause();
    }

    @Override
    public String getTrackingName() {
        return "SettingsTabScreen";
    }

    @Override
    protected View createActionBarView(Activity homeActivity) {
        // Inflates the settings-tab action bar layout, which setupActionBar then fills in.
        return MainApplication.inflateActionBarView(homeActivity, R.layout.action_bar_settings_tab);
    }

    @Override
    protected ImageView getStatusIcon(View rootView) {
        return (ImageView) rootView.findViewById(R.id.status_icon);
    }

    @Override
    protected void setupActionBar(View actionBarView) {
        TextView actionBarTitle = (TextView) actionBarView.findViewById(R.id.settings_title);
        // The title text comes from a string resource rather than from the toolbar title hidden in
        // onResume.
        actionBarTitle.setText(getString(R.string.header_name));
    }

    @Override
    public void onPeriodicUpdateReceived() {

    }
}
