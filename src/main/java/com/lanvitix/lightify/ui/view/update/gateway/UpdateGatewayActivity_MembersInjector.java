/*
 * Fills an existing UpdateGatewayActivity with its dependencies: first five base activity members
 * through BaseActivity_MembersInjector, then the activity's own update gateway presenter. Every
 * value is fetched from its provider during injectMembers, not when the injector is built. The
 * static injectUpdateGatewayPresenter sets only the presenter and leaves the base members
 * untouched.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/** 
 * Injects the base activity members and the update gateway presenter into instances of UpdateGatewayActivity.
 */
public final class UpdateGatewayActivity_MembersInjector implements MembersInjector<UpdateGatewayActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * The base presenter and the update gateway presenter come from two separate providers, so the
     * activity holds two presenter references, and how they relate depends on those bindings.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;
    private final Provider<IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter> updateGatewayPresenterProvider;

    public UpdateGatewayActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter> updateGatewayPresenterProvider) {  
        this.loggerProvider = loggerProvider;  
        this.notificationManagerProvider = notificationManagerProvider;  
        this.androidInjectorProvider = androidInjectorProvider;  
        this.navigatorProvider = navigatorProvider;  
        this.basePresenterImplProvider = basePresenterImplProvider;  
        this.updateGatewayPresenterProvider = updateGatewayPresenterProvider;
    }

    /**
     * Takes the six providers in the constructor's order and returns them behind the
     * MembersInjector interface.
     */
    public static MembersInjector<UpdateGatewayActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter> updateGatewayPresenterProvider) {
        return new UpdateGatewayActivity_MembersInjector( loggerProvider,  notificationManagerProvider,  androidInjectorProvider,  navigatorProvider,  basePresenterImplProvider,  updateGatewayPresenterProvider);
    }

    /**
     * The base members are set before the activity's own presenter; if any provider throws, the
     * later fields are left as they were.
     */
    @Override
     public void injectMembers(UpdateGatewayActivity instance) {  
         BaseActivity_MembersInjector.injectLogger( 
            instance, loggerProvider.get());  
         BaseActivity_MembersInjector.injectNotificationManager( 
            instance, notificationManagerProvider.get());  
         BaseActivity_MembersInjector.injectAndroidInjector( 
            instance, androidInjectorProvider.get());  
         BaseActivity_MembersInjector.injectNavigator( 
            instance, navigatorProvider.get());  
         BaseActivity_MembersInjector.injectBasePresenterImpl( 
            instance, basePresenterImplProvider.get());  
        // Assigned directly rather than through a helper, which works only because the field is
        // reachable from this package; making it private would break this line and
        // injectUpdateGatewayPresenter.
        instance.updateGatewayPresenter = updateGatewayPresenterProvider.get();
    }

    /**
     * Sets only the presenter field, leaving the five base activity members as they are.
     */
    public static void injectUpdateGatewayPresenter(UpdateGatewayActivity instance, IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter updateGatewayPresenter) {  
        instance.updateGatewayPresenter = updateGatewayPresenter; 
    }

}
