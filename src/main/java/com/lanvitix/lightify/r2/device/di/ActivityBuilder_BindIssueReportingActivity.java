/*
 * Registers a Dagger subcomponent for IssueReportingActivity and adds its factory to the
 * class-keyed multibound map of AndroidInjector factories. When the activity is injected, Dagger
 * looks up IssueReportingActivity.class, creates the subcomponent from IssueReportingModule and
 * fills the activity's injected members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindIssueReportingActivity {
    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations and abstract binding.
     */
    private ActivityBuilder_BindIssueReportingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IssueReportingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = IssueReportingModule.class)
    public interface IssueReportingActivitySubcomponent
            extends AndroidInjector<IssueReportingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IssueReportingActivity> {
        }
    }
}
