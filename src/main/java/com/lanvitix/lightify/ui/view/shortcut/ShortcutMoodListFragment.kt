/*
 * Shows the list of moods that can be made into shortcuts, in a view-presenter pair whose
 * presenter is injected. onAttach injects and takes the host activity as the listener.
 * onViewCreated attaches to the presenter, builds the list and adapter, and then asks for moods,
 * which come back through showMoods. Taps go to the presenter, which answers through
 * resetCheckMarkState or the limit messages. The fragment hands those messages on to the host.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.databinding.FragmentShortcutMoodListFragmetBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ShortcutMoodListFragment : BaseFragment(),
    IShortcutMoodListFragmentContract.IShortcutMoodListFragmentMvpView {


    private var _binding: FragmentShortcutMoodListFragmetBinding? = null

    @Inject
    lateinit var shortcutMoodListFragmentPresenter: IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter

    lateinit var shortcutMoodListAdapter: ShortcutMoodListAdapter
    lateinit var shortcutMoodListFragmentListener: ShortcutMoodListFragmentListener


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host must implement ShortcutMoodListFragmentListener; otherwise this cast throws
        // ClassCastException.
        shortcutMoodListFragmentListener = context as ShortcutMoodListFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentShortcutMoodListFragmetBinding.inflate(inflater,
                container,
                false)

        return binding.root
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding: FragmentShortcutMoodListFragmetBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the view before fetchMoodList, so it has somewhere to deliver the
        // moods.
        shortcutMoodListFragmentPresenter.attachView(this)

        binding.rvShortcutMoodList.setHasFixedSize(false)
        binding.rvShortcutMoodList.layoutManager = LinearLayoutManager(activity)

        val borderItemDecoration = BorderItemDecoration(context!!)
        binding.rvShortcutMoodList.addItemDecoration(borderItemDecoration)

        // The adapter is assigned before fetchMoodList, so showMoods and resetCheckMarkState find
        // the lateinit field already set.
        shortcutMoodListAdapter = ShortcutMoodListAdapter(context!!)
        shortcutMoodListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableMood> {

            override fun onItemClicked(item: ImmutableMood, position: Int) {
                shortcutMoodListFragmentPresenter.onMoodItemClick(item)
            }

            override fun onItemLongClicked(item: ImmutableMood, position: Int): Boolean {
                // Returning true consumes the long click without doing anything.
                return true
            }

            override fun onRowClicked(item: ImmutableMood, position: Int) {
            }
        })
        binding.rvShortcutMoodList.adapter = shortcutMoodListAdapter
        shortcutMoodListFragmentPresenter.fetchMoodList()
    }

    override fun showMoods(moodList: List<ImmutableMood>) {
        shortcutMoodListAdapter.setItems(moodList)
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        shortcutMoodListFragmentListener.showShortcutLimitExceededMessage(errorFactory)
    }

    override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
        shortcutMoodListFragmentListener.showMaxLimitReachedMessage(maxShortcutLimit)
    }

    override fun getPresenter(): IShortcutMoodListFragmentContract.IShortcutMoodListFragmentPresenter {
        return shortcutMoodListFragmentPresenter
    }

    override fun resetCheckMarkState(id: String, state: Boolean) {
        // true selects the row with this mood id and false deselects it, which keeps the check
        // mark in line with the presenter's decision.
        if (state) {
            shortcutMoodListAdapter.select(id)
        } else {
            shortcutMoodListAdapter.deSelect(id)
        }
    }

    override fun onBackPressed() {

    }

    override fun refresh(data: Bundle?) {

    }

    /**
     * Implemented by the host activity; the fragment forwards limit errors here so the host can
     * show them.
     */
    interface ShortcutMoodListFragmentListener {
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun showShortcutAddedMessage()
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    companion object {

        /**
         * canonicalName returns a nullable String, so TAG is typed String?.
         */
        val TAG: String? = ShortcutMoodListFragment::class.java.canonicalName

        fun newInstance(): ShortcutMoodListFragment {
            return ShortcutMoodListFragment()
        }
    }
}
