/*
 * Base presenter for MVP screens, holding the attached view and driving app-state loading. On
 * resume it loads the stored app state; the observer that receives it fetches the active user
 * (only when logged in) and the active device, parses the coach-mark configuration, and then calls
 * the onAppStateChanged hook. Pause disposes all five use cases, so results arriving after it are
 * not delivered. The device-update listeners, the ad-closed listener and the coach-mark
 * configuration live in the companion object, so every presenter instance reads and changes the
 * same copies. Coach-mark changes are written back into the app state as a JSON string and then
 * saved.
 */
package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.r2.domain.coachmark.AppCoachMarkStatus
import com.lanvitix.lightify.r2.domain.coachmark.CoachMarkConfig
import com.lanvitix.lightify.r2.domain.coachmark.CoachMarkFactory
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.device.ITimeFormat
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

/**
 * Subclasses get lifecycle calls through IPresenter and can override onAppStateChanged and
 * updateCurrentUserInfo to react to loaded data.
 */
abstract class BasePresenter<T : IMvpView> : IPresenter<T> {

    /**
     * Set by attachView and cleared by destroy; checkViewAttached throws while it is null.
     */
    var mvpView: T? = null
        private set

    /**
     * These lateinit use cases and helpers must be injected before create, attachView or resume
     * runs, since each lifecycle method logs through logger.
     */
    @Inject
    lateinit var getActiveDeviceUseCase: GetActiveDeviceUseCase
    @Inject
    lateinit var regionChangeUseCase: RegionChangeUseCase
    @Inject
    lateinit var saveAppStateUseCase: SaveAppStateUseCase
    @Inject
    lateinit var getAppStateUseCase: GetAppStateUseCase
    @Inject
    lateinit var networkUtils: INetwork
    @Inject
    lateinit var getActiveUserInfoUseCase: GetActiveUserUseCase
    @Inject
    protected lateinit var errorFactory: ErrorFactory
    @Inject
    lateinit var logger: ILogger
    @Inject
    lateinit var iTimeFormat: ITimeFormat
    /**
     * Written both by UserInfoObserver and by the default updateCurrentUserInfo; read by isNewUser
     * and getUser.
     */
    var immutableUser: ImmutableUser? = null
    /**
     * Assigned only when AppStateObserver receives a state. saveAppState checks isInitialized
     * first, while getActiveUserInfo and the two coach-mark methods expect it to be set already.
     */
    lateinit var immutableState: ImmutableAppState
    protected var currentActiveDevice: ImmutableDevice? = null
    /**
     * Turns true on the first app-state emission; nothing shown here resets it.
     */
    protected var isAppStateInitialized: Boolean = false
    protected var isShowBannerAllowedOnScreen: Boolean = false

    /**
     * called after the app state has been loaded
     */
    open fun onAppStateChanged() {

    }

    /**
     * check view is attached or not with presenter
     */
    private val isViewAttached: Boolean
        get() = mvpView != null

    /**
     * Throws MvpViewNotAttachedException when no view is attached, so callers can guard view
     * access.
     */
    fun checkViewAttached() {
        if (!isViewAttached) throw MvpViewNotAttachedException()
    }

    override fun attachView(mvpView: T) {
        this.mvpView = mvpView
        logger.verbose("presenter::attachView()")
    }

    /**
     * Refreshes the global 24-hour flag from the device setting before loading state, so
     * formatting triggered by the new state uses the current clock mode.
     */
    override fun resume() {
        logger.verbose("presenter::resume()")
        DateTimeUtils.set24HourFormat(iTimeFormat.isCurrentTimeIs24Hour)
        getAppStateUseCase.execute(AppStateObserver(), "")
    }

    /**
     * Disposing cancels in-flight subscriptions; the next resume starts a fresh app-state load.
     */
    override fun pause() {
        logger.verbose("presenter::pause()")
        getAppStateUseCase.dispose()
        saveAppStateUseCase.dispose()
        regionChangeUseCase.dispose()
        getActiveDeviceUseCase.dispose()
        getActiveUserInfoUseCase.dispose()
    }

    override fun stop() {
        logger.verbose("presenter::stop()")

    }

    override fun start() {
        logger.verbose("presenter::start()")

    }

    /**
     * Only drops the view reference; listeners in the shared companion list and the ad listener
     * stay until removed explicitly.
     */
    override fun destroy() {
        mvpView = null
        logger.verbose("presenter::destroy()")
    }

    override fun create() {
        logger.verbose("presenter::create()")
    }

    /**
     * The flag's value may be null, and comparing with true maps null to false.
     */
    protected fun isLocalModeConnected(): Boolean {
        return ConnectionModeStatus.localConnection.value == true
    }

    /**
     * RegionChangeObserver disposes the use case once a result arrives.
     */
    protected fun updateRegion(regionCode: String) {
        regionChangeUseCase.execute(RegionChangeObserver() as DisposableObserver<Boolean>, regionCode)
    }

    /**
     * Returns quietly before the first app state has loaded, since there is nothing to save yet.
     */
    protected fun saveAppState() {
        if (!::immutableState.isInitialized) return
        saveAppStateUseCase.execute(SaveAppStateObserver() as DisposableObserver<Boolean>, immutableState)
    }

    /**
     * attach active device update listener
     */
    fun setActiveDeviceUpdateListener(listener: IActiveDeviceUpdatesListener) {
        // Adds to the companion list shared by all presenters; adding the same listener twice
        // registers it twice.
        updatesListenerList.add(listener)
    }

    /**
     * detach active device update listener
     */
    fun resetActiveDeviceUpdateListener(listener: IActiveDeviceUpdatesListener) {
        // Removes a single occurrence, and only when the listener is present.
        if (!updatesListenerList.isEmpty()) {
            if (updatesListenerList.contains(listener)) {
                updatesListenerList.remove(listener)
            }
        }
    }

    /**
     * Skips the request for logged-out users; immutableUser then keeps whatever value it had
     * before.
     */
    protected fun getActiveUserInfo() {
        if (immutableState.isUserLoggedIn) {
            getActiveUserInfoUseCase.execute(UserInfoObserver(), "any")
        }
    }

    /**
     * Null until the first app state has been parsed by AppStateObserver.
     */
    protected val coachConfig: CoachMarkConfig?
        get() = coachMarkConfig

    /**
     * Returns false when either the user or its config is missing.
     */
    protected fun isNewUser(): Boolean {
        var isNewUser = false
        val userConfig = immutableUser?.userConfig
        if (userConfig != null) {
            isNewUser = userConfig.isNewUser
        }
        return isNewUser
    }

    /**
     * Signals false on the global coach-mark status, marks the one flag for viewId as displayed,
     * then serializes and saves. For example, HOME_VIEW_FAB_BUTTON sets
     * isHomeViewFabCoachMarkDisplayed to true; values without a branch still trigger the save with
     * the flags unchanged.
     */
    protected fun updateCoachMarkView(viewId: CoachMarkView) {
        AppCoachMarkStatus.appCoachMarkStatus.onNext(false)
        when (viewId) {
            CoachMarkView.HOME_VIEW_FAB_BUTTON -> coachMarkConfig?.isHomeViewFabCoachMarkDisplayed = true
            CoachMarkView.HOME_VIEW_SHORTCUT_OR_FRQ_PRESS -> coachMarkConfig?.isHomeViewShortcutPressCoachMarkDisplayed = true
            CoachMarkView.HOME_VIEW_FREQ -> coachMarkConfig?.isHomeViewFrequentlyCoachMarkDisplayed = true
            CoachMarkView.HOME_VIEW_SHORTCUT -> coachMarkConfig?.isHomeViewShortcutCoachMarkDisplayed = true
            CoachMarkView.SHORTCUT_VIEW_ADD -> coachMarkConfig?.isShortCutViewAddCoachMarkDisplayed = true
            CoachMarkView.SHORTCUT_VIEW_DRAG_DROP -> coachMarkConfig?.isShortCutViewDragDropCoachMarkDisplayed = true
            CoachMarkView.SHORTCUT_VIEW_REORDER -> coachMarkConfig?.isShortCutViewReOrderCoachMarkDisplayed = true
            CoachMarkView.MODULES_VIEW_SHORT_OR_LONG_PRESS -> coachMarkConfig?.isModuleViewShortOrLongPressCoachMarkDisplayed = true
            CoachMarkView.MODULES_VIEW_ADD_SHORTCUT -> coachMarkConfig?.isModuleViewAddShortcutCoachMarkDisplayed = true
            CoachMarkView.MODULES_VIEW_SENSOR_TOGGLE -> coachMarkConfig?.isModuleViewSensorToggleCoachMarkDisplayed = true
            CoachMarkView.MODULES_VIEW_MOOD_PLAY -> coachMarkConfig?.isModuleViewMoodPlayCoachMarkDisplayed = true
            CoachMarkView.MODULES_VIEW_CREATE_GROUP -> coachMarkConfig?.isModuleViewCreateGroupCoachMarkDisplayed = true
            CoachMarkView.MODULES_VIEW_FAB_BUTTON -> coachMarkConfig?.isModuleViewFabButtonCoachMarkDisplayed = true
            CoachMarkView.EDIT_NAME_VIEW -> coachMarkConfig?.isEditNameViewCoachMarkDisplayed = true
            CoachMarkView.LIGHT_SETTING_VIEW_PHYSICAL -> coachMarkConfig?.isLightViewPhysicalCoachMarkDisplayed = true
            CoachMarkView.LIGHT_SETTING_VIEW_CAMERA -> coachMarkConfig?.isLightViewCameraCoachMarkDisplayed = true
            CoachMarkView.LIGHT_SETTING_VIEW_FAB_STATIC -> coachMarkConfig?.isLightViewFabCoachMarkDisplayedForStaticPreset = true
            CoachMarkView.LIGHT_SETTING_VIEW_FAB_DYNAMIC -> coachMarkConfig?.isLightViewFabCoachMarkDisplayedForDynamicCurve = true
            CoachMarkView.LIGHT_SETTING_VIEW_STATIC_PRESET -> coachMarkConfig?.isLightViewSPresetCoachMarkDisplayed = true
            CoachMarkView.LIGHT_SETTING_VIEW_DYNAMIC -> coachMarkConfig?.isLightViewDPresetCoachMarkDisplayed = true
            CoachMarkView.ORGANISER_VIEW_FAB -> coachMarkConfig?.isOrganiserViewFabCoachMarkDisplayed = true
            CoachMarkView.ORGANISER_VIEW_CONTINUOUS -> coachMarkConfig?.isOrganiserViewContinuousCoachMarkDisplayed = true
            CoachMarkView.STATIC_PRESET_SINGLE_TAP -> coachMarkConfig?.isStaticPresetSingleTapDisplayed = true
            CoachMarkView.DYNAMIC_PRESET_SINGLE_TAP -> coachMarkConfig?.isDynamicPresetSingleTapDisplayed = true
            else -> {}
        }
        // Needs coachMarkConfig to be parsed already, since the !! throws on null.
        immutableState.coachConfiguration = coachMarkConfig?.getCoachMarkConfigJSONString()!!
        saveAppState()
    }

    /**
     * Sets all 24 flags to the same value: true marks every coach mark as already shown, false
     * makes each eligible again. The result is then serialized into the app state and saved.
     */
    protected fun enableDisableCoachMark(isEnable: Boolean) {
        coachMarkConfig?.run {
            isHomeViewFabCoachMarkDisplayed = isEnable
            isHomeViewShortcutPressCoachMarkDisplayed = isEnable
            isHomeViewFrequentlyCoachMarkDisplayed = isEnable
            isHomeViewShortcutCoachMarkDisplayed = isEnable
            isShortCutViewAddCoachMarkDisplayed = isEnable
            isShortCutViewDragDropCoachMarkDisplayed = isEnable
            isShortCutViewReOrderCoachMarkDisplayed = isEnable
            isModuleViewShortOrLongPressCoachMarkDisplayed = isEnable
            isModuleViewAddShortcutCoachMarkDisplayed = isEnable
            isModuleViewSensorToggleCoachMarkDisplayed = isEnable
            isModuleViewMoodPlayCoachMarkDisplayed = isEnable
            isModuleViewCreateGroupCoachMarkDisplayed = isEnable
            isModuleViewFabButtonCoachMarkDisplayed = isEnable
            isEditNameViewCoachMarkDisplayed = isEnable
            isLightViewPhysicalCoachMarkDisplayed = isEnable
            isLightViewCameraCoachMarkDisplayed = isEnable
            isLightViewFabCoachMarkDisplayedForStaticPreset = isEnable
            isLightViewFabCoachMarkDisplayedForDynamicCurve = isEnable
            isLightViewSPresetCoachMarkDisplayed = isEnable
            isLightViewDPresetCoachMarkDisplayed = isEnable
            isOrganiserViewFabCoachMarkDisplayed = isEnable
            isOrganiserViewContinuousCoachMarkDisplayed = isEnable
            isDynamicPresetSingleTapDisplayed = isEnable
            isStaticPresetSingleTapDisplayed = isEnable
        }
        immutableState.coachConfiguration = coachMarkConfig?.getCoachMarkConfigJSONString()!!
        saveAppState()
    }

    /**
     * Thrown by checkViewAttached.
     */
    private class MvpViewNotAttachedException : RuntimeException("Please call IPresenter.attachView(IMvpView) before" + " requesting data to the IPresenter")

    /**
     * Order matters here. The state is stored before getActiveUserInfo because that method reads
     * immutableState. The coach config is parsed before onAppStateChanged, so subclasses see the
     * new config in the hook.
     */
    private inner class AppStateObserver : DefaultObserver<ImmutableAppState>() {

        override fun onNext(immutableAppState: ImmutableAppState) {
            super.onNext(immutableAppState)
            isAppStateInitialized = true
            immutableState = immutableAppState
            getActiveUserInfo()
            getActiveDeviceUseCase.execute(ActiveDeviceObserver(), "")
            coachMarkConfig = CoachMarkFactory.fromJson(immutableAppState.coachConfiguration)!!
            logger.info("BasePresenterResume")
            logger.debug("AppState: " + immutableAppState.deviceRegionCode)
            onAppStateChanged()
        }
    }

    /**
     * Caches the device for subclasses and forwards it to each registered listener, including
     * listeners added through other presenter instances.
     */
    private inner class ActiveDeviceObserver : DefaultObserver<ImmutableDevice>() {

        override fun onNext(device: ImmutableDevice) {
            super.onNext(device)
            currentActiveDevice = device
            if (!updatesListenerList.isEmpty()) {
                for (listener in updatesListenerList) {
                    listener.onActiveDeviceUpdated(device)
                }
            }
        }

    }


    /**
     * Disposes the use case after the first user arrives, so the next request starts a new
     * subscription.
     */
    private inner class UserInfoObserver : DefaultObserver<ImmutableUser>() {
        override fun onNext(user: ImmutableUser) {
            super.onNext(user)
            immutableUser = user
            updateCurrentUserInfo(user)
            getActiveUserInfoUseCase.dispose()
        }

        /**
         * Errors are logged only; immutableUser keeps its previous value.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * Declared with Any, so callers cast it to DisposableObserver<Boolean>; onNext(Any) casts to
     * Boolean and forwards to the overload, which logs the outcome and disposes the use case.
     */
    private inner class SaveAppStateObserver : DefaultObserver<Any>() {

        override fun onNext(isSuccess: Any) {
            onNext(isSuccess as Boolean)
        }

        fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            logger.verbose("app state: saved = $isSuccess")
            saveAppStateUseCase.dispose()
        }
    }

    /**
     * The Boolean result is ignored; the observer only disposes the use case after it arrives.
     */
    private inner class RegionChangeObserver : DefaultObserver<Any>() {

        override fun onNext(isSuccess: Any) {
            onNext(isSuccess as Boolean)
        }

        fun onNext(isSuccess: Boolean) {
            regionChangeUseCase.dispose()
        }
    }

    /**
     * Default only stores the user; UserInfoObserver has already assigned it before calling, so
     * overrides receive the same object.
     */
    open fun updateCurrentUserInfo(immutableUser: ImmutableUser) {
        this.immutableUser = immutableUser
    }

    /**
     * Default is true; subclasses override it to turn the check off.
     */
    open fun isTermsConditionForceCheckEnabled(): Boolean {
        return true
    }

    /**
     * One slot shared through the companion object, so setting a listener replaces the one set by
     * any presenter.
     */
    fun setAdClosedListener(listener: IInterstitialAdClosedListener) {
        adListener = listener
    }

    /**
     * Does nothing when no listener is set.
     */
    fun callbackOfAdClosed() {
        if (adListener != null) {
            adListener!!.onAdInterstitialAdClosed()
        }
    }

    fun removeAdClosedListener() {
        adListener = null
    }

    companion object {

        /**
         * Companion fields outlive individual presenters and are shared by every subclass
         * instance.
         */
        private var adListener: IInterstitialAdClosedListener? = null

        // active device update listener
        private var updatesListenerList: MutableList<IActiveDeviceUpdatesListener> = ArrayList()
        /**
         * Replaced on each app-state emission with a fresh parse of the stored JSON.
         */
        private var coachMarkConfig: CoachMarkConfig? = null

    }

    /**
     * Same value as the public immutableUser property.
     */
    fun getUser(): ImmutableUser? {
        return immutableUser
    }

}
