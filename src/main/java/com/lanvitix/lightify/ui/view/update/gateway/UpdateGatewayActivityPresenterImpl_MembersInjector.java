/*
 * Sets the nine base presenter members on an UpdateGatewayActivityPresenterImpl that already
 * exists. It pulls each value from its own provider at the moment injectMembers runs. It performs
 * the same member stage that UpdateGatewayActivityPresenterImpl_Factory.get applies after
 * construction, so a presenter built by that factory already has these members. Nothing is cached:
 * each injectMembers call asks every provider again.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** 
 * Injects the base presenter members into instances of UpdateGatewayActivityPresenterImpl.
 */
public final class UpdateGatewayActivityPresenterImpl_MembersInjector implements MembersInjector<UpdateGatewayActivityPresenterImpl> {
    /**
     * These nine providers match, in type and order, the base member providers held by
     * UpdateGatewayActivityPresenterImpl_Factory, and both classes call the same
     * BasePresenter_MembersInjector methods, so the two must stay in step.
     */
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    /**
     * Typed GetActiveUserUseCase, but it feeds only the base presenter's active-user member; this
     * injector never touches the constructor's use case of the same type.
     */
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers.
     */
    public UpdateGatewayActivityPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
        this.errorFactoryProvider = errorFactoryProvider;  
        this.loggerProvider = loggerProvider;  
        this.iTimeFormatProvider = iTimeFormatProvider;  
        this.networkUtilsProvider = networkUtilsProvider;  
        this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;  
        this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;  
        this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;  
        this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;  
        this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
    }

    /**
     * Returns the injector through the MembersInjector interface, so callers depend on that
     * interface rather than on this concrete class.
     */
    public static MembersInjector<UpdateGatewayActivityPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new UpdateGatewayActivityPresenterImpl_MembersInjector( errorFactoryProvider,  loggerProvider,  iTimeFormatProvider,  networkUtilsProvider,  regionChangeUseCaseProvider,  getAppStateUseCaseProvider,  saveAppStateUseCaseProvider,  getActiveDeviceUseCaseProvider,  getActiveUserInfoUseCaseProvider);
    }

    /**
     * The instance must already be constructed, and its constructor ran before any of these
     * members were set, so it cannot have used them.
     */
    @Override
     public void injectMembers(UpdateGatewayActivityPresenterImpl instance) {  
         // Members are set in a fixed order; if a provider throws partway, the exception
         // propagates and the instance keeps only the members set before it.
         BasePresenter_MembersInjector.injectErrorFactory( 
            instance, errorFactoryProvider.get());  
         BasePresenter_MembersInjector.injectLogger( 
            instance, loggerProvider.get());  
         BasePresenter_MembersInjector.injectITimeFormat( 
            instance, iTimeFormatProvider.get());  
         BasePresenter_MembersInjector.injectNetworkUtils( 
            instance, networkUtilsProvider.get());  
         BasePresenter_MembersInjector.injectRegionChangeUseCase( 
            instance, regionChangeUseCaseProvider.get());  
         BasePresenter_MembersInjector.injectGetAppStateUseCase( 
            instance, getAppStateUseCaseProvider.get());  
         BasePresenter_MembersInjector.injectSaveAppStateUseCase( 
            instance, saveAppStateUseCaseProvider.get());  
         BasePresenter_MembersInjector.injectGetActiveDeviceUseCase( 
            instance, getActiveDeviceUseCaseProvider.get());  
         // Last write; once it returns, all nine base members have been given values from this
         // call's providers.
         BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase( 
            instance, getActiveUserInfoUseCaseProvider.get()); 
    }

}
