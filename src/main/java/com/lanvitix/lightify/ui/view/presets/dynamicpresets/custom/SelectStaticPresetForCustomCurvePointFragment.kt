/*
 * Shows a three-column grid of presets so the user can pick the one to assign to a single point of
 * a custom curve. Arguments carry the curve map and point number, which go to the injected
 * presenter. Taps, back presses and select actions are forwarded to that presenter. The presenter
 * answers through the view methods to fill the adapter, toggle the empty message and drive the
 * host activity, which must implement the listener interface. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvitix.lightify.databinding.FragmentCustomFavoritesBinding
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.GridBorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import javax.inject.Inject

class SelectStaticPresetForCustomCurvePointFragment :
    BaseFragment(),
    ISelectStaticPresetCurvePointContract.IViewSelectStaticPresetCurvePointMvpView {

    companion object {
        val TAG = SelectStaticPresetForCustomCurvePointFragment::class.java.simpleName
        /**
         * The keys written here must match those read in onViewCreated, which casts curveData to
         * MutableMap<Int, CustomCurvePoint>, so any other Serializable fails there with a
         * ClassCastException.
         */
        fun newInstance(curveData: Serializable, pointNumber: Int):
            SelectStaticPresetForCustomCurvePointFragment {
            val fragment = SelectStaticPresetForCustomCurvePointFragment()
            val bundle = Bundle()
            bundle.putSerializable("KEY_CURVE_DATA", curveData)
            bundle.putInt("KEY_POINT_NUMBER", pointNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    //region Variables
    private var _binding: FragmentCustomFavoritesBinding? = null

    /**
     * Assigned only in initRecyclerViews, so calling setCustomPresetList before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var customDynamicCurveSelectPresetAdapter: SelectCustomStaticPresetAdapter
    @Inject
    lateinit var selectStaticPresetForCustomCurvePointPresenter: ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter

    lateinit var selectCustomStaticPresetFragmentListener: SelectStaticPresetForCustomCurvePointListener

    private val NUM_COLUMNS = 3

    //endregion

    //region Life Cycle callbacks

    override fun onAttach(context: Context) {
        // Injection has to come first because attachView is called on the injected lateinit
        // presenter.
        AndroidSupportInjection.inject(this)
        this.selectStaticPresetForCustomCurvePointPresenter.attachView(this)
        // The host activity must implement the listener, or this cast throws when the fragment
        // attaches.
        selectCustomStaticPresetFragmentListener =
            activity as SelectStaticPresetForCustomCurvePointListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the presenter never receives data; a missing point number falls back
        // to 0.
        arguments?.let { args ->
            val map = args.getSerializable("KEY_CURVE_DATA") as MutableMap<Int, CustomCurvePoint>
            val number = args.getInt("KEY_POINT_NUMBER", 0)
            selectStaticPresetForCustomCurvePointPresenter.setData(map, number)
        }
        initRecyclerViews()
    }

    //endregion

    override fun getPresenter(): ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter {
        return selectStaticPresetForCustomCurvePointPresenter
    }

    /**
     * Intentionally a no-op; the bundle is ignored.
     */
    override fun refresh(data: Bundle?) {

    }

    override fun setCustomPresetList(customPresetList: List<ImmutablePreset>) {
        customDynamicCurveSelectPresetAdapter.setItems(customPresetList)
    }

    override fun showNoPresetsCreatedMessage() {
        binding.tvNoPresets.visibility = View.VISIBLE
    }

    override fun hideNoPresetsCreatedMessage() {
        binding.tvNoPresets.visibility = View.GONE
    }

    private fun initRecyclerViews() {
        binding.rvCustomPresetsList.let { rv ->
            rv.layoutManager = GridLayoutManager(context, NUM_COLUMNS)
            rv.setHasFixedSize(true)
            rv.addItemDecoration(GridBorderItemDecoration(context!!))
            rv.isNestedScrollingEnabled = false
            customDynamicCurveSelectPresetAdapter = SelectCustomStaticPresetAdapter(context!!, true)
            rv.adapter = customDynamicCurveSelectPresetAdapter
        }

        // Only a single tap selects a preset; a long press returns true to consume the event
        // without acting, and row clicks do nothing.
        customDynamicCurveSelectPresetAdapter.setListener(object :
            OnRecyclerObjectClickListener<ImmutablePreset> {
            override fun onItemClicked(item: ImmutablePreset, position: Int) {
                setSelectedItem(item)
            }

            override fun onItemLongClicked(item: ImmutablePreset, position: Int): Boolean {
                return true
            }

            override fun onRowClicked(item: ImmutablePreset, position: Int) { }
        })
    }

    private fun setSelectedItem(item: ImmutablePreset) {
        selectStaticPresetForCustomCurvePointPresenter.onPresetClick(item)
    }

    override fun navigateToDefineCustomCurvePointScreen(curvePointMap: Map<Int, CustomCurvePoint>, number: Int) {
        selectCustomStaticPresetFragmentListener.navigateToDefineCustomCurvePointScreen(curvePointMap, number)
    }

    /**
     * Back behaves like the select action, so the presenter handles leaving the screen and the
     * host does not pop it directly.
     */
    override fun onBackPressed() {
        selectStaticPresetForCustomCurvePointPresenter.onSelectClicked()
    }

    override fun showLoadingBar() {
        selectCustomStaticPresetFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        selectCustomStaticPresetFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        selectCustomStaticPresetFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        selectCustomStaticPresetFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        selectCustomStaticPresetFragmentListener.navigateToPreviousScreen()
    }

    /**
     * Entry point for the host's select button; runs the same presenter path as a back press.
     */
    fun onSelectClicked() {
        selectStaticPresetForCustomCurvePointPresenter.onSelectClicked()
    }

    override fun enableSaveButton() {
        selectCustomStaticPresetFragmentListener.enableSaveButton()
    }

    override fun disableSaveButton() {
        selectCustomStaticPresetFragmentListener.disableSaveButton()
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Loading, error and back-navigation calls made on the listener come from IFragmentCallback;
     * this interface adds curve-point navigation and save-button control.
     */
    interface SelectStaticPresetForCustomCurvePointListener : IFragmentCallback {

        fun navigateToDefineCustomCurvePointScreen(curvePointMap: Map<Int, CustomCurvePoint>, number: Int)

        fun enableSaveButton()

        fun disableSaveButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _binding = null
    }
}
