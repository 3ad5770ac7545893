/*
 * Registers injection for ColorPaletteActivity: a map entry keyed by the activity class holds a
 * subcomponent factory, and its subcomponent injects the activity using ColorPaletteActivityModule
 * plus parent bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindColorPaletteActivity {
  private ActivityBuilder_BindColorPaletteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ColorPaletteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ColorPaletteActivitySubcomponent.Factory builder);

  /**
   * ColorPaletteFragment has its own subcomponent with a separate module, so bindings added here
   * do not reach that fragment.
   */
  @Subcomponent(modules = ColorPaletteActivityModule.class)
  public interface ColorPaletteActivitySubcomponent extends AndroidInjector<ColorPaletteActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ColorPaletteActivity> { }
  }
}
