/*
 * Runs a picker screen where the user chooses one light, group or mood and hands the choice back
 * to the caller. initViewByConfiguration stores the options and the feature type, and resume
 * starts a list use case for each allowed tab. Each inner observer caches its latest list, fills
 * the view and calls loadListData, which applies a preselected id at most once. The selection
 * callbacks and the observers share selectedItemId, selectedModelType and the three tab flags.
 * setSelectedItemId and initViewByConfiguration should run before resume, because resume reads the
 * options and every emission reads the preselected id.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 * The inner observer classes read and write this presenter's fields directly, so every list update
 * and selection goes through the same state.
 */
class SelectDevicePresenterImpl @Inject constructor(private val getGroupsListUseCase: GetGroupsListUseCase, private val getLightsListUseCase: GetLightsListUseCase, private val getMoodUseListCase: GetMoodsListUseCase, private val appConfiguration: AppConfiguration) : BasePresenter<ISelectDeviceContract.ISelectDeviceViewMvpView>(), ISelectDeviceContract.ISelectDevicePresenter {

    /**
     * Set after the preselection is applied and never reset here, so a presenter instance
     * preselects at most once.
     */
    private var isInitialLoadDone = false
    /**
     * Each list holds only the latest emission and is used for the empty-message checks and the
     * preselection check.
     */
    private var nodeList: MutableList<ImmutableNode> = mutableListOf()
    private var groupList: MutableList<ImmutableGroup> = mutableListOf()
    private var moodList = mutableListOf<MoodModel>()
    /**
     * Holds defaults until initViewByConfiguration replaces it; resume and pause decide from it
     * which use cases to run.
     */
    private var options = SelectDeviceGroupMoodOptions()
    /**
     * A blank value means no preselection; the list type is then taken from the active tab.
     */
    private var selectedItemId: String = ""
    /**
     * Stays null until an item is picked or a preselected id matches a prefix, and is returned as
     * is on back press.
     */
    private var selectedModelType: ModuleListType? = null
    /**
     * The three flags mark the active tab; each label click sets exactly one of them, and the
     * lights tab starts active.
     */
    private var isLightSelected = true
    private var isGroupSelected = false
    private var isMoodSelected = false
    /**
     * While null, the feature-not-supported handlers never show a message.
     */
    private var featureType: FeatureType? = null

    override fun setSelectedItemId(itemId: String) {
        selectedItemId = itemId
    }

    override fun initViewByConfiguration(options: SelectDeviceGroupMoodOptions, featureName: String) {
        this.options = options

        if (this.options.allowDeviceSelection) {
            mvpView!!.showLightsTabAndList()
        } else {
            mvpView!!.hideLightsTabAndList()
        }

        if (this.options.allowGroupSelection) {
            mvpView!!.showGroupsTabAndList()
        } else mvpView!!.hideGroupsTabAndList()

        if (this.options.allowMoodSelection) {
            mvpView!!.showMoodsTabAndList()
        } else mvpView!!.hideMoodsTabAndList()

        // A feature name matching none of the three types leaves featureType as it was.
        if (this.options.isVerifyDynamicCurveSupport) {
            if (featureName == FeatureType.VACATION.name) {
                featureType = FeatureType.VACATION
            } else if (featureName == FeatureType.TVSIMULATION.name) {
                featureType = FeatureType.TVSIMULATION

            } else if (featureName == FeatureType.WAKEUP.name) {
                featureType = FeatureType.WAKEUP
            }
            mvpView!!.setOnlySelectGroupLightView()
        }
        // Checked whether or not dynamic curve support is verified, so CORRIDOR is set even when
        // that option is off.
        if (featureName == FeatureType.CORRIDOR.name) {
            featureType = FeatureType.CORRIDOR
        }
    }

    override fun resume() {
        super.resume()
        if (options.allowDeviceSelection)
            // Each allowed use case gets its own new observer with the fixed argument "any".
            getLightsListUseCase.execute(NodeListObserver(), "any")
        if (options.allowGroupSelection)
            getGroupsListUseCase.execute(GroupsObserver(), "any")
        if (options.allowMoodSelection)
            getMoodUseListCase.execute(MoodListObserver(), "any")
    }

    override fun pause() {
        // Disposes the use cases under the same option checks that resume used, then lets the base
        // class pause.
        if (options.allowDeviceSelection)
            getLightsListUseCase.dispose()
        if (options.allowGroupSelection)
            getGroupsListUseCase.dispose()
        if (options.allowMoodSelection)
            getMoodUseListCase.dispose()
        super.pause()
    }

    /**
     * Each selection overwrites the previous id and type, so only the last pick is returned.
     */
    override fun onGroupItemSelect(item: ImmutableGroup) {
        this.selectedItemId = item.id
        selectedModelType = ModuleListType.GROUP
        mvpView!!.setGroupItemSelected(this.selectedItemId)
    }

    override fun onLightItemSelect(item: ImmutableNode) {
        selectedItemId = item.id
        selectedModelType = ModuleListType.LIGHTS
        mvpView!!.setLightItemSelected(this.selectedItemId)
    }

    override fun onMoodItemSelect(item: MoodModel) {
        selectedItemId = item.mood.id
        selectedModelType = ModuleListType.MOODS
        mvpView!!.setMoodItemSelected(this.selectedItemId)
    }

    override fun onBackPressed() {
        // If nothing was picked, this returns the preselected id, with a type that is null when
        // the id matched no prefix.
        mvpView!!.setResultData(this.selectedItemId, selectedModelType)
    }

    override fun onLightsLabelClick() {
        isLightSelected = true
        isGroupSelected = false
        isMoodSelected = false

        // The empty message comes from the cached list, so it reflects the latest emission for
        // this tab.
        if (nodeList.isNotEmpty()) {
            mvpView!!.hideMsgNoDeviceOrGroupOrMoodAdded()
        } else {
            mvpView!!.showMsgNoDeviceOrGroupOrMoodAdded()
        }
    }

    override fun onGroupsLabelClick() {
        isLightSelected = false
        isGroupSelected = true
        isMoodSelected = false
        if (groupList.isNotEmpty()) {
            mvpView!!.hideMsgNoDeviceOrGroupOrMoodAdded()
        } else mvpView!!.showMsgNoDeviceOrGroupOrMoodAdded()
    }

    override fun onMoodLabelClick() {
        isLightSelected = false
        isGroupSelected = false
        isMoodSelected = true
        if (moodList.isNotEmpty()) {
            mvpView!!.hideMsgNoDeviceOrGroupOrMoodAdded()
        } else mvpView!!.showMsgNoDeviceOrGroupOrMoodAdded()
    }

    override fun getFeatureType(): FeatureType? {
        return featureType
    }

    override fun onFeatureNotSupportedClickGroup(item: ImmutableGroup) {
        val featureSupportValidator = FeatureSupportValidator()
        // The status is null when featureType is null, so no message is shown.
        val status = featureType?.let { featureSupportValidator.checkGroupFeatureSupport(item, featureType!!) }
        // Only the update-available case shows a message; every other status is ignored.
        if (status == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE) {
            mvpView!!.firmwareNotSupportedGroup()
        }
    }

    override fun onFeatureNotSupportedClickLight(item: ImmutableNode) {
        val featureSupportValidator = FeatureSupportValidator()
        val status = featureType?.let { featureSupportValidator.checkFeatureSupport(item, featureType!!) }
        // The node itself is passed on, whereas the group variant passes nothing.
        if (status == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE) {
            mvpView!!.firmwareNotSupportedNode(item)
        }

    }

    /**
     * Every observer calls this after each emission, so the initial preselection runs once the
     * list matching the preselected id has items.
     */
    private fun loadListData(selectedItemId: String) {
        // With a preselected id, the list type is derived from its prefix and shown once;
        // otherwise the currently active tab is re-applied
        if (selectedItemId.isNotBlank()) {
            // The node prefix is checked first, so the first matching prefix wins; if none
            // matches, selectedModelType keeps its earlier value.
            when {
                selectedItemId.startsWith(appConfiguration.nodeIdPrefix) -> selectedModelType = ModuleListType.LIGHTS
                selectedItemId.startsWith(appConfiguration.groupIdPrefix) -> selectedModelType = ModuleListType.GROUP
                selectedItemId.startsWith(appConfiguration.moodIdPrefix) -> selectedModelType = ModuleListType.MOODS
            }
            // The preselection is applied only once, when its list has items, or at once if the id
            // matched no prefix, so later emissions never pull the view back to the preselected item.
            val isSelectedListLoaded = when (selectedModelType) {
                ModuleListType.LIGHTS -> nodeList.isNotEmpty()
                ModuleListType.GROUP -> groupList.isNotEmpty()
                ModuleListType.MOODS -> moodList.isNotEmpty()
                else -> true
            }
            // For example, with a group id preselected and lights emitting first, groupList is
            // still empty, so this is skipped; when groups then emit three items, the group is
            // selected, its tab clicked and the list scrolled, and the flag blocks any repeat.
            if (!isInitialLoadDone && isSelectedListLoaded) {
                selectedModelType?.let {
                    when (it) {
                        ModuleListType.LIGHTS -> {
                            mvpView!!.setLightItemSelected(selectedItemId)
                            mvpView!!.performLightLabelClick()
                            mvpView!!.scrollToSelectedLight(selectedItemId)
                        }
                        ModuleListType.GROUP -> {
                            mvpView!!.setGroupItemSelected(selectedItemId)
                            mvpView!!.performGroupLabelClick()
                            mvpView!!.scrollToSelectedGroup(selectedItemId)
                        }
                        ModuleListType.MOODS -> {
                            mvpView!!.setMoodItemSelected(selectedItemId)
                            mvpView!!.performMoodLabelClick()
                            mvpView!!.scrollToSelectedMood(selectedItemId)
                        }
                        else -> {}
                    }
                }
                isInitialLoadDone = true
            }
        } else {
            // Without a preselection, each emission clicks the active tab's label again, checking
            // lights, then groups, and treating anything else as moods.
            if (isLightSelected) {
                mvpView!!.performLightLabelClick()
            } else if (isGroupSelected) {
                mvpView!!.performGroupLabelClick()
            } else {
                mvpView!!.performMoodLabelClick()
            }
        }
    }

    /**
     * Wraps each mood in a MoodModel with a fresh copy of its initial RGB colors, keeping input
     * order; an empty input gives an empty list.
     */
    private fun getMoodUIData(list: List<ImmutableMood>): MutableList<MoodModel> {
        val moodList = mutableListOf<MoodModel>()
        list.forEach { mood ->
            val moodModel = MoodModel()
            moodModel.mood = mood
            val colorList = arrayListOf<Int>()
            colorList.addAll(mood.initialRGBColors())
            moodModel.colorList = colorList
            moodList.add(moodModel)
        }
        return moodList
    }

    inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            // Only lights and plugs are kept, sorted by lowercased name so case does not affect
            // the order.
            nodeList = list.filter { it.isLightOrPlug() }.sortedBy { it.name.toLowerCase() }.toMutableList()
            if (nodeList.isNotEmpty()) {
                // The empty message is changed only while the lights tab is active, so a list
                // arriving in the background leaves another tab's message alone.
                if (isLightSelected)
                    mvpView!!.hideMsgNoDeviceOrGroupOrMoodAdded()
                mvpView!!.setLightList(nodeList.sortedBy { it.name.toLowerCase() })
            } else if (isLightSelected) {
                mvpView!!.showMsgNoDeviceOrGroupOrMoodAdded()
            }
            loadListData(selectedItemId)
        }

        override fun onError(exception: Throwable) {
            // Errors are only logged; the cached list keeps its previous contents.
            logger.error(exception)
        }
    }

    inner class MoodListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            // The cached mood list keeps emission order; only the copy given to the view is sorted
            // by name.
            moodList = getMoodUIData(list)
            if (moodList.isNotEmpty()) {
                if (isMoodSelected)
                    mvpView!!.hideMsgNoDeviceOrGroupOrMoodAdded()
                mvpView!!.setMoodList(moodList.sortedBy { it.mood.name.toLowerCase() })
            } else if (isMoodSelected) {
                mvpView!!.showMsgNoDeviceOrGroupOrMoodAdded()
            }
            loadListData(selectedItemId)
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(list: List<ImmutableGroup>) {
            // Unlike the other two observers, this one calls the base onNext before handling the
            // list.
            super.onNext(list)
            groupList = list.sortedBy { it.name.toLowerCase() }.toMutableList()
            if (groupList.isNotEmpty()) {
                if (isGroupSelected)
                    mvpView!!.hideMsgNoDeviceOrGroupOrMoodAdded()
                mvpView!!.setGroupList(groupList.sortedBy { it.name.toLowerCase() })
            } else if (isGroupSelected) {
                mvpView!!.showMsgNoDeviceOrGroupOrMoodAdded()
            }
            loadListData(selectedItemId)
        }

        override fun onError(exception: Throwable) {
            // As with the other observers, a failed load leaves the view and the cached groups
            // unchanged.
            logger.error(exception)
        }
    }
}
