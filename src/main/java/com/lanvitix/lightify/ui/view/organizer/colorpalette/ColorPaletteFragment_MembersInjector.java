/*
 * Puts a presenter into ColorPaletteFragment by assigning its colorPaletteFragmentPresenter field
 * from a provider, typed by the contract interface rather than a concrete presenter class.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorPaletteFragment_MembersInjector implements MembersInjector<ColorPaletteFragment> {
  private final Provider<IColorPaletteFragmentContract.IColorPaletteFragmentPresenter> colorPaletteFragmentPresenterProvider;

  public ColorPaletteFragment_MembersInjector(
      Provider<IColorPaletteFragmentContract.IColorPaletteFragmentPresenter> colorPaletteFragmentPresenterProvider) {
    this.colorPaletteFragmentPresenterProvider = colorPaletteFragmentPresenterProvider;
  }

  public static MembersInjector<ColorPaletteFragment> create(
      Provider<IColorPaletteFragmentContract.IColorPaletteFragmentPresenter> colorPaletteFragmentPresenterProvider) {
    return new ColorPaletteFragment_MembersInjector(colorPaletteFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ColorPaletteFragment instance) {
    // Resolves one presenter per call, so injecting the same fragment again replaces its
    // presenter.
    injectColorPaletteFragmentPresenter(instance, colorPaletteFragmentPresenterProvider.get());
  }

  /**
   * Static so callers holding a presenter can assign it without a provider. It writes the field
   * directly, so that field must stay visible within this package.
   */
  public static void injectColorPaletteFragmentPresenter(ColorPaletteFragment instance,
      IColorPaletteFragmentContract.IColorPaletteFragmentPresenter colorPaletteFragmentPresenter) {
    instance.colorPaletteFragmentPresenter = colorPaletteFragmentPresenter;
  }
}
