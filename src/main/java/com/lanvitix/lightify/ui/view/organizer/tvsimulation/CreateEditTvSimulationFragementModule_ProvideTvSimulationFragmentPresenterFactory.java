/*
 * Turns a concrete TV simulation presenter into the fragment presenter interface by handing it to
 * the module's provide method. get() pulls a presenter from the stored provider and passes it,
 * with the stored module, to the static helper. The helper calls the module and rejects a null
 * result.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateEditTvSimulationFragementModule_ProvideTvSimulationFragmentPresenterFactory implements Factory<ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter> {
  private final CreateEditTvSimulationFragementModule module;

  /**
   * Supplies the concrete presenter that the module converts to the interface type; it is asked
   * again on every get().
   */
  private final Provider<CreateEditTvSimulationPresenterImpl> tvSimulationFragmentPresenterProvider;

  public CreateEditTvSimulationFragementModule_ProvideTvSimulationFragmentPresenterFactory(
      CreateEditTvSimulationFragementModule module,
      Provider<CreateEditTvSimulationPresenterImpl> tvSimulationFragmentPresenterProvider) {
    this.module = module;
    this.tvSimulationFragmentPresenterProvider = tvSimulationFragmentPresenterProvider;
  }

  @Override
  public ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter get() {
    // A new lookup happens on each call, so whether callers share one presenter depends on how
    // this provider is scoped, not on this factory.
    return provideTvSimulationFragmentPresenter(module, tvSimulationFragmentPresenterProvider.get());
  }

  public static CreateEditTvSimulationFragementModule_ProvideTvSimulationFragmentPresenterFactory create(
      CreateEditTvSimulationFragementModule module,
      Provider<CreateEditTvSimulationPresenterImpl> tvSimulationFragmentPresenterProvider) {
    return new CreateEditTvSimulationFragementModule_ProvideTvSimulationFragmentPresenterFactory(module, tvSimulationFragmentPresenterProvider);
  }

  /**
   * Static so that code holding a module and a presenter can run the same null-checked provision
   * without building a factory.
   */
  public static ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter provideTvSimulationFragmentPresenter(
      CreateEditTvSimulationFragementModule instance,
      CreateEditTvSimulationPresenterImpl tvSimulationFragmentPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null to consumers.
    return Preconditions.checkNotNull(instance.provideTvSimulationFragmentPresenter(tvSimulationFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
