/*
 * Wires a presenter to a drag-and-drop grid of shortcut tiles. Adapter events and drag results go
 * to the presenter. The presenter calls back through the view methods, which update the list or
 * pass the work to the hosting activity. The presenter is attached in onAttach, and the adapter
 * and drag callbacks are built in onViewCreated. The binding exists only between onCreateView and
 * onDestroyView. The view of a tapped tile is remembered so that a later coach mark can point at
 * it.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentShortcutsBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.ui.adapter.ShortcutItemAdapter
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.woxthebox.draglistview.DragListView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The shortcut tiles of ReorderShortcutActivity: the add tile first, then the shortcuts, which can
 * be dragged into a new order or deleted. Navigation, messages and coach marks go to the hosting
 * activity through ShortcutsFragmentListener.
 */
class ReorderShortcutsFragment : BaseFragment(), IShortcutsFragmentContract.IShortcutsFragmentMvpView {

    /**
     * Injected in onAttach, before the view is attached to it.
     */
    @Inject
    lateinit var shortcutsFragmentPresenter: IShortcutsFragmentContract.IShortcutsFragmentPresenter

    /**
     * Null outside the view's lifetime, so a view method that uses binding fails if the presenter
     * calls it after onDestroyView.
     */
    private var _binding: FragmentShortcutsBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: ShortcutItemAdapter
    private lateinit var listener: ShortcutsFragmentListener
    /**
     * Set by the last tile tap and read by showCoachMark; while it is still null, no drag coach
     * mark is shown.
     */
    private var clickedItemView: View? = null

    companion object {
        /**
         * Three tiles per row.
         */
        private const val NUM_COLUMN_SPANS = 3

        fun newInstance(): ReorderShortcutsFragment = ReorderShortcutsFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter exists by the time it is attached
        // below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The hosting context must implement ShortcutsFragmentListener, or this cast throws.
        listener = context as ShortcutsFragmentListener
        shortcutsFragmentPresenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShortcutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ShortcutItemAdapter(context, true)
        adapter.setAdapterListener(object : ShortcutItemAdapter.ShortcutItemAdapterListener {
            override fun onAddShortcutClick() {
                shortcutsFragmentPresenter.onAddShortcutViewClick()
            }

            override fun onItemClickListener(itemView: View, controlableItem: IControllableItem) {
                // Stored before the presenter is told, so showCoachMark can find it if the
                // presenter calls it during this click.
                clickedItemView = itemView
                shortcutsFragmentPresenter.onItemClick(controlableItem)
            }

            override fun onDeleteShortcut(deletingItem: IControllableItem, id: String) {
                shortcutsFragmentPresenter.onDeleteShortcut(deletingItem, id)
            }
        })
        binding.rvShortcutList.setLayoutManager(GridLayoutManager(context, NUM_COLUMN_SPANS))
        binding.rvShortcutList.setAdapter(adapter, true)
        // Tiles may also be dragged sideways, which moving tiles within a grid needs.
        binding.rvShortcutList.setCanDragHorizontally(true)
        // The add tile stays first: nothing is dropped in its place.
        binding.rvShortcutList.setDragListCallback(object : DragListView.DragListCallbackAdapter() {
            override fun canDropItemAtPosition(dropPosition: Int): Boolean = dropPosition != 0
        })
        binding.rvShortcutList.setDragListListener(object : DragListView.DragListListenerAdapter() {
            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                // A drop back at the starting position changes nothing, so no sort request is
                // sent.
                if (fromPosition != toPosition) {
                    // Sends the adapter's list in its new order.
                    shortcutsFragmentPresenter.sortShortcutList(adapter.itemList)
                }
            }
        })
        binding.btnReorderShortcuts.setOnClickListener(ClickListenerWithAnalytics {
            shortcutsFragmentPresenter.onReorderShortcutsClick()
        })
    }

    override fun getPresenter(): IShortcutsFragmentContract.IShortcutsFragmentPresenter {
        return shortcutsFragmentPresenter
    }

    override fun refresh(data: Bundle?) {
    }

    override fun onBackPressed() {
    }

    override fun setShortcutList(shortcutList: List<IControllableItem>) {
        // A copy is handed over, so dragging tiles reorders the adapter's list and not the list
        // the presenter passed in.
        adapter.setItemList(ArrayList(shortcutList))
    }

    override fun navigateToReorderShortcutsView() {
        listener.navigateToReorderShortView()
    }

    override fun navigateToShortcutTypeList() {
        listener.navigateToShortcutTypesList()
    }

    override fun showCoachMark(controlableItem: IControllableItem) {
        // Points at the last tapped tile; nothing is shown if no tile has been tapped.
        clickedItemView?.let {
            listener.showCoachMarkForDragItem(it, getString(R.string.lbl_coachmark_drag_drop_shortcut),
                    getString(R.string.lbl_coachmark_desc_drag_drop_shortcut))
        }
    }

    override fun showCoachMarkForAddShortcut() {
        // Adapter position 0 is the add tile. If its view is not laid out or has been scrolled
        // away, no coach mark is shown.
        binding.rvShortcutList.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.let {
            listener.showCoachMark(it, getString(R.string.lbl_coachmark_add_shortcut),
                    getString(R.string.lbl_coachmark_desc_add_shortcut))
        }
    }

    override fun showCoachMarkForReorderText() {
        // The reorder button gets the fill style of coach mark.
        listener.showFillCoachMark(binding.btnReorderShortcuts, getString(R.string.lbl_coachmark_reorder_shortcut),
                getString(R.string.lbl_coachmark_desc_reorder_shortcut))
    }

    override fun showMaxLimitReachedMessage(limit: Int) {
        listener.showMaxLimitReachedMessage(limit)
    }

    override fun showShortcutDeletingFailedMessage() {
        listener.showShortcutDeleteFailedMessage()
    }

    override fun enableReorderShortcutView() {
        // The presenter decides when reordering is possible; these two methods only switch the
        // button on and off.
        binding.btnReorderShortcuts.isEnabled = true
    }

    override fun disableReorderShortcutView() {
        binding.btnReorderShortcuts.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be garbage collected while the fragment itself lives
        // on.
        _binding = null
    }

    /**
     * Implemented by the hosting activity, whose context onAttach casts to this type.
     */
    interface ShortcutsFragmentListener {
        fun navigateToReorderShortView()
        fun navigateToShortcutTypesList()
        fun showShortcutDeleteFailedMessage()
        fun showMaxLimitReachedMessage(limit: Int)
        fun showCoachMark(view: View, title: String, desc: String)
        fun showCoachMarkForDragItem(view: View, title: String, desc: String)
        fun showFillCoachMark(view: View, title: String, desc: String)
    }
}
