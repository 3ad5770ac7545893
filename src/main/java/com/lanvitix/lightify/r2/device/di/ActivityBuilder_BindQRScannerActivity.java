/*
 * Registers QRScannerActivity in the class-keyed injector map, pairing it with the factory of a
 * subcomponent that adds QRScannerActivityModule to the parent graph's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger 2 injector for {@link QRScannerActivity}
 *
 */
@Module(subcomponents = ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindQRScannerActivity {

    private ActivityBuilder_BindQRScannerActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(QRScannerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QRScannerActivitySubcomponent.Factory factory);


    /**
     * The generated subcomponent implements AndroidInjector<QRScannerActivity>, so its inject
     * method fills the activity's injected fields and methods from this graph.
     */
    @Subcomponent(modules = {QRScannerActivityModule.class})
    public interface QRScannerActivitySubcomponent extends AndroidInjector<QRScannerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QRScannerActivity> {
        }
    }
}
