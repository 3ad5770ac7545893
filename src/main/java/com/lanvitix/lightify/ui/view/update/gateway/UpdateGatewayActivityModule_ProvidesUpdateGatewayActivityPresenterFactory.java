/*
 * Builds the update gateway activity's presenter on request. It takes an
 * UpdateGatewayActivityPresenterImpl from its provider and passes it through the module's provides
 * method, which returns it typed as the presenter interface. The module instance and the provider
 * are fixed at construction and reused on every get call.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that provides the update gateway activity presenter through {@link UpdateGatewayActivityModule}.
 */
public final class UpdateGatewayActivityModule_ProvidesUpdateGatewayActivityPresenterFactory implements Factory<IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter> {
    private final UpdateGatewayActivityModule module;
    /**
     * Supplies the concrete presenter; whether each get yields a new or a shared instance depends
     * on how this provider was bound, not on this class.
     */
    private final Provider<UpdateGatewayActivityPresenterImpl> updateGatewayActivityPresenterProvider;

    public UpdateGatewayActivityModule_ProvidesUpdateGatewayActivityPresenterFactory(UpdateGatewayActivityModule module, Provider<UpdateGatewayActivityPresenterImpl> updateGatewayActivityPresenterProvider) {
        this.module = module; 
        this.updateGatewayActivityPresenterProvider = updateGatewayActivityPresenterProvider;
    }

    @Override 
    public IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter get() {
        // Fetches one implementation per call and delegates to the static helper, so a null from
        // the module surfaces here as a NullPointerException.
        return providesUpdateGatewayActivityPresenter(module, updateGatewayActivityPresenterProvider.get());
    }

    public static UpdateGatewayActivityModule_ProvidesUpdateGatewayActivityPresenterFactory create(UpdateGatewayActivityModule module, Provider<UpdateGatewayActivityPresenterImpl> updateGatewayActivityPresenterProvider) {
        return new UpdateGatewayActivityModule_ProvidesUpdateGatewayActivityPresenterFactory(module, updateGatewayActivityPresenterProvider);
    }

    /** Calls the module's provider method and rejects a null result. */
    public static IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter providesUpdateGatewayActivityPresenter(UpdateGatewayActivityModule instance, UpdateGatewayActivityPresenterImpl updateGatewayActivityPresenter) {
        return Preconditions.checkNotNull(
                instance.providesUpdateGatewayActivityPresenter(updateGatewayActivityPresenter), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
