/*
 * Declares the home-screen MVP contract. The view handles navigation, section ordering, the
 * all-lights switch, the gateway-offline banner and scrolling. The presenter receives user
 * actions, controls the node data stream and tells the view what to show.
 */
package com.lanvitix.lightify.ui.view.home

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IHomeContract {

	interface IHomeView : ILoadingView {

		fun navigateToNodeScreen(node: ImmutableNode)

		fun navigateToGroupScreen(group: ImmutableGroup)

		fun navigateToMoodScreen(mood: ImmutableMood)

		fun putShortcutSectionOnTop()

		fun putFrequentlySectionOnTop()

		fun putShortcutSectionFirst()

		fun putFrequentlySectionFirst()

		fun setupUI()

		fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)

		fun showFabButton()

		fun swapSections()

		/**
		 * Receives either the derived any-on value from the node stream or the reverted state
		 * after a failed toggle.
		 */
		fun setAllLightSwitchState(stateChangedAtServerSide: Boolean)

		fun getAllLightSwitchState(): Boolean

		fun scrollToEnd()

		fun showCoachMarkForAllLightToggle()

	}

	interface IHomePresenter : IPresenter<IHomeView> {

		/**
		 * Toggles and persists the section order, while rearrageHomeSectionState only reapplies
		 * the stored order.
		 */
		fun setSwappedSectionState()

		fun rearrageHomeSectionState()

		fun scrollForFragment(fragmentTag: String, scrollingFragmentTag: String)

		fun onAllLightsSwitched(switchState: Boolean)

		fun navigateToNodeScreen(node: ImmutableNode)

		fun navigateToGroupScreen(group: ImmutableGroup)

		fun navigateToMoodScreen(mood: ImmutableMood)

		/**
		 * The presenter also calls these from pause and resume, so callers outside it should pair
		 * them the same way.
		 */
		fun stopDataFetching()

		fun resumeDataFetching()
	}
}
