/*
 * Shows the selected node as the single item of a horizontal list and keeps it current for the
 * hosting activity. The node id comes in through fragment arguments and is read in onCreateView.
 * It is sent to the presenter on each resume. setNode, the view method that delivers a node,
 * stores the node in listMap and passes it to the adapter. refreshAppearanceNode then edits that
 * stored node in place, and ad requests are forwarded to the activity cast to
 * INodeActivityHandler.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.databinding.FragmentLightAppearenceBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightlist.ViewLightAppearanceAdapter

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LightAppearanceFragment : Fragment(),
    ILightAppearanceViewContract.ILightAppearanceMvpView {


    companion object {
        val TAG: String = LightAppearanceFragment::class.java.simpleName

        private const val NODE_ID_TAG = "NODE_ID"

        /**
         * Stores the id under NODE_ID_TAG. For example, newInstance("abc") makes onCreateView set
         * nodeId to abc, and onResume then passes abc to the presenter.
         */
        fun newInstance(nodeId: String): LightAppearanceFragment {
            return LightAppearanceFragment().apply {
                arguments = Bundle().apply {
                    putString(NODE_ID_TAG, nodeId)
                }
            }
        }
    }

    /**
     * Holds the node from the last setNode call and is null until then, so refreshAppearanceNode
     * must not run before setNode.
     */
    private var listMap: ArrayList<ImmutableNode>? = null
    private lateinit var mAdapter: ViewLightAppearanceAdapter
    @Inject
    lateinit var lightAppearanceViewPresenter: ILightAppearanceViewContract.ILightAppearancePresenter
    lateinit var nodeActivityHandler: INodeActivityHandler
    var nodeId = ""

    private var _binding: FragmentLightAppearenceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView clears _binding.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments, nodeId keeps its default.
        if (arguments != null) {
            nodeId = arguments!!.getString(NODE_ID_TAG, "")
        }
        _binding = FragmentLightAppearenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the presenter field is set before the
        // superclass does any lifecycle work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before the cast and the list setup. initRecyclerView runs here,
        // before onResume asks for a node, so mAdapter is ready when setNode needs it.
        lightAppearanceViewPresenter.attachView(this)
        try {
            // Rethrows a failed cast with a message that names the activity.
            nodeActivityHandler = activity as INodeActivityHandler
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement INodeActivityHandler")
        }
        initRecyclerView()
    }

    override fun onDestroy() {
        lightAppearanceViewPresenter.destroy()
        super.onDestroy()
    }

    private fun initRecyclerView() {
        binding.rvLightAppearence.setHasFixedSize(true)
        binding.rvLightAppearence.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // activity!! holds here because the fragment is attached by the time onActivityCreated
        // runs.
        mAdapter = ViewLightAppearanceAdapter(activity!!)
        binding.rvLightAppearence.adapter = mAdapter
        mAdapter.setListener(ListItemClickListener())
    }

    override fun showNetworkErrorMessage() {
        TODO("not implemented")
    }

    override fun showLoadingBar() {
    }

    override fun hideLoadingBar() {
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun navigateToPreviousScreen() {
    }

    override fun setNode(immutableNode: ImmutableNode) {
        // Each call replaces the list with a new one that holds only this node, so the adapter
        // shows exactly one item.
        listMap= ArrayList()
        listMap!!.add(immutableNode)
        (mAdapter).setItems(listMap!!)
    }

    override fun onClickSaveLightAppearance() {
    }

    fun refreshAppearanceNode(color:Int, name:String){
        // Changes colour and name on the stored node objects in place, then redraws all rows.
        listMap!!.forEach {
            it.status.colorValue = color
            it.name = name
        }
        mAdapter.notifyDataSetChanged()
    }

    fun refreshAppearanceNode(on:Boolean){
        // Uses the same in-place pattern for the on state alone.
        listMap!!.forEach {
            it.status.isOn = on
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        lightAppearanceViewPresenter.resume()
        // Asks for the node on every resume, so coming back to the screen reloads it.
        lightAppearanceViewPresenter.getSelectedNodeById(nodeId)
    }

    override fun onPause() {
        super.onPause()
        lightAppearanceViewPresenter.pause()
    }

    override fun showTopBannerAdView(unitId: String) {
        // The ad methods pass their arguments unchanged to the activity and rely on
        // nodeActivityHandler, which is set in onActivityCreated.
        nodeActivityHandler.showTopBannerAdView(unitId)
    }

    override fun hideTopBannerAdView() {
        nodeActivityHandler.hideTopBannerAdView()
    }

    override fun showBottomBannerAdView(unitId: String) {
        nodeActivityHandler.showBottomBannerAdView(unitId)
    }

    override fun hideBottomBannerAdView() {
        nodeActivityHandler.hideBottomBannerAdView()
    }

    override fun showInterstitialAdView(unitId: String, delay: Long) {
        nodeActivityHandler.showInterstitialAdView(unitId, delay)
    }

    override fun hideInterstitialAdView() {
        nodeActivityHandler.hideInterstitialAdView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class ListItemClickListener : OnRecyclerObjectClickListener<ImmutableNode> {
        override fun onItemClicked(item: ImmutableNode, position: Int) {

        }

        override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
            return false
        }

        override fun onRowClicked(item: ImmutableNode, position: Int) {

        }
    }
}
