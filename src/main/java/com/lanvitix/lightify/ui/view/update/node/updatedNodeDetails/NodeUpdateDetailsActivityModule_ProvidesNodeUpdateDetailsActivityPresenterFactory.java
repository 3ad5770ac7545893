/*
 * Supplies the activity presenter contract by taking a concrete
 * NodeUpdateDetailsActivityPresenterImpl from its provider and handing it to the module's
 * providesNodeUpdateDetailsActivityPresenter method. This class caches nothing, so each get() asks
 * the provider again. The static helper runs the module's result through
 * Preconditions.checkNotNull, so a null result fails here with an exception instead of reaching an
 * injection site.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeUpdateDetailsActivityModule_ProvidesNodeUpdateDetailsActivityPresenterFactory implements Factory<INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter> {
  /**
   * The module that does the mapping from the implementation to the contract type. It is kept so
   * that every get() call can delegate to it.
   */
  private final NodeUpdateDetailsActivityModule module;

  private final Provider<NodeUpdateDetailsActivityPresenterImpl> nodeUpdateDetailsActivityPresenterImplProvider;

  public NodeUpdateDetailsActivityModule_ProvidesNodeUpdateDetailsActivityPresenterFactory(NodeUpdateDetailsActivityModule module, Provider<NodeUpdateDetailsActivityPresenterImpl> nodeUpdateDetailsActivityPresenterImplProvider) {
    this.module = module;
    this.nodeUpdateDetailsActivityPresenterImplProvider = nodeUpdateDetailsActivityPresenterImplProvider;
  }

  @Override 
  public INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter get() {
    // The implementation is fetched first, and only then passed to the module. A provider that
    // throws never reaches the module.
    return providesNodeUpdateDetailsActivityPresenter(module, nodeUpdateDetailsActivityPresenterImplProvider.get());
  }

  public static NodeUpdateDetailsActivityModule_ProvidesNodeUpdateDetailsActivityPresenterFactory create(NodeUpdateDetailsActivityModule module, Provider<NodeUpdateDetailsActivityPresenterImpl> nodeUpdateDetailsActivityPresenterImplProvider) {
    return new NodeUpdateDetailsActivityModule_ProvidesNodeUpdateDetailsActivityPresenterFactory(module, nodeUpdateDetailsActivityPresenterImplProvider);
  }

  /**
   * Static so a caller that already has a module and an implementation can skip the Provider. It
   * throws NullPointerException with the given message when the module returns null.
   */
  public static INodeUpdateDetailsActivityContract.INodeUpdateDetailsActivityPresenter providesNodeUpdateDetailsActivityPresenter(NodeUpdateDetailsActivityModule instance, NodeUpdateDetailsActivityPresenterImpl nodeUpdateDetailsActivityPresenterImpl) {
    return Preconditions.checkNotNull(instance.providesNodeUpdateDetailsActivityPresenter(nodeUpdateDetailsActivityPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
