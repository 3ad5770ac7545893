/*
 * Loads a group through GetGroupByIdUseCase and tracks the item under control: the whole group
 * (index -1) or one node at its list position. fetchGroupInformation starts the load, and
 * GetGroupDetails stores the result, selects the group on the first load, and pushes the node list
 * and the mood view. Later colour and power calls update every matching node or only the selected
 * one, and then refresh the mood view. The configureViewForMood flag switches the layout and gates
 * updateMoodView.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class LightListFragmentPresenterImpl @Inject
internal constructor(private val getGroupByIdUseCase: GetGroupByIdUseCase) :
        BasePresenter<ILightListFragmentContract.IGroupLightListMvpView>(),
        ILightListFragmentContract.IGroupLightListFragmentPresenter {
    // Stays null until the first result arrives.
    private var group: ImmutableGroup? = null
    // Null means no result has arrived yet. After that, this holds either the group or a clicked
    // node.
    private var currentItem: IControllableItem? = null
    // Set to -1 while the group itself is selected.
    private var currentIndex = -1
    private var configureViewForMood: Boolean = false

    // Runs only on the first load. Unlike onGroupSelected, it neither clears a list selection nor
    // notifies anyone.
    private fun setByDefaultGroupSelected() {
        currentItem = group
        currentIndex = -1
        mvpView!!.setGroupInfoSelected()

    }

    override fun onGroupSelected() {
        currentItem = group
        currentIndex = -1
        mvpView!!.setGroupInfoSelected()
        mvpView!!.unSelectLightListItem()
        // An empty id is sent if no group has loaded yet.
        val groupId = group?.id ?: ""
        mvpView!!.notifyGroupSelected(groupId)
    }

    override fun fetchGroupInformation(groupId: String) {
        getGroupByIdUseCase.execute(GetGroupDetails(), groupId)
    }

    override fun pause() {
        super.pause()
        getGroupByIdUseCase.dispose()
    }

    override fun onItemClick(node: ImmutableNode, position: Int) {
        mvpView!!.onNodeSelected(node, position)
        currentItem = node
        currentIndex = position
        mvpView!!.uncheckedGroupImage()
    }

    private inner class GetGroupDetails : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            group = immutableGroup
            // Only the first result selects the group by default, so a reload keeps a node the
            // user has already clicked.
            if (currentItem == null) {
                mvpView!!.initializeLightListViewForGroup(immutableGroup)
                setByDefaultGroupSelected()
            }
            // This swaps in the fresh group so the group-wide loops walk the reloaded nodes. A
            // selected node keeps its old instance.
            if (currentItem is ImmutableGroup) {
                currentItem = immutableGroup
            }
            mvpView!!.setLightList(immutableGroup.nodes)
            // The mood layout is applied again on each reload while the flag is set.
            if (configureViewForMood)
                configureViewForMood(configureViewForMood)
            updateMoodView(immutableGroup)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    private fun updateMoodView(grp: ImmutableGroup) {
        if (configureViewForMood) {

            val currentMoodValue = mvpView!!.getMoodImagePath()

            // A mood image takes priority, and the gradient is drawn only when the view reports no
            // image.
            if (currentMoodValue.isNullOrEmpty()) {
                mvpView!!.setGradientMoodBackground(grp.initialRGBColors())
            }
            //Gruppenspecfisich
            mvpView!!.setGroupIcon(grp.groupIconName)
            mvpView!!.setGroupName(grp.name)
        }
    }

    override fun refreshCurrentNodeAppearance(myColor: Int, name: String, isCCTOperation: Boolean) {


        //Gruppen-Mood
        if (currentItem is ImmutableGroup) {
            val currentGroup = currentItem as ImmutableGroup
            var nodePosition = 0
            for (node in currentGroup.nodes) {
                // Because && binds tighter than ||, an update with isCCTOperation false reaches
                // nodes that support colour, and one with true reaches nodes that support CCT.
                if (!isCCTOperation && node.config.isColorSupported || isCCTOperation && node.config.isCCTSupported)
                    mvpView!!.refreshNodeProperties(myColor, node.name, nodePosition)
                nodePosition++
            }
            updateMoodView(currentGroup)
        } else if (currentItem is ImmutableNode) {
            val node = currentItem as ImmutableNode
            mvpView!!.refreshNodeProperties(myColor, node.name, currentIndex)
            // Even when one node changes, the mood view is drawn from the whole loaded group.
            updateMoodView(group!!)
        }


    }

    override fun refreshCurrentNodeState(isOn: Boolean) {
        if (currentItem is ImmutableGroup) {
            var nodePosition = 0
            val currentGroup = currentItem as ImmutableGroup
            for (node in currentGroup.nodes) {
                // Every position is updated, with no capability check.
                mvpView!!.refreshNodeState(isOn, nodePosition)
                nodePosition++
            }
            updateMoodView(currentGroup)
        } else if (currentItem is ImmutableNode) {
            mvpView!!.refreshNodeState(isOn, currentIndex)
            updateMoodView(group!!)
        }
    }

    override fun updateCurrentNodeColor(color: Int, isCCTOperation: Boolean) {
        if (currentItem is ImmutableGroup) {
            val currentGroup = currentItem as ImmutableGroup
            var nodePosition = 0
            for (node in currentGroup.nodes) {
                // Unlike refreshCurrentNodeAppearance, colour-capable nodes are updated even when
                // isCCTOperation is true. For example, a CCT-only node changes only when
                // isCCTOperation is true.
                if (node.config.isColorSupported || isCCTOperation && node.config.isCCTSupported)
                    mvpView!!.refreshNodeProperties(color, node.name, nodePosition)
                nodePosition++
            }
            updateMoodView(currentGroup)
        } else if (currentItem is ImmutableNode) {
            val node = currentItem as ImmutableNode
            mvpView!!.refreshNodeProperties(color, node.name, currentIndex)
            updateMoodView(group!!)
        }
    }

    override fun setMoodImagePath(moodImagePath: String?) {
        when {
            // A non-empty path wins. Otherwise the gradient is drawn if a group is loaded, and
            // nothing happens before the first load.
            !moodImagePath.isNullOrEmpty() -> mvpView!!.setMoodImage(moodImagePath!!)
            this.group != null -> mvpView!!.setGradientMoodBackground(group!!.initialRGBColors())
        }
    }

    override fun setMoodName(moodName: String?) {
        // Blank names, including whitespace-only ones, hide the label.
        if (moodName.isNullOrBlank()) {
            mvpView!!.hideMoodName()
        } else {
            mvpView!!.showMoodName()
            mvpView!!.setMoodName(moodName!!)
        }
    }

    override fun configureViewForMood(isConfigureViewForMood: Boolean) {
        // The flag is stored so that later loads and updateMoodView follow the chosen layout.
        configureViewForMood = isConfigureViewForMood
        if (isConfigureViewForMood) {
            mvpView!!.configureViewForMood()
        } else {
            mvpView!!.configureViewForGroup()
        }
    }
}
