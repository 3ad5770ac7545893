package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.NodeInfoModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import java.util.ArrayList

import javax.inject.Inject

/**
 * [MoodLightListFragmentPresenterImpl] is presenter impl class of MoodLightListFragment.
 */
class MoodLightListFragmentPresenterImpl @Inject constructor(private val getMoodByIdUseCase: GetMoodByIdUseCase,
                                                             private val getGroupByIdUseCase: GetGroupByIdUseCase)
    : BasePresenter<IMoodLightListFragmentContract.IMoodLightListMvpView>(), IMoodLightListFragmentContract.IMoodLightListFragmentPresenter {

    private var currentMood: ImmutableMood? = null
    private var group: ImmutableGroup? = null
    private var currentItem: IControllableItem? = null
    private var isMoodEditInProgress: Boolean = false
    /**
     * -1 means no light is selected: the mood or its group is the current item, not a node
     * position.
     */
    private var currentIndex: Int = -1

    /**
     * Makes the mood's group the current item and clears the light list selection.
     */
    override fun onMoodSelected() {
        currentItem = group
        currentIndex = -1
        currentMood?.let {
            mvpView!!.setGroupInfoSelected(it.name, it.group.id)
        }
        mvpView!!.unSelectLightListItem()
    }

    /**
     * Loads the mood, or its group while a mood edit is in progress.
     *
     * @param moodId is the unique string which mood we want to load.
     */
    override fun fetchMoodInformation(moodId: String) {
        // While an edit is in progress, the group is reloaded instead, so its live node states are
        // shown rather than the stored mood.
        if (!isMoodEditInProgress) {
            getMoodByIdUseCase.execute(GetMoodDetails(), moodId)
        } else {
            val observer = GroupObserver()
            getGroupByIdUseCase.execute(observer, group?.id)
        }
    }

    /**
     * This method will be used to dispose current subscriptions.
     */
    override fun pause() {
        super.pause()
        getMoodByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
    }

    /**
     * This method will fire when node is selected.
     */
    override fun onItemClick(node: ImmutableNode, position: Int) {
        mvpView!!.onNodeSelected(node, position)
        currentItem = node
        currentIndex = position
        mvpView!!.uncheckedGroupImage()
    }

    /**
     * This method will update current mood information to [MoodLightListFragment].
     */
    private fun updateMoodInfo(mood: ImmutableMood) {
        currentMood = mood
        group = mood.group
        mvpView!!.setLightList(nodesList)
        // The header and selection are set only on the first load, so later emissions refresh the
        // light list without overriding a light the user picked.
        if (currentItem == null) {
            currentItem = mood
            currentIndex = -1
            // for mood
            mvpView!!.setMoodName(mood.name)
            mvpView!!.setTitle(mood.name)
            mvpView!!.setGroupName(mood.group.name)
            if (mood.moodBackgroundResourceImage.isEmpty()) mvpView!!.setGradientMoodBackground(mood.initialRGBColors())
            else mvpView!!.setMoodImage(mood.moodBackgroundResourceImage)
            mvpView!!.setGroupInfoSelected(mood.name, mood.group.id)
        }
    }

    override fun refreshCCT(cctValue: Int) {
        // Requires a mood to have been loaded; throws otherwise. An image takes precedence over
        // the gradient.
        currentMood!!.apply {
            if (moodBackgroundResourceImage.isEmpty()) mvpView!!.setGradientMoodBackground(initialRGBColors())
            else mvpView!!.setMoodImage(moodBackgroundResourceImage)
        }
    }

    override fun refreshColor(myColor: Int) {
        currentMood!!.apply {
            if (moodBackgroundResourceImage.isEmpty()) mvpView!!.setGradientMoodBackground(initialRGBColors())
            else mvpView!!.setMoodImage(moodBackgroundResourceImage)
        }

    }

    override fun refreshDimLevel(dimLevel: Int) {

    }

    override fun refreshState(isOn: Boolean) {

    }

    /**
     * This method will be used when mood edit has been started and want to unsubscribe mood use case call
     */
    override fun applyMoodClick() {
        getMoodByIdUseCase.dispose()
        // This flag also makes getMood() copy the live group into the mood.
        isMoodEditInProgress = true
    }

    /**
     * This callback method will use to denote whether item has synced or not and according to requirement this presenter
     * will make the appropriate call.
     *
     * @param isApplied true to load the mood's group, false to reload the mood
     */
    override fun onApplyMoodCallback(isApplied: Boolean) {
        isMoodEditInProgress = isApplied

        if (isApplied) {
            // The mood subscription is stopped first so a late mood emission cannot replace the
            // group view that follows.
            getMoodByIdUseCase.dispose()
            val observer = GroupObserver()
            getGroupByIdUseCase.execute(observer, currentMood?.group?.id)

        } else {
            getGroupByIdUseCase.dispose()
            getMoodByIdUseCase.execute(GetMoodDetails(), currentMood?.id)
        }
    }


    /**
     * This method will update current group information to [MoodLightListFragment].
     */
    private fun updateGroupInfo(grp: ImmutableGroup) {
        group = grp

        // A mood selection is replaced by the group, but a selected light stays selected across
        // group updates.
        if (currentItem == null || currentItem is ImmutableMood) {
            currentItem = grp
            currentIndex = -1
            currentMood?.apply {
                mvpView!!.setGroupInfoSelected(name, this.group.id)
            }
        }

        // Requires currentMood, so a group emission arriving before any mood has loaded throws
        // here.
        mvpView!!.setMoodName(currentMood!!.name)

        if (currentItem is ImmutableGroup) {
            mvpView!!.setTitle(currentMood!!.name)
        } else if (currentItem is ImmutableNode) {
            mvpView!!.setTitle((currentItem as ImmutableNode).name)
        }
        mvpView!!.setGroupName(grp.name)

        mvpView!!.setLightList(getNodesListForGroup(grp))

        currentMood!!.apply {
            // With no image, the gradient comes from the group's current colours, not from the
            // mood's initial ones.
            if (moodBackgroundResourceImage.isEmpty()) mvpView!!.setGradientMoodBackground(grp.initialRGBColors())
            else mvpView!!.setMoodImage(moodBackgroundResourceImage)
        }
    }


    /**
     * This method will return the [ImmutableMood] instance and outside if mood is update then respective changes will
     * reflect through this method.
     */
    override fun getMood(): ImmutableMood {
        if (isMoodEditInProgress) {
            // During an edit, the mood is returned with the latest group and all its nodes as
            // configs. Throws if the group or mood has not loaded.
            currentMood?.group = group!!
            currentMood?.let { it.nodeConfigs = (group?.nodes)!! }
        }

        return currentMood!!
    }

    /**
     * This inner class will act as a callback of getMoodByIdUseCase method call
     */
    private inner class GetMoodDetails : DefaultObserver<ImmutableMood>() {

        override fun onNext(immutableMood: ImmutableMood) {
            updateMoodInfo(immutableMood)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * This method will return the list of [NodeInfoModel] for items which are  part of mood information.
     */
    private val nodesList: ArrayList<NodeInfoModel>
        get() {
            val list = ArrayList<NodeInfoModel>()
            for (node in currentMood!!.group.nodes) {
                // Nodes of the group without a config in this mood get both flags true; configured
                // nodes get both false. For example, a group of 3 with 2 configured gives false,
                // false, true.
                val exist = currentMood!!.nodeConfigs.firstOrNull { it.id == node.id }
                if (exist != null) list.add(NodeInfoModel(node, false, false))
                else list.add(NodeInfoModel(node, true, true))
            }
            return list
        }

    /**
     * This method will return list of [NodeInfoModel] for all the items which are part of group.
     */
    private fun getNodesListForGroup(group: ImmutableGroup): ArrayList<NodeInfoModel> {
        val list = ArrayList<NodeInfoModel>()
        // Every node is flagged false here, because the group view has no unconfigured nodes.
        for (node in group.nodes) list.add(NodeInfoModel(node, false, false))
        return list
    }

    /**
     * This inner class will act as a callback of getGroupByIdUseCase method call
     */
    private inner class GroupObserver : DefaultObserver<ImmutableGroup>() {

        override fun onNext(grp: ImmutableGroup) {
            updateGroupInfo(grp)
        }

        override fun onError(exception: Throwable) {
            // Group load failures are only logged; unlike mood failures, no error is shown to the
            // user.
            logger.error(exception)
        }
    }

}
