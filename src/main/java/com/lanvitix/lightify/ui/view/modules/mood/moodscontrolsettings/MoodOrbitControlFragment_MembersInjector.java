/*
 * Sets the single presenter field of MoodOrbitControlFragment from a Provider of the group orbit
 * control presenter interface, so the mood fragment is typed against the group contract. Each
 * injectMembers call asks the provider once.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract.IGroupOrbitControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodOrbitControlFragment_MembersInjector implements MembersInjector<MoodOrbitControlFragment> {
    private final Provider<IGroupOrbitControlPresenter> groupOrbitControlViewPresenterProvider;

    public MoodOrbitControlFragment_MembersInjector(Provider<IGroupOrbitControlPresenter> groupOrbitControlViewPresenterProvider) {
        this.groupOrbitControlViewPresenterProvider = groupOrbitControlViewPresenterProvider;
    }

    @Override
    public void injectMembers(MoodOrbitControlFragment instance) {
        // A new value is fetched on every call, so injecting the same fragment twice replaces the
        // earlier presenter.
        injectGroupOrbitControlViewPresenter(instance, this.groupOrbitControlViewPresenterProvider.get());
    }

    public static MembersInjector<MoodOrbitControlFragment> create(Provider<IGroupOrbitControlPresenter> groupOrbitControlViewPresenterProvider) {
        return new MoodOrbitControlFragment_MembersInjector(groupOrbitControlViewPresenterProvider);
    }

    public static void injectGroupOrbitControlViewPresenter(MoodOrbitControlFragment instance, IGroupOrbitControlPresenter groupOrbitControlViewPresenter) {
        // A direct field write with no null check, so the field needs at least package visibility.
        instance.groupOrbitControlViewPresenter = groupOrbitControlViewPresenter;
    }
}
