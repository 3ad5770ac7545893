/*
 * Turns a widget tap, delivered as an Intent carrying an id and a data type, into either a group
 * on/off toggle or a mood application, run on a separate thread. performAction hands the id and
 * type to a Processor, which goes on only when the network reports a connection and then
 * dispatches to toggleGroup or applyMood. When the widget manager has no app state yet, a refresh
 * callback is registered and data is refreshed, and that callback re-enters the same method.
 * Use-case observers refresh widget data on success and pass failures to handleException.
 * handleException refreshes the session on an invalid token, or re-runs the operation while the
 * shared retryCount stays below RETRY_LIMIT.
 */
package com.lanvitix.lightify.r2.device.widget.view

import android.content.Intent
import android.util.Log

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider
import com.lanvitix.lightify.r2.data.cloud.parser.CloudErrorCode
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetDataRefreshCallback
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

/**
 * These are the values read from the "_data_type" extra; any other value, including the -1
 * default, makes Processor and the refresh callbacks do nothing.
 */
private const val DATA_TYPE_GROUP: Int = 1
private const val DATA_TYPE_MOOD: Int = 2

/**
 * One instance keeps a single retry counter for every operation it starts, so a new toggle or mood
 * application resets the count left by an earlier one.
 */
class GroupSceneWidgetActionExecutor(var logger: ILogger, var widgetManager: IWidgetManager, var toggleWidgetGroupUseCase: ChangeControllableItemStatusUseCase, var applyWidgetMoodUseCase: ApplyMoodUseCase, var networkUtil: INetwork, var refreshSessionUseCase: RefreshSessionUseCase, var groupSceneWidgetProvider: GroupSceneWidgetProvider) {

    /**
     * Reset to 0 at the start of toggleGroup and applyMood, and raised by handleException after
     * each re-run it issues; session-refresh re-runs do not raise it.
     */
    var retryCount: Int = 0
    /**
     * With 5, handleException re-runs at counts 0 to 4 and then stops, so an operation gets at
     * most five re-runs after its first failure.
     */
    var RETRY_LIMIT: Int = 5

    fun performAction(intent: Intent) {
        logger.debug("widget: received action, performing operation ...")
        // A missing "_id" extra becomes an empty string rather than null, so Processor always gets
        // a non-null id.
        val id: String = intent.getStringExtra("_id")?:""
        val dataType = intent.getIntExtra("_data_type", -1)
        val task: Processor = Processor(id, dataType)
        // A new thread is started for each call and is not kept, so performAction returns before
        // the operation has run.
        val thread = Thread(task)
        thread.start()
    }


    private fun toggleGroup(dataType: Int, id: String) {
        logger.debug("widget: toggle group, id=" + id)
        // Each new toggle starts with the full retry allowance.
        retryCount = 0
        widgetManager.executeMdnsScanIfNotSet()

        val appState: ImmutableAppState? = widgetManager.getAppState()
        if (appState != null) {

            val group: ImmutableGroup? = widgetManager.getGroups().find { group: ImmutableGroup -> group.id == id }

            // When no group has this id, the method ends without a refresh, unlike applyMood.
            if (group != null) {
                logger.debug("widget: toggle group, state=" + !group!!.isOn())
                Log.d("saveSession", "toggleGroup call " + !group!!.isOn())
                // The request asks for the opposite of the current state: a group whose isOn() is
                // true is sent false.
                val updateNodeStatusRequest: UpdateNodeStatusRequest = UpdateNodeStatusRequest(group, !group!!.isOn())
                toggleWidgetGroupUseCase.execute(ControllableItemStateChangeObserver(group, updateNodeStatusRequest), updateNodeStatusRequest)
            }
        } else {
            logger.warn("widget: toggle group, app state is null")
            // Once refreshData completes, GroupRefreshCallback calls toggleGroup again with the
            // same id, which repeats the app-state check.
            widgetManager.setOperationCallback(GroupRefreshCallback(dataType, id))
            widgetManager.refreshData()
        }
    }

    private fun applyMood(dataType: Int, id: String) {
        widgetManager.executeMdnsScanIfNotSet()
        retryCount = 0
        val appState: ImmutableAppState? = widgetManager.getAppState()
        if (appState != null) {
            val mood: ImmutableMood? = widgetManager.getMoods().find { mood: ImmutableMood -> mood.id == id }

            logger.debug("widget: applying mood, id=" + id)

            if (mood != null) {
                applyWidgetMoodUseCase.execute(ApplyMoodObserver(mood), mood)
            } else {
                logger.debug("widget: applying mood, id=" + id + ", does not exist")
                // DataRefreshCallback does nothing on completion, so the mood is not applied again
                // after this refresh.
                widgetManager.refreshData(DataRefreshCallback())
            }
        } else {
            // Moods register through setOperationCallbackMood with a MoodRefreshCallback, which
            // re-enters applyMood once the refresh is done.
            widgetManager.setOperationCallbackMood(MoodRefreshCallback(dataType, id))
            widgetManager.refreshData()
        }
    }

    /**
     * Re-runs for groups rebuild the request from request.setToOn and fall back to false when
     * request is null; mood failures always pass null because a mood carries no target state.
     */
    private fun handleException(exception: Throwable, item: IControllableItem, request: UpdateNodeStatusRequest?) {
        logger.debug("widget: handleException" + exception.localizedMessage)
        logger.error(exception)
        try {
            if (exception is CloudErrorThrowable) {
                // An invalid token leads to a session refresh; RefreshSessionObserver re-runs the
                // operation when the refresh emits true.
                if (exception.errorCode == CloudErrorCode.INVALID_SECURITY_TOKEN) {
                    widgetManager.setProviderCallback(groupSceneWidgetProvider)
                    val appState = widgetManager.getAppState()
                    if (appState != null) {
                        logger.debug("widget: refreshing session")
                        // Any earlier session-refresh execution is disposed before a new one
                        // starts.
                        refreshSessionUseCase.dispose()
                        refreshSessionUseCase.execute(RefreshSessionObserver(item, request), widgetManager.getAppState())
                    } else {
                        logger.debug("widget: app state null")
                        widgetManager.setProviderCallback(groupSceneWidgetProvider)
                        // Without app state, the item's id is queued again through a refresh
                        // callback, so the operation restarts through toggleGroup or applyMood
                        // with retryCount reset to 0.
                        if (item is ImmutableGroup) {
                            widgetManager.setOperationCallback(GroupRefreshCallback(DATA_TYPE_GROUP, (item as ImmutableGroup).id))
                            widgetManager.refreshData()
                        } else if (item is ImmutableMood) {
                            widgetManager.setOperationCallbackMood(MoodRefreshCallback(DATA_TYPE_MOOD, (item as ImmutableMood).id))
                            widgetManager.refreshData()
                        }
                    }
                } else {
                    widgetManager.setProviderCallback(groupSceneWidgetProvider)
                    // Other cloud errors get a bounded re-run of the same operation; once the
                    // limit is reached, the failure is dropped.
                    if (retryCount < RETRY_LIMIT) {
                        if (item is ImmutableGroup) {
                            // Requests from ControllableItemStateChangeObserver are never null, so
                            // a group re-run keeps the state the user asked for.
                            val updateNodeStatusRequest = UpdateNodeStatusRequest(item, request?.setToOn?:false)
                            toggleWidgetGroupUseCase.dispose()
                            toggleWidgetGroupUseCase.execute(ControllableItemStateChangeObserver(item, updateNodeStatusRequest), updateNodeStatusRequest)
                        } else if (item is ImmutableMood) {
                            applyWidgetMoodUseCase.dispose()
                            applyWidgetMoodUseCase.execute(ApplyMoodObserver(item), item)
                        }
                        retryCount++
                    }
                }
            } else {
                // Errors that are not cloud errors get the same bounded re-run as cloud errors
                // other than an invalid token.
                widgetManager.setProviderCallback(groupSceneWidgetProvider)
                if (retryCount < RETRY_LIMIT) {
                    if (item is ImmutableGroup) {
                        val updateNodeStatusRequest = UpdateNodeStatusRequest(item, request?.setToOn?:false)
                        toggleWidgetGroupUseCase.dispose()
                        toggleWidgetGroupUseCase.execute(ControllableItemStateChangeObserver(item, updateNodeStatusRequest), updateNodeStatusRequest)
                    } else if (item is ImmutableMood) {
                        applyWidgetMoodUseCase.dispose()
                        applyWidgetMoodUseCase.execute(ApplyMoodObserver(item), item)
                    }
                    retryCount++
                }
                logger.error(exception)
            }
        } catch (exe: Exception) {
            widgetManager.setProviderCallback(groupSceneWidgetProvider)
            if (retryCount < RETRY_LIMIT) {
                if (item is ImmutableGroup) {
                    val updateNodeStatusRequest = UpdateNodeStatusRequest(item, request?.setToOn?:false)
                    toggleWidgetGroupUseCase.dispose()
                    toggleWidgetGroupUseCase.execute(ControllableItemStateChangeObserver(item, updateNodeStatusRequest), updateNodeStatusRequest)
                } else if (item is ImmutableMood) {
                    applyWidgetMoodUseCase.dispose()
                    applyWidgetMoodUseCase.execute(ApplyMoodObserver(item), item)
                }
                retryCount++
            }
            logger.error(exe)
        }
    }

    /**
     * The work is dropped when isConnected() is false, and nothing tells the widget.
     */
    private inner class Processor(private val id: String, private val dataType: Int) : Runnable {
        override fun run() {
            if (networkUtil.isConnected()) {
                processOperation()
            }
        }

        private fun processOperation() {
            if (dataType == DATA_TYPE_GROUP) {
                toggleGroup(dataType, id)
            } else if (dataType == DATA_TYPE_MOOD) {
                applyMood(dataType, id)
            }
        }
    }

    private inner class DataRefreshCallback: WidgetDataRefreshCallback {
        override fun onRefreshComplete() {
        }

    }

    /**
     * onNext refreshes the widget whatever Boolean it receives.
     */
    private inner class ControllableItemStateChangeObserver(val group: ImmutableGroup, val request: UpdateNodeStatusRequest): DefaultObserver<Boolean>() {
        override fun onNext(success: Boolean) {
            toggleWidgetGroupUseCase.dispose()
            logger.debug("widget: Group status changed success")
            logger.info("widget: notifying widget data from GroupSceneWidgetActionExecutor->ControllableItemStateChangeObserver")
            widgetManager.applyRefreshData()
        }

        override fun onError(exception: Throwable) {
            // The original request goes to handleException, so a re-run targets the same on/off
            // state.
            super.onError(exception)
            logger.error(exception)
            logger.debug("widget: Group status changed failure")
            toggleWidgetGroupUseCase.dispose()
            handleException(exception, group, request)
        }
    }

    /**
     * Every construction in this class passes the group type, so this callback resolves to
     * toggleGroup.
     */
    private inner class GroupRefreshCallback(val dataType: Int, val id: String): WidgetDataRefreshCallback.GroupRefreshCallback {
        override fun onRefreshGroupDone() {
            logger.debug("widget: onRefreshGroupDone called")
            if (dataType == DATA_TYPE_GROUP) {
                toggleGroup(dataType, id)
            } else if (dataType == DATA_TYPE_MOOD) {
                applyMood(dataType, id)
            }
        }
    }

    /**
     * Every construction in this class passes the mood type, so this callback resolves to
     * applyMood.
     */
    private inner class MoodRefreshCallback(val dataType: Int, val id: String): WidgetDataRefreshCallback.MoodRefreshCallback {
        override fun onRefreshMoodDone() {
            logger.debug("widget: onRefreshGroupDone called")
            if (dataType == DATA_TYPE_GROUP) {
                toggleGroup(dataType, id)
            } else if (dataType == DATA_TYPE_MOOD) {
                applyMood(dataType, id)
            }
        }
    }

    /**
     * On true, it disposes the previous operation and runs it again with the refreshed session; on
     * false, nothing is re-run.
     */
    private inner class RefreshSessionObserver(val item: IControllableItem, val request: UpdateNodeStatusRequest?): DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            refreshSessionUseCase.dispose()
            if (t) {
                if (item is ImmutableGroup) {
                    toggleWidgetGroupUseCase.dispose()
                    // A null request, as after a mood failure, would give false here; for groups
                    // the stored request keeps the target state.
                    val updateNodeStatusRequest = UpdateNodeStatusRequest(item, request?.setToOn?:false)
                    toggleWidgetGroupUseCase.execute(ControllableItemStateChangeObserver(item, updateNodeStatusRequest), updateNodeStatusRequest)
                } else if (item is ImmutableMood) {
                    applyWidgetMoodUseCase.dispose()
                    applyWidgetMoodUseCase.execute(ApplyMoodObserver(item), item)
                }
            }
        }
    }

    private inner class ApplyMoodObserver(val item: IControllableItem): DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            applyWidgetMoodUseCase.dispose()
            logger.debug("Mood gets applied successfully")
            logger.info("widget: notifying widget data from GroupSceneWidgetActionExecutor->ApplyMoodObserver")
            widgetManager.applyRefreshData()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            applyWidgetMoodUseCase.dispose()
            // Moods have no on/off request, so null is passed and handleException only re-applies
            // the mood.
            handleException(exception, item, null)
        }
    }
}
