/*
 * Feeds the acknowledgement screen with the configured library list sorted by name, sends a tapped
 * entry's local license to the view, and shows or hides the bottom banner on each resume according
 * to the configuration. Each method uses the view with !!, so attachView must come first.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.util.Locale
import javax.inject.Inject

class AcknowledgementPresenterImpl @Inject constructor(
    val appConfiguration: IAppConfiguration,
    private val adsHelper: AdsHelper,
) :
    BasePresenter<IAcknowledgementContract.IAcknowledgementMvpView>(),
    IAcknowledgementContract.IAcknowledgementPresenter {


    /**
     * Holds the unsorted list last read from configuration; it starts empty.
     */
    private var acknowledgementList: List<AcknowledgementJsonModel> = listOf()
    /**
     * The last tapped entry; unset until the first tap.
     */
    lateinit var acknowledgement: AcknowledgementJsonModel

    override fun resume() {
        super.resume()
        if (appConfiguration.isAdToBeShown(ScreenIdEnum.ACKNOWLEDGEMENTS)) {
            // The banner unit id is looked up for this screen.
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ACKNOWLEDGEMENTS))
        } else
            mvpView!!.hideBottomBannerAdView()
    }

    override fun setAcknowledgementValue(item: AcknowledgementJsonModel) {
        this.acknowledgement = item
        mvpView!!.navigateToLicenceLink(acknowledgement.localLicense)
    }

    override fun loadLibraryList() {
        acknowledgementList = appConfiguration.acknowledgementDetailsList

        // Sorts by lowercase name, so the order ignores case: "zlib", "Android" and a null name
        // give null, "Android", "zlib", because null keys come first. Equal keys keep
        // configuration order.
        mvpView!!.setLibraryInfoList(acknowledgementList.sortedBy { it.name?.lowercase(Locale.getDefault()) })
    }
}
