/*
 * Shows the switches that have a firmware update and sends the user on to the per-switch update
 * screen. onCreate inflates the layout, attaches itself to the injected presenter and sets up the
 * list, then passes the intent extras to setOTADeviceData. The presenter answers through the view
 * methods below, which fill the adapter, name, version label and icon. Row and item taps go to
 * onSwitchClicked. The two navigate methods fill the same four Bundle keys for
 * UpdateSwitchProcessActivity, taking the OTA fields either from the node or from the
 * manual-update data.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.LayoutSwitchDeviceUpdateBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.webview.WebViewActivity
import javax.inject.Inject

class UpdateDeviceListActivity : BaseActivity(), IUpdateDeviceViewContract.IUpdateDeviceMvpView {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutSwitchDeviceUpdateBinding

    @Inject
    lateinit var updateDevicePresenter: IUpdateDeviceViewContract.IUpdateDevicePresenter

    /**
     * Created in initView. Both the normal and the manual list display methods feed this one
     * adapter.
     */
    private lateinit var adapterAvailableUpdates: UpdateSwitchDeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSwitchDeviceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before setOTADeviceData is called, so the presenter already has a view to call
        // back.
        updateDevicePresenter.attachView(this)
        enableActionBarLayout(true, getString(R.string.lbl_updates),
                true, ClickListenerWithAnalytics { onBackPressed() })
        // Must run before the presenter gets its data, because the display methods use the adapter
        // created here.
        initView()


        // Missing extras become empty strings, since setOTADeviceData takes non-null Strings.
        val deviceModelName = intent.getStringExtra("DEVICE_MODEL_NAME")?:""
        val deviceType = intent.getStringExtra("DEVICE_TYPE")?:""

        // Gives false when there are no extras or no flag.
        val isManualUpdate = intent?.extras?.getBoolean("is_manual_update",false)?:false

        // The cast is to a nullable type, so an absent entry yields null rather than throwing.
        val immutableNodeOTA = intent?.extras?.getSerializable("manual_update_data") as ImmutableNodeOTA?

        updateDevicePresenter.setOTADeviceData(deviceModelName,deviceType, isManualUpdate, immutableNodeOTA)
    }

    override fun getPresenter(): IUpdateDeviceViewContract.IUpdateDevicePresenter {
        return updateDevicePresenter
    }

    private fun initView() {
        binding.rvDevicesList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(BorderItemDecoration(this.context))
        }

        binding.tvWhatsNew.setOnClickListener(
                ClickListenerWithAnalytics {
                    updateDevicePresenter.onWhatsNewClicked()
                }
        )

        adapterAvailableUpdates = UpdateSwitchDeviceListAdapter(this)
        // Row and item clicks both go to onSwitchClicked. Long clicks return false, so they are
        // not consumed.
        adapterAvailableUpdates.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onRowClicked(item: ImmutableNode, position: Int) {
                updateDevicePresenter.onSwitchClicked(item)
            }

            override fun onItemClicked(item: ImmutableNode, position: Int) {
                updateDevicePresenter.onSwitchClicked(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return false
            }
        })
        binding.rvDevicesList.adapter = adapterAvailableUpdates
    }

    override fun navigateToUpdateSwitchProcessActivity(item: ImmutableNode) {
        // The URL, model name and version come from the node's otaInfo; when otaInfo is null, all
        // three are stored as null.
        var bundle = Bundle()
        bundle.putString("SWITCH_ID",item.id)
        bundle.putString("SWITCH_UPDATE_URL",item.otaInfo?.url)
        bundle.putString("DEVICE_MODEL_NAME",item.otaInfo?.modelName)
        bundle.putString("SWITCH_UPDATE_VERSION",item.otaInfo?.newVersion)

        navigator.navigateScreen(this, UpdateSwitchProcessActivity::class.java, false, bundle)
    }


    override fun displayUpdateDeviceList(immutableNodeList: List<ImmutableNode>) {
        adapterAvailableUpdates.setItems(immutableNodeList)
    }

    override fun navigateToUpdateSwitchManualProcessActivity(item: ImmutableNode,
                                                             immutableManualOTA: ImmutableNodeOTA?) {
        // Uses the same keys as the normal flow, but the URL, model name and version come from the
        // manual OTA data rather than the node.
        var bundle = Bundle()
        bundle.putString("SWITCH_ID",item.id)
        bundle.putString("SWITCH_UPDATE_URL",immutableManualOTA?.url)
        bundle.putString("DEVICE_MODEL_NAME",immutableManualOTA?.modelName)
        bundle.putString("SWITCH_UPDATE_VERSION",immutableManualOTA?.newVersion)

        navigator.navigateScreen(this, UpdateSwitchProcessActivity::class.java, false, bundle)
    }

    override fun displayManualUpdateDeviceList(immutableNodeList: List<ImmutableNode>) {
        adapterAvailableUpdates.setItems(immutableNodeList)
    }

    override fun displayVersionName(newVersion:String) {
        // The version is placed into a formatted string resource rather than shown raw.
        binding.tvUpdateDeviceVersion.text = getString(R.string.lbl_new_version_formatted_android,newVersion)
    }

    override fun setSwitchName(modelName:String) {
        binding.tvUpdateDeviceName.text = modelName
    }

    override fun navigateToWhatsNewScreen(url: String) {
        var bundle = Bundle()
        bundle.putString("URL_TO_LOAD", url)
        // The title goes as a string resource id, not as text.
        bundle.putInt("SCREEN_TITLE",R.string.lbl_update_details)
        bundle.putBoolean("IS_MULTILANGUAGE_MODE",false)

        navigator.navigateScreen(this, WebViewActivity::class.java, false, bundle)
    }

    override fun setFourButtonSwitchIcon() {
        // The three icon setters only swap the drawable; the presenter picks which one to call.
        binding.iconUpdateDevice.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_4_button_switch))
    }

    override fun setThreeButtonSwitchIcon() {
        binding.iconUpdateDevice.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_3_button_switch))
    }

    override fun setTwoButtonSwitchIcon() {
        binding.iconUpdateDevice.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_2_button_switch))
    }
}
