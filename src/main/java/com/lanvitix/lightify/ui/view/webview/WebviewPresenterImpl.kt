/*
 * Stores a URL passed in by the view owner and, on each resume, hands it back to the attached view
 * to load. In multi-language mode the stored extension is appended, e.g. "help/faq" with ".html"
 * becomes "help/faq.html".
 */
package com.lanvitix.lightify.ui.view.webview

import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class WebviewPresenterImpl @Inject constructor() :
    BasePresenter<IWebviewContract.IWebviewMvpView>(), IWebviewContract.IWebviewPresenter {

    private var url: String = ""
    private var isMultiLanguageMode: Boolean = true
    private var extension: String = ".html"

    override fun setUrlToLoadOnView(
        url: String,
        isMultiLanguageMode: Boolean,
        extension: String
    ) {
        this.url = url
        this.isMultiLanguageMode = isMultiLanguageMode
        // Outside multi-language mode the old extension is kept, but resume does not use it.
        if (isMultiLanguageMode) {
            this.extension = extension
        }
    }

    override fun resume() {
        super.resume()
        var url = this.url
        if (isMultiLanguageMode) {
            url += extension
        }
        logger.info("URL is : " + url)
        // The url stays empty until setUrlToLoadOnView is called first. The attached view must be
        // present here.
        mvpView!!.loadWebURL(url)
    }
}
