/*
 * Sets the presenter field of a NodeUpdateDetailsFragment from a provider of the
 * INodeUpdateDetailsFragmentContract presenter interface, so the fragment depends on the contract
 * and not on a concrete presenter class. injectMembers asks the provider once per call and
 * delegates to the public static setter, which other code can also call directly.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeUpdateDetailsFragment_MembersInjector implements MembersInjector<NodeUpdateDetailsFragment> {
  private final Provider<INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter> nodeUpdateDetailsFragmentPresenterProvider;

  public NodeUpdateDetailsFragment_MembersInjector(Provider<INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter> nodeUpdateDetailsFragmentPresenterProvider) {
    this.nodeUpdateDetailsFragmentPresenterProvider = nodeUpdateDetailsFragmentPresenterProvider;
  }

  public static MembersInjector<NodeUpdateDetailsFragment> create(Provider<INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter> nodeUpdateDetailsFragmentPresenterProvider) {
    return new NodeUpdateDetailsFragment_MembersInjector(nodeUpdateDetailsFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(NodeUpdateDetailsFragment instance) {
    injectNodeUpdateDetailsFragmentPresenter(instance, nodeUpdateDetailsFragmentPresenterProvider.get());
  }

  public static void injectNodeUpdateDetailsFragmentPresenter(
      NodeUpdateDetailsFragment instance,
      INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter nodeUpdateDetailsFragmentPresenter) {
    // Plain field write with no null check; because it runs from another class in the same
    // package, the field cannot be private.
    instance.nodeUpdateDetailsFragmentPresenter = nodeUpdateDetailsFragmentPresenter;
  }
}
