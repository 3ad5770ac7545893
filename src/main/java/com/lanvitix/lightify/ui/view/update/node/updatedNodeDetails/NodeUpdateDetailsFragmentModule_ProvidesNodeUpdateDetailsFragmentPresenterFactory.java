/*
 * Supplies the fragment presenter contract by passing a NodeUpdateDetailsFragmentPresenterImpl
 * from its provider to the module's providesNodeUpdateDetailsFragmentPresenter method. No instance
 * is cached, so each get() asks the provider again. The static helper checks the module's result
 * with Preconditions.checkNotNull, so a null result stops here with an exception.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeUpdateDetailsFragmentModule_ProvidesNodeUpdateDetailsFragmentPresenterFactory implements Factory<INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter> {
  /**
   * The module that performs the mapping. It is kept so that every get() can delegate to it.
   */
  private final NodeUpdateDetailsFragmentModule module;

  private final Provider<NodeUpdateDetailsFragmentPresenterImpl> nodeUpdateDetailsFragmentPresenterImplProvider;

  public NodeUpdateDetailsFragmentModule_ProvidesNodeUpdateDetailsFragmentPresenterFactory(NodeUpdateDetailsFragmentModule module, Provider<NodeUpdateDetailsFragmentPresenterImpl> nodeUpdateDetailsFragmentPresenterImplProvider) {
    this.module = module;
    this.nodeUpdateDetailsFragmentPresenterImplProvider = nodeUpdateDetailsFragmentPresenterImplProvider;
  }

  @Override 
  public INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter get() {
    // The provider runs before the module is called. If the provider fails, the module is never
    // reached.
    return providesNodeUpdateDetailsFragmentPresenter(module, nodeUpdateDetailsFragmentPresenterImplProvider.get());
  }

  public static NodeUpdateDetailsFragmentModule_ProvidesNodeUpdateDetailsFragmentPresenterFactory create(NodeUpdateDetailsFragmentModule module, Provider<NodeUpdateDetailsFragmentPresenterImpl> nodeUpdateDetailsFragmentPresenterImplProvider) {
    return new NodeUpdateDetailsFragmentModule_ProvidesNodeUpdateDetailsFragmentPresenterFactory(module, nodeUpdateDetailsFragmentPresenterImplProvider);
  }

  /**
   * Static, so it can be used with a module and an implementation that are already at hand. It
   * throws NullPointerException with this message when the module returns null.
   */
  public static INodeUpdateDetailsFragmentContract.INodeUpdateDetailsFragmentPresenter providesNodeUpdateDetailsFragmentPresenter(NodeUpdateDetailsFragmentModule instance, NodeUpdateDetailsFragmentPresenterImpl nodeUpdateDetailsFragmentPresenterImpl) {
    return Preconditions.checkNotNull(instance.providesNodeUpdateDetailsFragmentPresenter(nodeUpdateDetailsFragmentPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
