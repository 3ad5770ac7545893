/*
 * Shows the user's groups as a list in which a tap adds or removes that group's shortcut. On view
 * creation the fragment attaches itself to the injected presenter, sets up the list and adapter,
 * and then asks the presenter for the groups. The presenter calls back into showGroups and the
 * message methods. The fragment passes the message calls on to its hosting activity through
 * ShortcutGroupListFragmentListener. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.databinding.FragmentShortcutGroupListBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ShortcutGroupListFragment : BaseFragment(), IShortcutGroupListFragmentContract.IShortcutGroupListFragmentMvpView {
    @Inject
    lateinit var shortcutGroupListFragmentPresenter: IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter

    lateinit var shortcutGroupListFragmentListener: ShortcutGroupListFragmentListener
    lateinit var shortcutGroupListAdapter: ShortcutGroupListAdapter
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentShortcutGroupListBinding? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is set before any later
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host context must implement ShortcutGroupListFragmentListener. If it does not, this
        // cast throws ClassCastException during attach.
        shortcutGroupListFragmentListener = context as ShortcutGroupListFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShortcutGroupListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before fetchGroupList below, because the presenter's observers
        // dereference mvpView with !! when results arrive.
        shortcutGroupListFragmentPresenter.attachView(this)
        binding.rvShortcutGroupList.setHasFixedSize(false)
        binding.rvShortcutGroupList.layoutManager = LinearLayoutManager(activity)
        val decoration = BorderItemDecoration(context!!)
        binding.rvShortcutGroupList.addItemDecoration(decoration)
        // showGroups relies on this lateinit adapter. A call that arrives before onViewCreated has
        // run would throw UninitializedPropertyAccessException.
        shortcutGroupListAdapter = ShortcutGroupListAdapter(context!!)
        shortcutGroupListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableGroup> {

            // Row clicks are ignored. Only item clicks reach the presenter.
            override fun onRowClicked(item: ImmutableGroup, position: Int) {
            }

            override fun onItemClicked(item: ImmutableGroup, position: Int) {
                shortcutGroupListFragmentPresenter.onGroupItemClick(item)
            }

            // Returning true consumes the long click without any action.
            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                return true
            }
        })
        binding.rvShortcutGroupList.adapter = shortcutGroupListAdapter
        shortcutGroupListFragmentPresenter.fetchGroupList()
    }

    override fun showGroups(groupList: List<ImmutableGroup>) {
        // The list arrives already sorted by name by the presenter.
        shortcutGroupListAdapter.setItems(groupList)
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        // Forwarded to the host, which owns the message display.
        shortcutGroupListFragmentListener.showShortcutLimitExceededMessage(errorFactory)
    }

    override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
        shortcutGroupListFragmentListener.showMaxLimitReachedMessage(maxShortcutLimit)
    }

    override fun refresh(data: Bundle?) {
    }

    override fun onBackPressed() {
    }

    override fun getPresenter(): IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter {
        return shortcutGroupListFragmentPresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    interface ShortcutGroupListFragmentListener {
        fun showShortcutAddedMessage()
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)
    }

    companion object {
        val TAG: String = ShortcutGroupListFragment::class.java.canonicalName

        fun newInstance(): ShortcutGroupListFragment {
            return ShortcutGroupListFragment()
        }
    }

}
