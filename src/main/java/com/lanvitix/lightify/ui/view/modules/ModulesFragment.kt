package com.lanvitix.lightify.ui.view.modules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentDisplayModulesBinding
import com.lanvitix.lightify.databinding.FragmentSearchSortModulesBinding
import com.lanvitix.lightify.databinding.ModulesLightsListBinding
import com.lanvitix.lightify.databinding.ModulesNoSearchResultLayoutBinding
import com.lanvitix.lightify.r2.domain.uimodel.SortOrder
import com.lanvitix.lightify.ui.view.base.BaseFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView,
    ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener, ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener,
    ModulesSearchSortFragment.IViewModulesListener, ViewModuleSwitchAdapter.SwitchItemListener,
    ViewModulesSensorAdapter.SensorItemListener,
    ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private var _binding: FragmentDisplayModulesBinding? = null
    private var _fragmentSearchSortModulesBinding: FragmentSearchSortModulesBinding? = null
    private var _modulesNoSearchResultLayoutBinding: ModulesNoSearchResultLayoutBinding? = null
    private var _modulesLightsListBinding: ModulesLightsListBinding? = null

    private var imgLightsExpand: ImageView? = null
    private var ivGroupsExpand: ImageView? = null
    private var imgPlugsExpand: ImageView? = null
    private var ivSwitchExpand: ImageView? = null
    private var ivSensorExpand: ImageView? = null
    private var ivMoodsExpand: ImageView? = null
    private var ivUnknownDeviceExpand: ImageView? = null

    private var layoutModulesLightSection: LinearLayout? = null

    private var layoutModulesGroupsSection: LinearLayout? = null
    private var layoutModulesPlugsSection: LinearLayout? = null
    private var layoutModulesSensorSection: LinearLayout? = null
    private var layoutModulesMoodsSection: LinearLayout? = null
    private var layoutModulesSwitchSection: LinearLayout? = null

    private var layoutModulesUnknownDeviceSection: LinearLayout? = null

    private var rvLightList: RecyclerView? = null
    private var rvGroupList: RecyclerView? = null
    private var rvPlugList: RecyclerView? = null
    private var rvSwitchList: RecyclerView? = null
    private var rvSensorList: RecyclerView? = null
    private var rvMoodList: RecyclerView? = null

    private var rvUnknownDeviceList: RecyclerView? = null

    private var tvLights: TextView? = null
    private var tvGroup: TextView? = null
    private var tvPlugs: TextView? = null
    private var tvSwitch: TextView? = null
    private var tvSensor: TextView? = null
    private var tvMoods: TextView? = null
    private var tvUnknownDevice: TextView? = null

    private var nodeId: String? = null
    private var animationCounter = 0
    private var mLastClickTime: Long = 0
    /**
     * Used until another sort order is chosen.
     */
    private var savedSortOrder: SortOrder = SortOrder.Alphabetically
    private lateinit var viewModulesListener: IViewModulesListener

    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    /**
     * One instance lives as long as this fragment, so onHiddenChanged can reset its search UI.
     */
    private var modulesSearchSortFragment = ModulesSearchSortFragment()

    /**
     * These getters throw NullPointerException if used before onCreateView has assigned the
     * backing fields.
     */
    private val binding get() = _binding!!
    private val fragmentSearchSortModulesBinding get() = _fragmentSearchSortModulesBinding!!
    private val modulesNoSearchResultLayoutBinding get() = _modulesNoSearchResultLayoutBinding!!
    private val modulesLightsListBinding get() = _modulesLightsListBinding!!

    companion object {
        val TAG: String = ModulesFragment::class.java.simpleName
        fun newInstance(): ModulesFragment {
            val fragment = ModulesFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All four bindings are inflated without attaching to the container. Only the main
        // binding's root is returned as the fragment view.
        _binding = FragmentDisplayModulesBinding.inflate(inflater, container, false)
        _fragmentSearchSortModulesBinding =
            FragmentSearchSortModulesBinding.inflate(inflater, container, false)
        _modulesNoSearchResultLayoutBinding =
            ModulesNoSearchResultLayoutBinding.inflate(inflater, container, false)
        _modulesLightsListBinding =
            ModulesLightsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.modulesNestedScrollView.visibility = View.VISIBLE
        initRecyclerView()
        initListeners()
        viewModulesListener.setPlusButtonVisible()
        // Touching the layout closes any opened list items; the touch is not consumed
        binding.moduleFragmentLayout.setOnTouchListener { _, _ ->
            lightsAdapter.closeAllItems()
            plugListAdapter.closeAllItems()
            switchListAdapter.closeAllItems()
            sensorListAdapter.closeAllItems()
            groupListAdapter.closeAllItems()
            moodListAdapter.closeAllItems()
            unknownDeviceAdapter.closeAllItems()
            false
        }
        // replace removes any fragment already in the container, so the container holds only this
        // search/sort fragment, the same instance each time.
        childFragmentManager.beginTransaction()
            .replace(R.id.search_fragment_container, modulesSearchSortFragment)
            .commit()
    }

    /**
     * A null bundle leaves nodeId and the presenter's node to remove unchanged.
     */
    override fun refresh(data: Bundle?) {
        if (data != null) {
            // A missing key gives null, and that null is still passed to the presenter.
            nodeId = data.getString("REMOVED_NODE_ID")
            modulesPresenterImpl.setNodeToRemove(nodeId)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that modulesPresenterImpl is set before any
        // lifecycle code that uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement IViewModulesListener.
        // Set here because onAttach runs before onViewCreated, which calls it.
        viewModulesListener = activity as IViewModulesListener
    }

    override fun onBackPressed() {
        viewModulesListener.moveToHomeTab()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the view is set up before the presenter
        // is attached.
        modulesPresenterImpl.attachView(this)
    }

    /**
     * The presenter is told of the visibility change before fetching is stopped or resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        modulesPresenterImpl.onFragmentHidden(hidden)
        if (hidden) {
            modulesSearchSortFragment.resetSearchUI()
            modulesPresenterImpl.stopDataFetching()
        } else {
            // On show, fetching resumes first, then the node to remove is read again from the
            // fragment arguments.
            modulesPresenterImpl.resumeDataFetching()
            refresh(arguments)
        }
    }

    override fun getPresenter(): IViewModulesContract.IViewModulesViewPresenter {
        return modulesPresenterImpl
    }

    /**
     * Does the same as refresh(arguments).
     */
    override fun getSelectedNodeId() {
        if (arguments != null) {
            nodeId = arguments!!.getString("REMOVED_NODE_ID")
            modulesPresenterImpl.setNodeToRemove(nodeId)
        }
    }

    override fun showFabButton() {
        viewModulesListener.showFabButton()
    }

}
