/*
 * Edits one point of a custom dynamic curve. The fragment reads a serialized map of points and a
 * starting point number from its arguments and hands them to the injected presenter. After that it
 * passes user input to the presenter: list taps, arrow taps, color, dim level, duration and the
 * preset button. The presenter drives the screen back through the view methods here, which toggle
 * the arrows, fill the horizontal point list, mark the selected row, build or update the orbit
 * view and open the time picker. Results, loading, errors and navigation go to the host activity
 * through the listener interface declared at the bottom.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentDefineCustomDynamicCurvePointBinding
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.customviews.CustomCurvePointTimePickerDialogFragment
import com.lanvitix.lightify.ui.customviews.customcurveorbitview.CurvePointOrbitView
import com.lanvitix.lightify.ui.customviews.customcurveorbitview.CurvePointSettingView
import com.lanvitix.lightify.view.TimePicker
import com.lanvitix.lightify.ui.customviews.timepicker.TimePickerDialogCustomMoods
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import java.io.Serializable
import javax.inject.Inject

class DefineCustomDynamicCurvePointFragment : BaseFragment(),
    IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointView {

    /**
     * Nullable so it can be dropped in onDestroyView; the getter below throws if the view is read
     * outside the window between onCreateView and onDestroyView.
     */
    private var _binding: FragmentDefineCustomDynamicCurvePointBinding? = null
    /**
     * Created in initLightView. updateOrbitValues asserts it is non-null, so initLightView must
     * have run before any orbit update.
     */
    private var curvePointOrbitView: CurvePointOrbitView? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var defineDefineCustomDynamicCurvePresenter: IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter
    /**
     * Assigned in onAttach by casting the activity, so a host activity that does not implement the
     * listener fails there with a ClassCastException.
     */
    lateinit var defineCustomDynamicCurvePointFragmentListener: DefineCustomDynamicCurvePointFragmentListener
    /**
     * Created in initViews, which runs after setData; the adapter methods below need it to exist
     * first.
     */
    private lateinit var mAdapter : CustomCurvePointsAdapter

    /**
     * Sends each color, dim level or duration event from the setting view straight to the
     * presenter; the fragment keeps none of these values itself.
     */
    private val onLightSettingChangedListener = object :
        CurvePointSettingView.OnPointSettingChangedListener {
        override fun onColorChanged(color: Int) {
            defineDefineCustomDynamicCurvePresenter.onColorChanged(color)
        }

        override fun onDimLevelChanged(dimLevel: Int) {
            defineDefineCustomDynamicCurvePresenter.onDimChanged(dimLevel)
        }

        override fun onDurationTap() {
            defineDefineCustomDynamicCurvePresenter.onDurationTap()
        }
    }

    /**
     * Injection has to come before attachView, because the presenter field stays unset until
     * injection fills it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        defineDefineCustomDynamicCurvePresenter.attachView(this)
        defineCustomDynamicCurvePointFragmentListener = activity
                as DefineCustomDynamicCurvePointFragmentListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefineCustomDynamicCurvePointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // Unchecked cast: whatever newInstance stored under this key is treated as a map of
            // int keys to points. The point number falls back to 0 when the key is absent. With
            // null arguments, setData is never called.
            val curveDataMap = arguments!!.getSerializable("KEY_CURVE_DATA") as MutableMap<Int, CustomCurvePoint>
            val pointNumber = arguments!!.getInt("KEY_POINT_NUMBER",0)
            defineDefineCustomDynamicCurvePresenter.setData(curveDataMap, pointNumber)
        }
        initViews()
    }

    private fun initViews() {
        // The context is available here because onViewCreated only runs while the fragment is
        // attached.
        mAdapter = CustomCurvePointsAdapter(context!!)
        binding.rvPointsList.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        binding.rvPointsList.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvPointsList.hasFixedSize()
        binding.rvPointsList.adapter = mAdapter
        mAdapter.setListener(object : OnRecyclerObjectClickListener<CustomCurvePoint> {
            override fun onItemClicked(item: CustomCurvePoint, position: Int) {
                // Redraws every row before the presenter handles the tap. The selected mark itself
                // is changed through updateSelectedPositionOnList.
                mAdapter.notifyDataSetChanged()
                defineDefineCustomDynamicCurvePresenter.onCurvePointClick(item, position)
            }
            override fun onItemLongClicked(item: CustomCurvePoint, position: Int): Boolean {
                // Returning false leaves long clicks unconsumed.
                return false
            }
            override fun onRowClicked(item: CustomCurvePoint, position: Int) {
            }
        })

        // Both arrows go through ClickListenerWithAnalytics, while the favourite button below uses
        // a plain listener.
        binding.ivPrevious.setOnClickListener(
            ClickListenerWithAnalytics {
                defineDefineCustomDynamicCurvePresenter.onPreviousArrowClicked()
            })
        binding.ivNext.setOnClickListener(
            ClickListenerWithAnalytics {
                defineDefineCustomDynamicCurvePresenter.onNextArrowClicked()
            })

        binding.picFavourite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                defineDefineCustomDynamicCurvePresenter.onSelectPresetClick()
            }
        })
    }

    override fun getPresenter(): IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter {
        return defineDefineCustomDynamicCurvePresenter
    }

    override fun initLightView(point: CustomCurvePoint) {
        // Each call builds a new orbit view on viewLightView, and later settings updates target
        // that newest instance.
        curvePointOrbitView = CurvePointOrbitView()
        curvePointOrbitView!!.setupCurvePointOrbitView(
            point, binding.viewLightView,
            onLightSettingChangedListener,
            activity!!
        )
    }

    override fun setResult(curvePointMap : Map<Int, CustomCurvePoint>) {
        defineCustomDynamicCurvePointFragmentListener.setResult(curvePointMap)
    }

    override fun onBackPressed() {
        defineDefineCustomDynamicCurvePresenter.onBackPressed()
    }

    override fun showLoadingBar() {
        defineCustomDynamicCurvePointFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        defineCustomDynamicCurvePointFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        defineCustomDynamicCurvePointFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        defineCustomDynamicCurvePointFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        defineCustomDynamicCurvePointFragmentListener.navigateToPreviousScreen()
    }

    override fun setCurvePointsList(points: List<CustomCurvePoint>) {
        mAdapter.setItems(points)
    }

    override fun showCustomCurvePointTimePicker(
        minutes: Int,
        seconds: Int,
        maxTimeInMinutes: Int,
        maxTimeInSeconds: Int,
        minTimeInSeconds: Int
    ) {
        // The current minutes and seconds preselect the picker. The maximum in minutes and seconds
        // and the minimum in seconds bound what can be chosen. The chosen value comes back through
        // OnTimePickerTapListener.
        val timePicker = CustomCurvePointTimePickerDialogFragment()
        timePicker.init(
            OnTimePickerTapListener(), minutes, seconds,
            R.string.lbl_select_duration, maxTimeInMinutes, maxTimeInSeconds,
            minTimeInSeconds
        )
        // The tag is the Class toString, so it reads "class " followed by the listener's full
        // class name.
        timePicker.show(
            this.parentFragmentManager,
            OnTimePickerTapListener::class.java.toString()
        )
    }

    override fun updateOrbitValues(customCurvePoint: CustomCurvePoint) {
        curvePointOrbitView!!.updateSettings(customCurvePoint)
    }

    override fun refresh(data: Bundle?) {}

    override fun showPreviousArrow() {
        binding.ivPrevious.visibility = View.VISIBLE
    }

    override fun hidePreviousArrow() {
        binding.ivPrevious.visibility = View.GONE
    }

    override fun showNextArrow() {
        binding.ivNext.visibility = View.VISIBLE
    }

    override fun hideNextArrow() {
        binding.ivNext.visibility = View.GONE
    }

    override fun updatePointNumber(number: Int) {
        // The number is shown as plain text, e.g. 3 becomes "3".
        binding.pointNumber.setText(number.toString())
    }

    override fun updateSelectedPositionOnList(pointNumber: Int) {
        // The number is used directly as an adapter position, which starts at zero, so a value of
        // 2 marks the third row. scrollListTo treats its argument the same way.
        mAdapter.lastSelectedItemPosition = pointNumber
        mAdapter.notifyDataSetChanged()
    }

    override fun scrollListTo(pointNumber: Int) {
        binding.rvPointsList.scrollToPosition(pointNumber)
    }

    override fun showNoPresetsCreatedMessage() {
        defineCustomDynamicCurvePointFragmentListener.showNoPresetMessage()
    }

    override fun navigateToCurvePointConfigUsingPresetScreen(
        curvePointMap: Map<Int, CustomCurvePoint>,
        pointNumber:Int
    ) {
        defineCustomDynamicCurvePointFragmentListener
            .navigateToCurvePointConfigUsingPresetScreen(curvePointMap,pointNumber)
    }

    /**
     * Unlike setResult, which goes to the activity, this hands the point data back into the
     * presenter.
     */
    override fun setDefineResult(curvePointData: Map<Int, CustomCurvePoint>) {
        defineDefineCustomDynamicCurvePresenter.setDefineResult(curvePointData)
    }

    /**
     * An inner class, so it can reach the presenter. The hour is ignored; only minutes and seconds
     * are forwarded.
     */
    private inner class OnTimePickerTapListener :
        TimePickerDialogCustomMoods.OnTimeSetListener {
        override fun onTimeSet(
            view: TimePicker,
            hourOfDay: Int,
            minute: Int,
            seconds: Int
        ) {
            defineDefineCustomDynamicCurvePresenter.onNewTimeSet(minute, seconds)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes any later presenter call that touches views fail at the
        // binding getter instead of holding on to the old view tree.
        _binding = null
    }

    /**
     * Contract the host activity must meet. The loading dialog, error and back-navigation calls
     * above also go through this listener, so they come from IFragmentCallback.
     */
    interface DefineCustomDynamicCurvePointFragmentListener : IFragmentCallback {
        fun setResult(curvePointMap: Map<Int, CustomCurvePoint>)
        fun showNoPresetMessage()
        fun navigateToCurvePointConfigUsingPresetScreen(
            curvePointMap : Map<Int, CustomCurvePoint>,
            pointNumber:Int
        )
    }

    companion object {
        val TAG: String = DefineCustomDynamicCurvePointFragment::class.java.simpleName

        /**
         * The keys written here are the ones onViewCreated reads. curveData must really be the map
         * of int keys to points, or that cast fails when the view is created.
         */
        fun newInstance(
            curveData: Serializable,
            pointNumber:Int
        ): DefineCustomDynamicCurvePointFragment {
            val fragment = DefineCustomDynamicCurvePointFragment()
            val args = Bundle()
            args.putSerializable("KEY_CURVE_DATA", curveData)
            args.putInt("KEY_POINT_NUMBER",pointNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
