/*
 * Shows a settings screen that lists "what's new" entries in eight separate RecyclerViews, one for
 * the current list and one for each older list, each with its own version label. After injection
 * in onAttach, onViewCreated attaches the presenter, reads a WhatsNewContentConfig from the
 * arguments, builds the eight adapters from it and then gives all of them one shared click
 * listener. The presenter fills the screen by calling the showWhatsNewContent* and setAppVersion*
 * methods, each of which writes to exactly one adapter or one label. These methods work only
 * between onViewCreated and onDestroyView, because they use the adapters and the view binding.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentWhatsNewSettingsBinding
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewContentConfig
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewListAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WhatsNewSettingsFragment: BaseFragment(), IWhatsNewSettingsContract.IWhatsNewSettingsFragmentView {

    @Inject
    lateinit var whatsNewSettingsPresenter: IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter
    /**
     * Holds the binding only from onCreateView until onDestroyView, so views are not kept alive
     * after the fragment's view is destroyed.
     */
    private var _binding: FragmentWhatsNewSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so each method that touches a
     * view has to run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Each adapter belongs to exactly one RecyclerView and is created only in initView, so reading
     * it before initView runs throws an uninitialized-property error.
     */
    lateinit var whatsNewListAdapter: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_4_0_4: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_2_1: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_2_0_4: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_2_0_3: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_2_0_2: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_2_0_1: WhatsNewListAdapter
    lateinit var whatsNewListAdapter_2_0: WhatsNewListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWhatsNewSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the lists are built.
        whatsNewSettingsPresenter.attachView(this)
        // With no arguments, or an empty bundle, a default config is used. A bundle that lacks the
        // key, or holds a value of another type, skips initView altogether.
        arguments.let {
            if (it == null || it.isEmpty) {
                initView(WhatsNewContentConfig())
            } else {
                if (it.containsKey("whats_new_content_config")) {
                    val whatsNewContentConfig = it["whats_new_content_config"]
                    // The type check replaces a cast, because the bundle value is read untyped.
                    if (whatsNewContentConfig is WhatsNewContentConfig){
                        initView(whatsNewContentConfig)
                    }
                }
            }
        }
        // Must follow initView, because it reads every adapter field that initView assigns.
        initListener()
    }

    /**
     * Hands the injected presenter to BaseFragment as its PresenterLifecycle.
     */
    override fun getPresenter(): PresenterLifecycle {
        return whatsNewSettingsPresenter
    }

    /**
     * Gives every RecyclerView its own LinearLayoutManager and adapter, because a RecyclerView
     * cannot share a layout manager with another one. All eight adapters get the same config. The
     * fragment is attached here, so context!! succeeds.
     */
    private fun initView(whatsNewContentConfig: WhatsNewContentConfig) {
        binding.rvWhatsNewContents.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents.adapter = whatsNewListAdapter

        binding.rvWhatsNewContents404.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_4_0_4 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents404.adapter = whatsNewListAdapter_4_0_4

        binding.rvWhatsNewContents21.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_2_1 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents21.adapter = whatsNewListAdapter_2_1

        binding.rvWhatsNewContents204.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_2_0_4 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents204.adapter = whatsNewListAdapter_2_0_4

        binding.rvWhatsNewContents203.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_2_0_3 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents203.adapter = whatsNewListAdapter_2_0_3

        binding.rvWhatsNewContents202.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_2_0_2 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents202.adapter = whatsNewListAdapter_2_0_2

        binding.rvWhatsNewContents201.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_2_0_1 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents201.adapter = whatsNewListAdapter_2_0_1

        binding.rvWhatsNewContents20.layoutManager = LinearLayoutManager(activity)
        whatsNewListAdapter_2_0 = WhatsNewListAdapter(
            context = context!!,
            whatsNewContentConfig = whatsNewContentConfig
        )
        binding.rvWhatsNewContents20.adapter = whatsNewListAdapter_2_0
    }

    /**
     * The single listener object is shared by all eight adapters.
     */
    private fun initListener() {
        // Items are display-only; clicks are ignored
        val listener = object: OnRecyclerObjectClickListener<WhatsNewDataModel> {
            override fun onItemClicked(item: WhatsNewDataModel, position: Int) {

            }

            override fun onItemLongClicked(item: WhatsNewDataModel, position: Int): Boolean {
                // Returning false reports that the long click was not consumed.
                return false
            }

            override fun onRowClicked(item: WhatsNewDataModel, position: Int) {

            }
        }
        whatsNewListAdapter.setListener(listener)
        whatsNewListAdapter_4_0_4.setListener(listener)
        whatsNewListAdapter_2_1.setListener(listener)
        whatsNewListAdapter_2_0_4.setListener(listener)
        whatsNewListAdapter_2_0_3.setListener(listener)
        whatsNewListAdapter_2_0_2.setListener(listener)
        whatsNewListAdapter_2_0_1.setListener(listener)
        whatsNewListAdapter_2_0.setListener(listener)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so whatsNewSettingsPresenter is set before
        // onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * These empty methods are part of the view contract and take no action on this screen.
     */
    override fun refresh(data: Bundle?) {

    }

    override fun showErrorMsg() {

    }

    /**
     * Each showWhatsNewContent* call passes its list straight to the matching adapter's setItems.
     * For example, showWhatsNewContent_2_1 fills only rvWhatsNewContents21.
     */
    override fun showWhatsNewContent(whatsNewDataList: List<WhatsNewDataModel>) {
        whatsNewListAdapter.setItems(whatsNewDataList)
    }

    override fun showWhatsNewContent_4_0_4(whatsNewDataList_4_0_4: List<WhatsNewDataModel>) {
        whatsNewListAdapter_4_0_4.setItems(whatsNewDataList_4_0_4)
    }

    override fun showWhatsNewContent_2_1(whatsNewDataList_2_1: List<WhatsNewDataModel>) {
        whatsNewListAdapter_2_1.setItems(whatsNewDataList_2_1)
    }

    override fun showWhatsNewContent_2_0_4(whatsNewDataList_2_0_4: List<WhatsNewDataModel>) {
        whatsNewListAdapter_2_0_4.setItems(whatsNewDataList_2_0_4)
    }

    override fun showWhatsNewContent_2_0_3(whatsNewDataList_2_0_3: List<WhatsNewDataModel>) {
        whatsNewListAdapter_2_0_3.setItems(whatsNewDataList_2_0_3)
    }

    override fun showWhatsNewContent_2_0_2(whatsNewDataList_2_0_2: List<WhatsNewDataModel>) {
        whatsNewListAdapter_2_0_2.setItems(whatsNewDataList_2_0_2)
    }

    override fun showWhatsNewContent_2_0_1(whatsNewDataList_2_0_1: List<WhatsNewDataModel>) {
        whatsNewListAdapter_2_0_1.setItems(whatsNewDataList_2_0_1)
    }

    override fun showWhatsNewContent_2_0(whatsNewDataList_2_0: List<WhatsNewDataModel>) {
        whatsNewListAdapter_2_0.setItems(whatsNewDataList_2_0)
    }

    override fun setCurrentAppVersion() {
        // The current version is a fixed literal, formatted through the same lbl_version_android
        // string that the older labels use.
        binding.tvAppVersionCurrent.text = getString(R.string.lbl_version_android, "4.0.5")
    }

    /**
     * Each setAppVersionOlder* call formats the version text given by the presenter into its own
     * TextView. For example, a "2.1" passed to setAppVersionOlder_2_1 goes into tvAppVersion21.
     */
    override fun setAppVersionOlder_4_0_4(version: String) {
        binding.tvAppVersion404.text = getString(R.string.lbl_version_android, version)
    }

    override fun setAppVersionOlder_2_1(version: String) {
        binding.tvAppVersion21.text = getString(R.string.lbl_version_android, version)
    }

    override fun setAppVersionOlder_2_0_4(version: String) {
        binding.tvAppVersion204.text = getString(R.string.lbl_version_android, version)
    }

    override fun setAppVersionOlder_2_0_3(version: String) {
        binding.tvAppVersion203.text = getString(R.string.lbl_version_android, version)
    }

    override fun setAppVersionOlder_2_0_2(version: String) {
        binding.tvAppVersion202.text = getString(R.string.lbl_version_android, version)
    }

    override fun setAppVersionOlder_2_0_1(version: String) {
        binding.tvAppVersion201.text = getString(R.string.lbl_version_android, version)
    }

    override fun setAppVersionOlder_2_0(version: String) {
        binding.tvAppVersion20.text = getString(R.string.lbl_version_android, version)
    }

    /**
     * Back presses take no extra action here.
     */
    override fun onBackPressed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super.onDestroyView means any later call to a show or set
        // method throws instead of writing to destroyed views.
        _binding = null
    }

    companion object {
        /**
         * Stores the config as a Serializable under the same key that onViewCreated reads back,
         * which makes this the way to pass a non-default config.
         */
        fun newInstance(whatsNewContentConfig: WhatsNewContentConfig): WhatsNewSettingsFragment {
            val fragment = WhatsNewSettingsFragment()
            val arguments = Bundle()
            arguments.putSerializable(
                "whats_new_content_config",
                whatsNewContentConfig
            )
            fragment.arguments = arguments
            return fragment
        }
    }

}
