/*
 * Lets the user pick one of the gateways found by NSD discovery and enter the app through it. The
 * list is reloaded from NSDManager in each onStart; the adapter callback only stores the clicked
 * model, and nothing else happens until next is pressed. Next with a selection makes that gateway
 * the active service, sets the cloud result to false, refreshes local/cloud switching, opens the
 * home screen and closes this activity.
 */
package com.lanvitix.lightify.module.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseActivity;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.module.nsd.NSDServiceModel;

import java.util.List;

public class GatewaySelectionActivity extends BaseActivity {
    private GatewayListAdapter adapter;
    private Logger logger = new Logger(getClass());
    private NSDServiceModel selectedGateway = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_selection);

        // Stores the clicked model; a later click replaces it.
        adapter = new GatewayListAdapter(this) {
            @Override
            public void onGatewaySelected(NSDServiceModel model) {
                selectedGateway = model;
            }
        };
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);

        ImageView nextImage = (ImageView) findViewById(R.id.next);
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a hint is toasted only when the list has items; on an
                // empty list the press does nothing.
                if (selectedGateway != null) {
                    NSDManager.getInstance().selectService(selectedGateway);
                    InternetConnectionChecker.onCloudResult(false);
                    LocalCloudSwitchManager.getInstance().refreshAll();
                    ScreenRouter.openHomeScreen(GatewaySelectionActivity.this);
                    GatewaySelectionActivity.this.finish();
                }else if(adapter.getCount() > 0){
                    ToastFactory.makeShortToast(R.string.msg_select_gateway_from_list).show();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshGatewayList();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Takes the current discovery snapshot; gateways found later appear only after the next
     * onStart.
     */
    private synchronized void refreshGatewayList() {
        List<NSDServiceModel> gateways = NSDManager.getInstance().getServiceModels();
        adapter.setItems(gateways);
        adapter.notifyDataSetChanged();
    }


    @Override
    public String getTrackingName() {
        return "Gateway Selection Screen";
    }
}
