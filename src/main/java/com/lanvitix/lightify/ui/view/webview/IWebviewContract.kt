/*
 * Declares a presenter that is given a URL, a multi-language flag and an extension, and a view
 * that can load a web URL.
 */
package com.lanvitix.lightify.ui.view.webview

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IWebviewContract {

    interface IWebviewPresenter : IPresenter<IWebviewMvpView>{
        fun setUrlToLoadOnView(url:String , isMultiLanguageMode:Boolean, extension :String)
    }

    interface IWebviewMvpView : IMvpView {
        fun loadWebURL( url : String )
    }
}
