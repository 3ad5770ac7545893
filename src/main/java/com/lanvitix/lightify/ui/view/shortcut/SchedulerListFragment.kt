/*
 * Shows the schedule list in a RecyclerView and passes item clicks to an injected presenter. It is
 * injected in onAttach and takes its host activity as a listener. In onViewCreated it attaches
 * itself to the presenter, builds the adapter and requests the list. The presenter returns the
 * list through showSchedules and reports limit problems, which are forwarded to the host. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.databinding.FragmentShortcutScheduleListBinding
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.shortcut.ISchedulerListFragmentContract.IShortcutScheduleListFragmentMvpView
import com.lanvitix.lightify.ui.view.shortcut.ISchedulerListFragmentContract.IShortcutScheduleListFragmentPresenter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SchedulerListFragment : BaseFragment(), IShortcutScheduleListFragmentMvpView {

  val TAG = SchedulerListFragment::class.java.canonicalName

  private var _binding: FragmentShortcutScheduleListBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView, when _binding
   * is null.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var shortcutSchedulerListFragmentPresenter: IShortcutScheduleListFragmentPresenter

  lateinit var shortcutScheduleListAdapter: ShortcutSchedulerListAdapter

  lateinit var shortcutSchedulerListFragmentListener: ShortcutScheduleListFragmentListener

  override fun getPresenter(): IShortcutScheduleListFragmentPresenter {
    return shortcutSchedulerListFragmentPresenter
  }

  override fun onAttach(context: Context) {
    // Dagger Android expects injection before super.onAttach so the presenter is set before any
    // later lifecycle code uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    // The host activity must implement ShortcutScheduleListFragmentListener, otherwise this cast
    // throws ClassCastException when the fragment attaches.
    shortcutSchedulerListFragmentListener = context as ShortcutScheduleListFragmentListener
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentShortcutScheduleListBinding.inflate(
        inflater, container, false
    )
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Attaching here, ahead of fetchScheduleList, gives the presenter a view to deliver results
    // to.
    shortcutSchedulerListFragmentPresenter.attachView(this)
    binding.rvShortcutScheduleList.setHasFixedSize(false)
    binding.rvShortcutScheduleList.layoutManager = LinearLayoutManager(activity)
    // The fragment is attached at this point, so context is expected to be non-null, and the !!
    // throws if it is not.
    binding.rvShortcutScheduleList.addItemDecoration(BorderItemDecoration(context!!))
    shortcutScheduleListAdapter = ShortcutSchedulerListAdapter(context!!)
    // Of the three callbacks, only onItemClicked does anything; it forwards the tapped
    // ScheduleModel to the presenter.
    shortcutScheduleListAdapter.setListener(object : OnRecyclerObjectClickListener<ScheduleModel> {
      override fun onRowClicked(
        item: ScheduleModel,
        position: Int
      ) {
      }

      override fun onItemClicked(
        item: ScheduleModel,
        position: Int
      ) {
        shortcutSchedulerListFragmentPresenter.onScheduleItemClick(item)
      }

      override fun onItemLongClicked(
        item: ScheduleModel,
        position: Int
      ): Boolean {
        return true
      }

    })
    binding.rvShortcutScheduleList.adapter = shortcutScheduleListAdapter
    // Called last so the adapter that showSchedules writes into is already created and set on the
    // list.
    shortcutSchedulerListFragmentPresenter.fetchScheduleList()
  }

  override fun showSchedules(scheduleList: List<ScheduleModel>) {
    // Replaces the adapter's items with the delivered list; this reads the lateinit adapter, so it
    // must not run before onViewCreated.
    shortcutScheduleListAdapter.setItems(scheduleList)
  }

  override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
    shortcutSchedulerListFragmentListener.showShortcutLimitExceededMessage(errorFactory)
  }

  override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
    shortcutSchedulerListFragmentListener.showMaxLimitReachedMessage(maxShortcutLimit)
  }

  override fun refresh(data: Bundle?) {

  }

  /**
   * Contract the host activity implements; onAttach casts the context to it.
   */
  interface ShortcutScheduleListFragmentListener {
    fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
    fun showMaxLimitReachedMessage(maxShortcutLimit: Int)
    fun showShortcutAddedMessage()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view hierarchy while the fragment instance may
    // still be kept.
    _binding = null
  }

  override fun onBackPressed() {
  }

}
