/*
 * Presenter for a screen that reorders the app's sections and shows a label for each section that
 * has content. create loads the saved section order, and SectionObserver then starts a chain in
 * which node, group and mood subscriptions each start the next from their onNext. Only after a
 * mood list arrives does displayDevices ask the view to add or remove each section's label, in the
 * saved order. The fields hold the latest lists shared by the observers and displayDevices.
 * sortReorderList saves a new order, resume shows or hides a banner ad, and destroy disposes the
 * load use case and the three observers.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetReorderCategoryListUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveReorderCategoryListUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ModuleCategoryListType
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.models.CategoryModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.modules.reordersection.IReorderSectionsActivityContract.IReorderSectionsActivityMvpView
import com.lanvitix.lightify.ui.view.modules.reordersection.IReorderSectionsActivityContract.IReorderSectionsActivityPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReorderSectionsActivityPresenterImpl @Inject constructor(private val getReorderCategoryListUseCase: GetReorderCategoryListUseCase,
                                                               private val setReorderCategoryListUseCase: SaveReorderCategoryListUseCase,
                                                               private val appConfig: IAppConfiguration,
                                                               private val adsHelper: AdsHelper) : BasePresenter<IReorderSectionsActivityMvpView>(), IReorderSectionsActivityPresenter {
    /**
     * Each observer is kept so that a new subscription can dispose the previous one first, and so
     * that destroy can dispose it.
     */
    private var nodesObserver: NodeListObserver? = null
    private var groupsObserver: GroupsObserver? = null
    private var moodsObserver: MoodObserver? = null
    /**
     * These are the latest lists from the chain, read by displayDevices, and they stay empty until
     * the chain delivers.
     */
    private var nodeDataList: List<ImmutableNode> = emptyList()
    private var groupDataList: List<ImmutableGroup> = emptyList()
    private var moodDataList: List<ImmutableMood> = emptyList()
    /**
     * This is the saved section order from SectionObserver, and displayDevices walks it to decide
     * the order of labels.
     */
    private var sectionDataList: List<ReorderCategoryModel> = emptyList()

    override fun create() {
        super.create()
        // The result arrives in SectionObserver.onNext, which starts the node, group and mood
        // chain.
        getReorderCategoryListUseCase.execute(SectionObserver(), "any")
    }

    override fun resume() {
        super.resume()
        if (appConfig.isAdToBeShown(ScreenIdEnum.REORDER_SECTION)) {
            // mvpView!! throws if no view is attached when resume runs.
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.REORDER_SECTION))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun destroy() {
        super.destroy()
        // The save use case is not disposed here, because SaveModuleOrderList disposes it after
        // its single result.
        getReorderCategoryListUseCase.dispose()
        nodesObserver?.dispose()
        groupsObserver?.dispose()
        moodsObserver?.dispose()
    }

    override fun sortReorderList(itemList: List<CategoryModel>) {
        val list = ArrayList<ReorderCategoryModel>()
        // distinct drops equal items so each category is saved once, and items whose index matches
        // none of the seven types are skipped, e.g. [TYPE_GROUP, TYPE_LIGHT] becomes [GROUP,
        // LIGHTS].
        itemList.distinct().forEach {
            when (it.index) {
                CategoryModel.TYPE_LIGHT -> list.add(ReorderCategoryModel(ModuleCategoryListType.LIGHTS.id, ModuleCategoryListType.LIGHTS.name))
                CategoryModel.TYPE_PLUG -> list.add(ReorderCategoryModel(ModuleCategoryListType.PLUGS.id, ModuleCategoryListType.PLUGS.name))
                CategoryModel.TYPE_SWITCH -> list.add(ReorderCategoryModel(ModuleCategoryListType.SWITCH.id, ModuleCategoryListType.SWITCH.name))
                CategoryModel.TYPE_SENSOR -> list.add(ReorderCategoryModel(ModuleCategoryListType.SENSOR.id, ModuleCategoryListType.SENSOR.name))
                CategoryModel.TYPE_GROUP -> list.add(ReorderCategoryModel(ModuleCategoryListType.GROUP.id, ModuleCategoryListType.GROUP.name))
                CategoryModel.TYPE_MOOD -> list.add(ReorderCategoryModel(ModuleCategoryListType.MOODS.id, ModuleCategoryListType.MOODS.name))
                CategoryModel.TYPE_UNKNOWN -> list.add(ReorderCategoryModel(ModuleCategoryListType.UNKNOWN_DEVICES.id, ModuleCategoryListType.UNKNOWN_DEVICES.name))
            }
        }
        // The save result only reaches SaveModuleOrderList, and nothing here reloads the displayed
        // labels.
        setReorderCategoryListUseCase.execute(SaveModuleOrderList(), SaveReorderRequest(list))
    }


    // this will call all list getters to fetch data on the basis of sorted list.
    private fun getDataAfterReorder() {
        // The old node subscription is disposed so that a repeated section emission does not leave
        // two chains running.
        nodesObserver?.dispose()
        nodesObserver = NodeListObserver()
        // Work is subscribed on the io scheduler and results are observed on the main thread, so
        // the later view calls run on the UI thread.
        NodeListObservable.nodeListInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodesObserver!!)
    }

    private fun displayDevices() {
        // Labels are handled in the saved order, and an id that matches no ModuleListType is
        // ignored.
        sectionDataList.forEach { t ->
            when (t.id) {
                ModuleListType.LIGHTS.type -> {
                    // A device section is kept only if at least one node of that kind exists, e.g.
                    // with no plug nodes, PLUGS calls removePlugSection.
                    if (nodeDataList.any { it.isLight() }) {
                        mvpView!!.addLightLabelInList()
                    } else {
                        mvpView!!.removeLightSection()
                    }
                }

                ModuleListType.PLUGS.type -> {
                    if (nodeDataList.any { it.isPlug() }) {
                        mvpView!!.addPlugLabelInList()
                    } else {
                        mvpView!!.removePlugSection()
                    }
                }

                ModuleListType.SWITCH.type -> {
                    if (nodeDataList.any { it.isSwitch() }) {
                        mvpView!!.addSwitchLabelInList()
                    } else {
                        mvpView!!.removeSwitchSection()
                    }
                }

                ModuleListType.SENSOR.type -> {
                    if (nodeDataList.any { it.isSensor() }) {
                        mvpView!!.addSensorLabelInList()
                    } else {
                        mvpView!!.removeSensorSection()
                    }

                }
                ModuleListType.UNKNOWN.type -> {
                    if (nodeDataList.any { it.isUnknown() }) {
                        mvpView!!.addUnknownLabelInList()
                    } else {
                        mvpView!!.removeUnknownSection()
                    }

                }
                ModuleListType.GROUP.type -> {
                    // Group and mood sections depend only on whether their lists are empty, not on
                    // any property of their items.
                    if (groupDataList.isNotEmpty()) {
                        mvpView!!.addGroupLabelInList()
                    } else {
                        mvpView!!.removeGroupSection()
                    }

                }
                ModuleListType.MOODS.type -> {
                    if (moodDataList.isNotEmpty()) {
                        mvpView!!.addMoodLabelInList()
                    } else {
                        mvpView!!.removeMoodSection()
                    }
                }
            }

        }
    }

    /**
     * Every emission clears the existing labels before the chain restarts, so the labels added
     * later follow only the latest order.
     */
    inner class SectionObserver : DefaultObserver<List<ReorderCategoryModel>>() {
        override fun onNext(categoryList: List<ReorderCategoryModel>) {
            sectionDataList = categoryList
            mvpView!!.clearLabelsFromList()
            getDataAfterReorder()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    /**
     * The use case is disposed after either outcome, so each save runs once.
     */
    private inner class SaveModuleOrderList : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            logger.info("Success")
            setReorderCategoryListUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            setReorderCategoryListUseCase.dispose()
        }
    }

    /**
     * Each node emission replaces the group subscription, which in turn replaces the mood
     * subscription.
     */
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(nodeList: List<ImmutableNode>) {
            nodeDataList = nodeList
            groupsObserver?.dispose()
            groupsObserver = GroupsObserver()
            GroupListObservable.groupListInfo
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(groupsObserver!!)
        }
    }

    /**
     * Storing the groups and then subscribing to moods keeps displayDevices from running before
     * groups are known.
     */
    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(groupList: List<ImmutableGroup>) {
            groupDataList = groupList
            moodsObserver?.dispose()
            moodsObserver = MoodObserver()
            MoodListObservable.moodListInfo
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(moodsObserver!!)
        }
    }

    /**
     * This is the last link in the chain, and only here does a delivered list trigger
     * displayDevices, so node or group changes appear only after a mood list follows them.
     */
    private inner class MoodObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(moodList: List<ImmutableMood>) {
            moodDataList = moodList
            displayDevices()
        }
    }
}
