/*
 * Provides the presenter typed as IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter. It
 * takes an UpdateWifiFragmentPresenterImpl from its provider and hands it to the module's
 * provideUpdateGatewayFragmentPresenter method. Anything that asks for the device fragment
 * presenter interface through this factory therefore receives whatever that module method returns
 * for the Wi-Fi implementation.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * Factory that provides the update device fragment presenter through {@link UpdateGatewayFragmentModule}.
 */
public final class UpdateGatewayFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory implements Factory<IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter> {
    private final UpdateGatewayFragmentModule module;
    /**
     * Yields UpdateWifiFragmentPresenterImpl, the concrete type the module method accepts; it is
     * called once per get.
     */
    private final Provider<UpdateWifiFragmentPresenterImpl> updateGatewayFragmentPresenterProvider;

    public UpdateGatewayFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory(UpdateGatewayFragmentModule module, Provider<UpdateWifiFragmentPresenterImpl> updateGatewayFragmentPresenterProvider) {
        this.module = module; 
        this.updateGatewayFragmentPresenterProvider = updateGatewayFragmentPresenterProvider;
    }

    @Override 
    public IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter get() {
        // A null from the module method leads to a NullPointerException from
        // Preconditions.checkNotNull instead of a null presenter.
        return provideUpdateGatewayFragmentPresenter(module, updateGatewayFragmentPresenterProvider.get());
    }

    /**
     * Stores the module and the provider without calling either.
     */
    public static UpdateGatewayFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory create(UpdateGatewayFragmentModule module, Provider<UpdateWifiFragmentPresenterImpl> updateGatewayFragmentPresenterProvider) {
        return new UpdateGatewayFragmentModule_ProvideUpdateGatewayFragmentPresenterFactory(module, updateGatewayFragmentPresenterProvider);
    }

    /** Calls the module's provider method and rejects a null result. */
    public static IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter provideUpdateGatewayFragmentPresenter(UpdateGatewayFragmentModule instance, UpdateWifiFragmentPresenterImpl updateWifiFragmentPresenterImpl) {
        return Preconditions.checkNotNull(
                instance.provideUpdateGatewayFragmentPresenter(updateWifiFragmentPresenterImpl), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
