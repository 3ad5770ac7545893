package com.lanvitix.lightify.ui.view.splash

import dagger.Binds
import dagger.Module

/**
 * This is [Module] class for Splash Module. By using this we can avoid boilerplate
 * code to create and initialise [SplashPresenterImpl] further inject it to [SplashActivity].
 *
 * @see SplashActivity
 * @see SplashPresenterImpl
 */
@Module
interface SplashActivityModule {

    /**
     * This is [Binds] method for Splash Module. By using this we can avoid boilerplate
     * code to create splash module using its @[Inject] constructor and auto generates the code for us.
     *
     * @param splashPresenter Parameter instance of [SplashPresenterImpl].
     * @return [ISplashContract.ISplashPresenter] bound to the given [SplashPresenterImpl].
     */
    @Binds
    fun provideSplashPresenter(splashPresenter: SplashPresenterImpl): ISplashContract.ISplashPresenter
}
