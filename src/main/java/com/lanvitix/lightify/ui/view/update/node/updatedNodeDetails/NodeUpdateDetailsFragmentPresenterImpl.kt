/*
 * Drives the update details fragment for one device model. setModelNameAndNewVersion stores the
 * name and version and shows those that are not blank. resume starts GetAllNodeOTAs with an
 * observer, and pause disposes it. The observer takes the entry whose modelName equals the stored
 * name, splits its nodes by whether an update is available, and shows or hides each section. The
 * header click handlers toggle the two lists.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeOTAs
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentMVPView
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter

import javax.inject.Inject

class NodeUpdateDetailsFragmentPresenterImpl @Inject constructor(val getNodeOTAStatuses: GetAllNodeOTAs) :
  BasePresenter<INodeUpdateDetailsFragmentMVPView>(),
  INodeUpdateDetailsFragmentPresenter {

  /**
   * The observer reads this on every result, so it must be set before results arrive for a match
   * to be found.
   */
  var typeName:String ?=null
  var newModelVersion:String ?= null

  override fun resume() {
    super.resume()
    // Each resume starts a new execution, with "any" as the parameter.
    getNodeOTAStatuses.execute(NodeOTAListObserver(), "any")
  }

  override fun pause() {
    getNodeOTAStatuses.dispose()
    super.pause()
  }

  override fun setModelNameAndNewVersion(modelName: String?, newVersion: String?) {
    typeName = modelName
    newModelVersion = newVersion

    if(!modelName.isNullOrBlank()){
      mvpView!!.setModelName(typeName)
    }

    if(!newVersion.isNullOrBlank()){
      mvpView!!.setNewVersion(newModelVersion)
    }
  }

  /**
   * The flag tells whether the list is visible now: true hides it and false shows it.
   */
  override fun onNotUpdatedHeaderClick(isViewVisible:Boolean) {
    if(isViewVisible){
      mvpView!!.setNotUpdateNodeListGone()
    }else{
      mvpView!!.setNotUpdatedNodeListVisible()
    }
  }

  override fun onUpdatedHeaderClick(isViewVisible:Boolean) {
    if(isViewVisible){
      mvpView!!.setUpdateNodeListGone()
    }else{
      mvpView!!.setUpdatedNodeListVisible()
    }
  }

  private inner class NodeOTAListObserver : DefaultObserver<List<ImmutableNodeSysOTA>>() {
    override fun onNext(listNodeOTAs: List<ImmutableNodeSysOTA>) {

      // Only the first matching entry is used. With no match, nothing in the view changes.
      val modelNode = listNodeOTAs.firstOrNull{
        it.modelName == typeName
      }

      if(modelNode != null){

        // For example, model "A" with 3 nodes gives "A (3)".
        mvpView!!.setModelNameWithCount(modelNode.modelName + " (" + modelNode.nodeList.size + ")")

        if(modelNode.nodeList.isNotEmpty()){
          mvpView!!.setModelIconFromNode(modelNode.nodeList[0])
        }

        // Each node falls into exactly one list. For nodes [u, n, u], where each u has an update,
        // there are 2 updateable and 1 up-to-date node, and both sections are shown.
        val updateableNodes = modelNode.nodeList.filter { it.isNodeUpdateAvailable() }
        val uptoDateNodes = modelNode.nodeList.filter { it.isNodeUpdateAvailable().not() }

        //HANDLE NODES WITH AN UPDATE AVAILABLE
        if(updateableNodes.isNotEmpty()){
          mvpView!!.showNotUpdatedSection()
          mvpView!!.showAvailableDeviceUpdates(ArrayList(updateableNodes))
        }else{
          mvpView!!.hideNotUpdateSection()
        }

        //HANDLE UPTO DATE NODES
        if(uptoDateNodes.isNotEmpty()){
          mvpView!!.showUpdatedSection()
          mvpView!!.showUptoDateDevices(ArrayList(uptoDateNodes))
        }else{
          mvpView!!.hideUpdateSection()
        }
      }

    }
  }
}
