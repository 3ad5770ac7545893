/*
 * Dagger module that exposes LightOrbitControlPresenterImpl as the orbit control presenter
 * contract, so injection sites depend only on the interface.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import dagger.Module
import dagger.Provides

@Module
class LightOrbitControlModule {

    @Provides
    fun provideLightOrbitControlPresenter(lightOrbitControlPresenter: LightOrbitControlPresenterImpl): ILightOrbitControlViewContract.ILightOrbitControlPresenter {
        return lightOrbitControlPresenter
    }
}
