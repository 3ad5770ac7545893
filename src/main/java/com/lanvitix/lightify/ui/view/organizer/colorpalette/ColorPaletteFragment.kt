/*
 * Shows the color palettes in a RecyclerView and sends user actions to an injected presenter,
 * which pushes list items, selection and scroll position back through the MVP view methods.
 * onViewCreated first attaches the view, then builds the adapter, then forwards the palette,
 * agility and device arguments set by newInstance. This order means the adapter exists before the
 * presenter can call setColorPaletteList or selectColorPalette. The chosen palette and preview
 * failures go up to the host activity through ColorPaletteFragmentListener. The binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.databinding.FragmentColorPaletteBinding
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ColorPaletteFragment : BaseFragment(), IColorPaletteFragmentContract.IColorPaletteFragmentMvpView {

    @Inject
    lateinit var colorPaletteFragmentPresenter: IColorPaletteFragmentContract.IColorPaletteFragmentPresenter

    private var _binding: FragmentColorPaletteBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var fragmentListener: ColorPaletteFragmentListener

    private lateinit var adapter: ColorPaletteListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // The host activity must implement ColorPaletteFragmentListener, or this cast throws
        // ClassCastException when the fragment is attached.
        fragmentListener = activity as ColorPaletteFragmentListener
    }

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so the simple name is used as a
         * fallback.
         */
        val TAG: String = ColorPaletteFragment::class.java.canonicalName ?: ColorPaletteFragment::class.java.simpleName
        fun newInstance(
            colorPalette: String?,
            agility: Int,
            deviceId: String?,
            deviceType: String?
        ): ColorPaletteFragment {

            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated; putString stores the key even
            // for a null value, so the containsKey checks there still pass and the presenter gets
            // null.
            bundle.putString("COLOR_PALETTE", colorPalette)
            bundle.putInt("COLOR_PALETTE_AGILITY", agility)
            bundle.putString("DEVICE_ID", deviceId)
            bundle.putString("DEVICE_TYPE", deviceType)

            val colorPaletteFragment = ColorPaletteFragment()
            colorPaletteFragment.arguments = bundle

            return colorPaletteFragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentColorPaletteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before the argument calls lets the presenter call back into this view while it
        // handles setColorPalette and setSelectedDevice.
        colorPaletteFragmentPresenter.attachView(this)
        initView()
        arguments?.let {
            // Both keys are required because getInt would silently return 0 for a missing agility
            // value.
            if (it.containsKey("COLOR_PALETTE") && it.containsKey("COLOR_PALETTE_AGILITY")) {
                colorPaletteFragmentPresenter.setColorPalette(
                    it.getString("COLOR_PALETTE"),
                    it.getInt("COLOR_PALETTE_AGILITY")
                )
            }
            if (it.containsKey("DEVICE_ID") && it.containsKey("DEVICE_TYPE")) {
                colorPaletteFragmentPresenter.setSelectedDevice(
                    it.getString("DEVICE_ID"),
                    it.getString("DEVICE_TYPE")
                )
            }
        }

    }

    override fun getPresenter(): IColorPaletteFragmentContract.IColorPaletteFragmentPresenter {
        return colorPaletteFragmentPresenter
    }

    private fun initView() {
        with(binding) {
            rvColorPalette.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(BorderItemDecoration(context))
                itemAnimator = CustomItemAnimator()
                // Inside rvColorPalette.apply, this assigns the RecyclerView's own adapter
                // property, not the fragment field.
                adapter =
                    ColorPaletteListAdapter(
                        this@ColorPaletteFragment.context!!,
                        PreviewClickListenerImpl()
                    ).apply {
                        // Keeps the same instance in the fragment field so the presenter-driven
                        // methods below can update the list.
                        this@ColorPaletteFragment.adapter = this
                        setListener(object : OnRecyclerObjectClickListener<ColorPaletteUIModel> {
                            override fun onItemClicked(item: ColorPaletteUIModel, position: Int) {
                                colorPaletteFragmentPresenter.onColorPaletteClick(item)
                            }

                            override fun onItemLongClicked(
                                item: ColorPaletteUIModel,
                                position: Int
                            ): Boolean {
                                // Reports the long click as not handled.
                                return false
                            }

                            override fun onRowClicked(item: ColorPaletteUIModel, position: Int) {

                            }
                        })
                    }
            }
        }
    }

    /**
     * Clears any earlier selection before marking the palette with this name, so at most the new
     * match stays selected, and then redraws every row.
     */
    override fun selectColorPalette(ColorPaletteTypeName: String) {
        adapter.apply {
            deselectAll()
            select(ColorPaletteTypeName)
            notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        colorPaletteFragmentPresenter.onBackPressed()
    }


    inner class PreviewClickListenerImpl : ColorPaletteListAdapter.OnPreviewClickListener {

        override fun onPreviewClick(colorPalette: ColorPaletteUIModel?, progress: Int) {
            // Only the progress value reaches the presenter; the palette argument is dropped.
            colorPaletteFragmentPresenter.onPreviewClick(progress)
        }

        override fun onAgilityValueChange(agilityChange: Int, colorPaletteUIModel: ColorPaletteUIModel?) {
            colorPaletteFragmentPresenter.onProgressChange(agilityChange, colorPaletteUIModel)
        }

    }

    override fun setColorPaletteList(colorPaletteList: List<ColorPaletteUIModel>) {
        adapter.setItems(colorPaletteList)
    }

    override fun setSelectedColorPalette(colorPalette: ColorPaletteUIModel?) {
        fragmentListener.setSelectedColorPalette(colorPalette)
    }

    override fun colorPalettePreviewFailed() {
        fragmentListener.showColorPalettePreviewFailedMessage()
    }

    override fun scrollToColorPalette(item: ColorPaletteUIModel?) {
        // -1 means no match, and then no scroll happens. For example, with names [A, B, C] and
        // item B, the index becomes 1 and the list scrolls to row 1.
        var selectedColorPalettePosition: Int = -1
        adapter.list.forEachIndexed { index, model ->
            // only the first matching entry counts
            if (selectedColorPalettePosition < 0 && item?.name == model.name) {
                selectedColorPalettePosition = index
                return@forEachIndexed
            }
        }
        if (selectedColorPalettePosition >= 0) {
            binding.rvColorPalette.scrollToPosition(selectedColorPalettePosition)
        }
    }

    /**
     * Implemented by the host activity, which the cast in onAttach requires.
     */
    interface ColorPaletteFragmentListener {

        fun setSelectedColorPalette(colorPalette: ColorPaletteUIModel?)

        fun showColorPalettePreviewFailedMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is
        // destroyed.
        _binding = null
    }

    /**
     * Intentionally does nothing; incoming data is ignored.
     */
    override fun refresh(data: Bundle?) {

    }

}
