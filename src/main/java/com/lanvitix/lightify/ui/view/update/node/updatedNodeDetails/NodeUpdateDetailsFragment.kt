/*
 * Shows firmware-update details for one device model: the model name, icon and new-version text,
 * plus two collapsible lists of nodes, one already up to date and one with an update available.
 * newInstance stores the model name and version in the arguments bundle. onViewCreated reads them
 * back, sets up both RecyclerViews and their adapters, wires the section headers, then hands the
 * values to the injected presenter. From then on the presenter drives the view through the
 * contract methods, filling the adapters, showing or hiding sections, and expanding or collapsing
 * lists. Injection must run in onAttach before the presenter is used, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentNodeUpdateDetailsBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.factory.DeviceTypeIconFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IBaseRecyclerListener
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NodeUpdateDetailsFragment : BaseFragment(), INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentMVPView {

    /**
     * Set by AndroidSupportInjection in onAttach; used from onViewCreated onward and by the header
     * click listeners.
     */
    @Inject
    lateinit var nodeUpdateDetailsFragmentPresenter: INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter

    /**
     * Lists the up-to-date nodes; assigned in onViewCreated, so a contract call such as
     * showUptoDateDevices before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapterNodeUpdateDetails : UpdatedNodeDetailsAdapter

    /**
     * Lists the nodes that still have an update available; it has the same lateinit timing rule as
     * the other adapter.
     */
    lateinit var adapterNodeNotUpdateDetails : AvailableUpdateNodeDetailsAdapter

    private var _binding: FragmentNodeUpdateDetailsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any view method called outside that
     * window fails on the !! with a NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG = NodeUpdateDetailsFragment::class.java.simpleName
        fun newInstance(
            modelName: String,
            newVersion: String,
        ): NodeUpdateDetailsFragment {
            val fragment = NodeUpdateDetailsFragment()

            val extraInfo = Bundle()
            // These literal keys must match the ones read back in onViewCreated; a typo in either
            // place silently yields null.
            extraInfo.putString("DEVICE_MODEL_NAME", modelName)
            extraInfo.putString("DEVICE_MODEL_NEW_OTA_VERSION", newVersion)
            fragment.arguments = extraInfo
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the presenter field is populated before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNodeUpdateDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before setModelNameAndNewVersion is called at the end of this method, so the
        // presenter already has a view to call back into.
        nodeUpdateDetailsFragmentPresenter.attachView(this)

        // Either value is null if the fragment was built without newInstance; the null is passed
        // on unchanged to the presenter.
        val deviceModelName : String? = arguments?.getString("DEVICE_MODEL_NAME")

        val newVersion : String? = arguments?.getString("DEVICE_MODEL_NEW_OTA_VERSION")

        binding.rvNodeUpdatedList.setHasFixedSize(true)
        binding.rvNodeUpdatedList.layoutManager = LinearLayoutManager(context)
        // context!! throws if the fragment is detached; in onViewCreated it is attached, so this
        // normally holds.
        binding.rvNodeUpdatedList.addItemDecoration(BorderItemDecoration(context!!))

       // The let wraps the adapter creation and the !! unwraps the result, so the adapter is built
       // with a non-null context.
       adapterNodeUpdateDetails = context?.let { UpdatedNodeDetailsAdapter(it) }!!

        // Item clicks in either list are ignored
        adapterNodeUpdateDetails.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
            }
        })

        binding.rvNodeUpdatedList.adapter = adapterNodeUpdateDetails


        binding.rvNodeNotUpdatedList.setHasFixedSize(true)
        binding.rvNodeNotUpdatedList.layoutManager = LinearLayoutManager(context)
        binding.rvNodeNotUpdatedList.addItemDecoration(BorderItemDecoration(context!!))

        adapterNodeNotUpdateDetails = context?.let { AvailableUpdateNodeDetailsAdapter(it) }!!

        adapterNodeNotUpdateDetails.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
            }
        })

        binding.rvNodeNotUpdatedList.adapter = adapterNodeNotUpdateDetails


        // Tapping a section header does not change visibility here; the presenter decides what
        // happens.
        binding.layoutUpdateNodeSectionHeader.setOnClickListener {
            // Passes true when the list is currently VISIBLE, and false when it is GONE or
            // INVISIBLE.
            nodeUpdateDetailsFragmentPresenter.onUpdatedHeaderClick(binding.rvNodeUpdatedList.visibility == View.VISIBLE)
        }

        binding.layoutNotUpdateNodeSectionHeader.setOnClickListener {
            nodeUpdateDetailsFragmentPresenter.onNotUpdatedHeaderClick(binding.rvNodeNotUpdatedList.visibility == View.VISIBLE)
        }

        // Runs last, after both adapters are assigned, so any adapter-backed contract method the
        // presenter calls in response finds them initialized.
        nodeUpdateDetailsFragmentPresenter.setModelNameAndNewVersion(deviceModelName, newVersion)
    }

    override fun getPresenter(): INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter {
        return nodeUpdateDetailsFragmentPresenter
    }

    /**
     * Back presses are a no-op for this screen.
     */
    override fun onBackPressed() {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun setModelName(typeName: String?) {
        // setModelName and setModelNameWithCount both write tvModelName, so the later call wins.
        binding.tvModelName.text = typeName
    }

    override fun setNewVersion(newVersion: String?) {
        // Both the current-version line and the sub-heading use the same format string with the
        // same newVersion, so they always show identical text.
        binding.tvCurrentVersion.text = getString(R.string.lbl_current_version_formatted_android,newVersion)
        binding.tvNewVersionSubHeading.text = getString(R.string.lbl_current_version_formatted_android,newVersion)
    }

    override fun showAvailableDeviceUpdates(availableUpdates: List<ImmutableNode>) {
        // The "NotUpdate" adapter holds the nodes with available updates, while the "Update"
        // adapter holds the up-to-date ones.
        adapterNodeNotUpdateDetails.setItems(availableUpdates)
    }

    override fun showUptoDateDevices(uptoDateUpdates: List<ImmutableNode>) {
        adapterNodeUpdateDetails.setItems(uptoDateUpdates)
    }

    override fun setModelNameWithCount(modelNameWithCount: String) {
        binding.tvModelName.text = modelNameWithCount
    }

    override fun hideNotUpdateSection() {
        // GONE removes the whole section, header included, and frees its layout space;
        // showNotUpdatedSection reverses it.
        binding.layoutNodeNotUpdatedSection.visibility = View.GONE
    }

    override fun hideUpdateSection() {
        binding.layoutNodeUpdatedSection.visibility = View.GONE
    }

    override fun setUpdatedNodeListVisible() {
        // The expand and collapse helpers receive the list and its arrow image, so the arrow state
        // tracks the list.
        UIUtils.expand(binding.rvNodeUpdatedList, binding.imgNodeUpdateExpand)
    }

    override fun setUpdateNodeListGone() {
        UIUtils.collapse(binding.rvNodeUpdatedList, binding.imgNodeUpdateExpand)
    }

    override fun setNotUpdatedNodeListVisible() {
        UIUtils.expand(binding.rvNodeNotUpdatedList, binding.imgNodeNotUpdateExpand)
    }

    override fun setNotUpdateNodeListGone() {
        UIUtils.collapse(binding.rvNodeNotUpdatedList, binding.imgNodeNotUpdateExpand)
    }

    override fun showNotUpdatedSection() {
        binding.layoutNodeNotUpdatedSection.visibility = View.VISIBLE
    }

    override fun showUpdatedSection() {
        binding.layoutNodeUpdatedSection.visibility = View.VISIBLE
    }

    override fun setModelIconFromNode(immutableNode: ImmutableNode) {
        // Maps the node type to an icon key. For example, UNKNOWN, THIRD_PARTY and any unlisted
        // type all fall back to the "LIGHTS" icon. Only the two-, three- and four-button switches
        // also reveal tvDeviceUpdateInstruction1, and nothing here hides it again, so once shown
        // it stays visible for the life of this view.
        when(immutableNode.nodeType) {
            NodeTypeEnum.LIGHT -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
            NodeTypeEnum.PLUG -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("PLUGS")))
            NodeTypeEnum.TWO_BUTTON_SWITCH ->  {
                binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("TWO_B_SWITCH")))
                binding.tvDeviceUpdateInstruction1.visibility = View.VISIBLE
            }
            NodeTypeEnum.THREE_BUTTON_SWITCH -> {
                binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("THREE_B_SWITCH")))
                binding.tvDeviceUpdateInstruction1.visibility = View.VISIBLE
            }
            NodeTypeEnum.FOUR_BUTTON_SWITCH -> {
                binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("FOUR_B_SWITCH")))
                binding.tvDeviceUpdateInstruction1.visibility = View.VISIBLE
            }
            NodeTypeEnum.MOTION_SENSOR -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("MOTION_CONTACT_SENSOR")))
            NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("MOTION_DAYLIGHT_SENSOR")))
            NodeTypeEnum.CONTACT_SENSOR -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("CONTACT_SENSOR")))
            NodeTypeEnum.UNKNOWN -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
            NodeTypeEnum.THIRD_PARTY -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
            else -> binding.ivModelIcon.setImageDrawable(ContextCompat.getDrawable(context!!, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is destroyed; the
        // adapters and presenter are not cleared here.
        _binding = null
    }

}
