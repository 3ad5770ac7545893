/*
 * Fragment that shows the what's-new items in a RecyclerView. Its colour config arrives through
 * the arguments Bundle built by newInstance. The view is bound in onCreateView, and the adapter is
 * built in onViewCreated once the presenter is attached. Item data arrives later when the
 * presenter calls showWhatsNewContent. Dagger injection happens in onAttach, and the binding is
 * released in onDestroyView.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.databinding.FragmentWhatsNewBinding
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class WhatsNewFragment : BaseFragment(), IWhatsNewContract.IWhatsNewFragmentView {

    @Inject
    lateinit var whatsNewPresenter: IWhatsNewContract.IWhatsNewFragmentPresenter

    private var _binding: com.lanvitix.lightify.databinding.FragmentWhatsNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!
    lateinit var whatsNewListAdapter: WhatsNewListAdapter

    companion object {

        /**
         * Wraps the config under "whats_new_content_config" so it can be read back in
         * onViewCreated.
         */
        fun newInstance(whatsNewContentConfig: WhatsNewContentConfig): WhatsNewFragment {
            val whatsNewFragment = WhatsNewFragment()
            val bundle = Bundle()
            bundle.putSerializable("whats_new_content_config", whatsNewContentConfig)
            whatsNewFragment.arguments = bundle
            return whatsNewFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = com.lanvitix.lightify.databinding.FragmentWhatsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the presenter push items, but showWhatsNewContent relies on
        // whatsNewListAdapter, which initView sets a few lines later.
        whatsNewPresenter.attachView(this)
        // With no arguments or an empty Bundle, a default WhatsNewContentConfig is used. With a
        // Bundle that holds the key and a config value, that config is used.
        if (arguments != null && !arguments!!.isEmpty) {
            if (arguments!!.containsKey("whats_new_content_config")) {
                val extraData = arguments!!["whats_new_content_config"]
                if (extraData is WhatsNewContentConfig) {
                    initView(extraData)
                }
            }
        } else {
            initView(WhatsNewContentConfig())
        }
        // initListener reads the lateinit adapter, so it depends on initView having run in one of
        // the branches above.
        initListener()
    }

    override fun getPresenter(): PresenterLifecycle? {
        return whatsNewPresenter
    }

    private fun initView(whatsNewContentConfig: WhatsNewContentConfig) {
        binding.rvWhatsNewContents.layoutManager = LinearLayoutManager(activity)
        // Needs the fragment to be attached; context!! throws otherwise.
        whatsNewListAdapter = WhatsNewListAdapter(context!!, whatsNewContentConfig)
        binding.rvWhatsNewContents.adapter = whatsNewListAdapter
    }

    private fun initListener() {
        // Every click callback is a no-op, and the long-click handler returns false so the long
        // click is not consumed.
        whatsNewListAdapter.setListener(object : OnRecyclerObjectClickListener<WhatsNewDataModel> {

            override fun onRowClicked(item: WhatsNewDataModel, position: Int) {
                // Nothing to do
            }

            override fun onItemClicked(item: WhatsNewDataModel, position: Int) {
                // Nothing to do
            }

            override fun onItemLongClicked(item: WhatsNewDataModel, position: Int): Boolean {
                // Nothing to do
                return false
            }
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so whatsNewPresenter is set by the time
        // onViewCreated and getPresenter use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBackPressed() {
        // Do nothing
    }

    override fun showWhatsNewContent(whatsNewDataList: List<WhatsNewDataModel>) {
        // Replaces the adapter's items with the list the presenter fetched.
        whatsNewListAdapter.setItems(whatsNewDataList)
    }

    override fun showErrorMsg() {
        // Do nothing
    }

    override fun refresh(data: Bundle?) {
        // Do nothing
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive past onDestroyView.
        _binding = null
    }
}
