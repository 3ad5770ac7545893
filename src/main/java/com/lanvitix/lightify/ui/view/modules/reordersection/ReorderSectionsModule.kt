/*
 * A Dagger module that binds the presenter contract to ReorderSectionsActivityPresenterImpl, which
 * Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection

import com.lanvitix.lightify.ui.view.modules.reordersection.IReorderSectionsActivityContract.IReorderSectionsActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class ReorderSectionsModule {
    @Provides
    internal fun provideReorderSectionsLightPresenter(reorderSectionsPresenter: ReorderSectionsActivityPresenterImpl): IReorderSectionsActivityPresenter {
        return reorderSectionsPresenter
    }
}
