/*
 * Pairs a terms screen view, which can hide its accept button or return once accepted, with a
 * presenter that supplies the document path and handles accept clicks.
 */
package com.lanvitix.lightify.ui.view.registration.terms

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ITermsAndConditionContract {
    interface ITermsAndConditionView : ILoadingView {
        fun initialiseView()
        fun showBackOptionButton(show: Boolean)
        fun hideAcceptButton()
        fun termsAcceptedGoBack()
    }

    interface ITermsAndConditionPresenter : IPresenter<ITermsAndConditionView> {
        fun getTermsFileName(): String
        fun clickAccept()
    }
}
