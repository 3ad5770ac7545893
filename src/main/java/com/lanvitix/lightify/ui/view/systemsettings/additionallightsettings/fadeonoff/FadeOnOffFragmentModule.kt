/*
 * Binds the injected FadeOnOffPresenterImpl as the IFadeOnOffPresenter wherever that contract type
 * is requested.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import dagger.Module
import dagger.Provides

@Module
class FadeOnOffFragmentModule {

    @Provides
    internal fun provideFadeOnOffPresenter(fadeOnOffPresenter: FadeOnOffPresenterImpl): IFadeOnOffContract.IFadeOnOffPresenter {
        return fadeOnOffPresenter
    }
}
