/*
 * Adapts the fragment module's presenter-binding method into a Dagger Factory, so the graph can
 * hand out the fragment presenter as IColorPaletteFragmentPresenter. Each get() takes a concrete
 * presenter from the provider and passes it through the module method. It throws a
 * NullPointerException if that method returns null.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorPaletteFragmentModule_ProvidesColorPaletteFragmentPresenterFactory
    implements Factory<IColorPaletteFragmentContract.IColorPaletteFragmentPresenter> {
  private final ColorPaletteFragmentModule module;

  /**
   * get() asks this provider once per call, so any reuse of presenters comes from the provider's
   * scope.
   */
  private final Provider<ColorPaletteFragmentPresenter> colorPaletteFragmentPresenterProvider;

  public ColorPaletteFragmentModule_ProvidesColorPaletteFragmentPresenterFactory(
      ColorPaletteFragmentModule module,
      Provider<ColorPaletteFragmentPresenter> colorPaletteFragmentPresenterProvider) {
    this.module = module;
    this.colorPaletteFragmentPresenterProvider = colorPaletteFragmentPresenterProvider;
  }

  @Override
  public IColorPaletteFragmentContract.IColorPaletteFragmentPresenter get() {
    return providesColorPaletteFragmentPresenter(
        module, colorPaletteFragmentPresenterProvider.get());
  }

  /**
   * Only stores the module and provider; nothing runs until get().
   */
  public static ColorPaletteFragmentModule_ProvidesColorPaletteFragmentPresenterFactory
      create(
          ColorPaletteFragmentModule module,
          Provider<ColorPaletteFragmentPresenter> colorPaletteFragmentPresenterProvider) {
    return new ColorPaletteFragmentModule_ProvidesColorPaletteFragmentPresenterFactory(
        module, colorPaletteFragmentPresenterProvider);
  }

  /**
   * Proxies
   * {@link ColorPaletteFragmentModule#providesColorPaletteFragmentPresenter(ColorPaletteFragmentPresenter)}.
   */
  public static IColorPaletteFragmentContract.IColorPaletteFragmentPresenter
      providesColorPaletteFragmentPresenter(
          ColorPaletteFragmentModule instance,
          ColorPaletteFragmentPresenter colorPaletteFragmentPresenter) {
    // Returns the module method's result as-is when it is non-null. A null result makes
    // checkNotNull throw with the message given.
    return Preconditions.checkNotNull(
        instance.providesColorPaletteFragmentPresenter(colorPaletteFragmentPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
