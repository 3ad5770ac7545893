/*
 * Adapts the module's presenter-binding method into a Dagger Factory so the graph can hand out the
 * activity presenter under its contract interface. Each get() pulls a concrete
 * ColorPaletteActivityPresenter from the provider, passes it through the module method, and
 * returns the result. A null result is rejected with a NullPointerException carrying the message
 * below.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorPaletteActivityModule_ProvideColorPaletteActivityPresenterFactory
    implements Factory<IColorPaletteActivityContract.IColorPaletteActivityPresenter> {
  private final ColorPaletteActivityModule module;

  /**
   * get() asks this provider for a value on every call, so whether presenters are shared depends
   * on how this provider is scoped, not on this class.
   */
  private final Provider<ColorPaletteActivityPresenter> colorPaletteActivityPresenterProvider;

  public ColorPaletteActivityModule_ProvideColorPaletteActivityPresenterFactory(
      ColorPaletteActivityModule module,
      Provider<ColorPaletteActivityPresenter> colorPaletteActivityPresenterProvider) {
    this.module = module;
    this.colorPaletteActivityPresenterProvider = colorPaletteActivityPresenterProvider;
  }

  @Override
  public IColorPaletteActivityContract.IColorPaletteActivityPresenter get() {
    return provideColorPaletteActivityPresenter(
        module, colorPaletteActivityPresenterProvider.get());
  }

  /**
   * Only stores the module and provider; no presenter is built until get() runs.
   */
  public static ColorPaletteActivityModule_ProvideColorPaletteActivityPresenterFactory
      create(
          ColorPaletteActivityModule module,
          Provider<ColorPaletteActivityPresenter> colorPaletteActivityPresenterProvider) {
    return new ColorPaletteActivityModule_ProvideColorPaletteActivityPresenterFactory(
        module, colorPaletteActivityPresenterProvider);
  }

  /** Proxies {@link ColorPaletteActivityModule#provideColorPaletteActivityPresenter(ColorPaletteActivityPresenter)}. */
  public static IColorPaletteActivityContract.IColorPaletteActivityPresenter
      provideColorPaletteActivityPresenter(
          ColorPaletteActivityModule instance,
          ColorPaletteActivityPresenter colorPaletteActivityPresenter) {
    // checkNotNull returns its first argument unchanged when it is non-null. If the module method
    // returns null, this throws instead of letting null into the graph.
    return Preconditions.checkNotNull(
        instance.provideColorPaletteActivityPresenter(colorPaletteActivityPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
