/*
 * Shows the acknowledged libraries in a list and opens a tapped entry's local license in the web
 * view screen. onCreate inflates the layout, attaches itself to the injected presenter, creates
 * the adapter, wires its click listener and then asks the presenter to load the list. The
 * presenter answers at once through setLibraryInfoList, and a row tap goes to the presenter, which
 * calls back navigateToLicenceLink. initView has to run before initListeners, because the listener
 * setup and loadLibraryList's callback both use the lateinit adapter.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAcknowledgementBinding
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.webview.WebViewActivity
import javax.inject.Inject

class AcknowledgementActivity : AvoidForceUpdateActivity(), IAcknowledgementContract.IAcknowledgementMvpView {
    /**
     * Assigned first in onCreate; every later view access depends on it.
     */
    lateinit var binding: ActivityAcknowledgementBinding


    /**
     * Reading this before injection has set it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var acknowledgementPresenter: IAcknowledgementContract.IAcknowledgementPresenter

    private lateinit var acknowledgementListAdapter: AcknowledgementListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcknowledgementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The action bar's back control simply calls onBackPressed.
        enableActionBarLayout(true, R.string.lbl_acknowldgements, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // Must come before loadLibraryList, because the presenter reports its results through the
        // attached view.
        acknowledgementPresenter.attachView(this)
        initView()
        initListeners()
        // The list is set on the adapter within this call, so the adapter must already exist and
        // be attached.
        acknowledgementPresenter.loadLibraryList()
    }

    private fun initView() {
        binding.rvLibrary.layoutManager = LinearLayoutManager(this)
        acknowledgementListAdapter = AcknowledgementListAdapter(this)
    }

    private fun initListeners() {
        val recyclerViewListener =
            object : OnRecyclerObjectClickListener<AcknowledgementJsonModel> {
                // Only a plain item tap does anything; it sends the item to the presenter.
                override fun onItemClicked(item: AcknowledgementJsonModel, position: Int) {
                    acknowledgementPresenter.setAcknowledgementValue(item)
                }

                override fun onItemLongClicked(item: AcknowledgementJsonModel, position: Int): Boolean {
                    // Returning false leaves long presses unconsumed.
                    return false
                }

                override fun onRowClicked(item: AcknowledgementJsonModel, position: Int) {
                }

            }
        acknowledgementListAdapter.setListener(recyclerViewListener)
        // Attached after the listener so rows bind with a listener.
        binding.rvLibrary.adapter = acknowledgementListAdapter
    }

    /**
     * The presenter has already sorted the list.
     */
    override fun setLibraryInfoList(list: List<AcknowledgementJsonModel>) {
        acknowledgementListAdapter.setItems(list)
    }

    /**
     * WebViewActivity reads these keys; a null link is stored as null.
     */
    override fun navigateToLicenceLink(licenseLink: String?) {
        val bundle = Bundle()
        bundle.putString("URL_TO_LOAD", licenseLink)
        bundle.putInt("SCREEN_TITLE", R.string.lbl_acknowldgements)
        bundle.putBoolean("IS_FROM_ACKNOWLEDGEMENT", true)
        navigator.navigateScreen(
            this@AcknowledgementActivity, WebViewActivity::class.java, false, bundle
        )
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter show or hide the banner each time the screen returns.
        acknowledgementPresenter.resume()
    }
}
