/*
 * Hosts the node update details screen: it inflates its layout, attaches itself to the injected
 * presenter, sets up the action bar and hands the model name and new version from the intent
 * extras to the presenter. When both are present, the presenter calls back
 * initializeFragmentForModel, which adds a NodeUpdateDetailsFragment built from those values.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.os.Bundle

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityNodeUpdateDetailsBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import javax.inject.Inject

class NodeUpdateDetailsActivity :
  BaseActivity(),
  INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityMVPView {

  private lateinit var binding: ActivityNodeUpdateDetailsBinding

  /**
   * Presenter
   */
  @Inject
  lateinit var nodeUpdateDetailsFragmentPresenter: INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityNodeUpdateDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The view is attached first because initializeView calls back through mvpView!!.
    nodeUpdateDetailsFragmentPresenter.attachView(this)

    enableActionBarLayout(true, R.string.lbl_update_details, true, ClickListenerWithAnalytics { onBackPressed() })
    /**
     * Read the parameters from intent
     */
    val modelName = intent.extras!!.getString("DEVICE_MODEL_NAME", "")
    val newVersion = intent.extras!!.getString("DEVICE_MODEL_NEW_OTA_VERSION", "")
    nodeUpdateDetailsFragmentPresenter.initializeView(modelName, newVersion)
  }

  override fun initializeFragmentForModel(modelName: String, newVersion: String) {
    addFragment(R.id.containerNodeUpdateDetails, NodeUpdateDetailsFragment.newInstance(modelName, newVersion))
  }

}
