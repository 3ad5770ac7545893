/*
 * Connects WebViewActivity to dagger.android injection: a subcomponent using WebviewActivityModule
 * is declared, and its factory goes into the AndroidInjector factory map keyed by
 * WebViewActivity.class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.webview.WebViewActivity;
import com.lanvitix.lightify.ui.view.webview.WebviewActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebviewActivity {
    private ActivityBuilder_BindWebviewActivity() {
    }

    /**
     * Duplicate class keys are rejected by Dagger's map multibinding, so this must be the only
     * factory bound for WebViewActivity in the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewActivitySubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    WebviewActivityModule.class
            }
    )
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }
    }
}
