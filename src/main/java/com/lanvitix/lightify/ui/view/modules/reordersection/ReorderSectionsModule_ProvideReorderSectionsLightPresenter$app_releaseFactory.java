/*
 * Turns ReorderSectionsModule's presenter method into a Factory for the
 * IReorderSectionsActivityPresenter interface. get() takes a concrete
 * ReorderSectionsActivityPresenterImpl from its provider and passes it through the module method.
 * It then rejects a null result.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection;

import com.lanvitix.lightify.ui.view.modules.reordersection.IReorderSectionsActivityContract.IReorderSectionsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReorderSectionsModule_ProvideReorderSectionsLightPresenter$app_releaseFactory implements Factory<IReorderSectionsActivityPresenter> {
    private final ReorderSectionsModule module;

    private final Provider<ReorderSectionsActivityPresenterImpl> reorderSectionsPresenterProvider;

    public ReorderSectionsModule_ProvideReorderSectionsLightPresenter$app_releaseFactory(
            ReorderSectionsModule reorderSectionsModule,
            Provider<ReorderSectionsActivityPresenterImpl> reorderSectionsPresenterProvider) {
        module = reorderSectionsModule;
        this.reorderSectionsPresenterProvider = reorderSectionsPresenterProvider;
    }

    @Override
    public IReorderSectionsActivityPresenter get() {
        // The presenter provider is asked again on every get(), so whether the result is shared
        // depends on that provider.
        return provideReorderSectionsLightPresenter$app_release(module, reorderSectionsPresenterProvider.get());
    }

    public static ReorderSectionsModule_ProvideReorderSectionsLightPresenter$app_releaseFactory create(
            ReorderSectionsModule reorderSectionsModule,
            Provider<ReorderSectionsActivityPresenterImpl> reorderSectionsPresenterProvider) {
        return new ReorderSectionsModule_ProvideReorderSectionsLightPresenter$app_releaseFactory(
                reorderSectionsModule,
                reorderSectionsPresenterProvider);
    }

    public static IReorderSectionsActivityPresenter provideReorderSectionsLightPresenter$app_release(
            ReorderSectionsModule instance, ReorderSectionsActivityPresenterImpl reorderSectionsPresenter) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
        // the module method returns null, so a null never reaches the activity.
        return Preconditions.checkNotNull(instance.provideReorderSectionsLightPresenter$app_release(reorderSectionsPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
