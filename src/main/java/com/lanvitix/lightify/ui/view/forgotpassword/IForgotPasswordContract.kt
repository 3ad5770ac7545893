/*
 * Defines the contract between the forgot-password presenter and its view. The presenter receives
 * user actions and exposes the selectable clouds, while the view exposes the typed email and its
 * progress state and applies button, error, loading and navigation changes.
 */
package com.lanvitix.lightify.ui.view.forgotpassword

import android.os.Bundle

import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IForgotPasswordContract {

    interface IForgotPasswordPresenter : IPresenter<IForgotPasswordMvpView> {
        val productionCloudList: List<ICloudEnvironment>

        fun selectRegion(position: Int)
        fun clickRequestRecoveryCode()
        fun validateEmail()
        fun onBackButtonClick()
        fun onUITouched()
    }

    /**
     * The presenter reads isProgressVisible to gate back navigation and to set the request button
     * state.
     */
    interface IForgotPasswordMvpView : ILoadingView {
        fun enableRequestRecoveryButton()
        fun disableRequestRecoveryButton()
        fun disableClickListener()
        fun enableClickListener()
        fun showEmailError()
        fun hideEmailError()
        /**
         * Raw field text; the presenter strips a leading "@" region code from it before sending.
         */
        val emailId: String
        fun navigateToResetPassword(bundle: Bundle)
        val isProgressVisible: Boolean
        fun showRegionSelector()
        fun hideKeyboard()
    }
}
