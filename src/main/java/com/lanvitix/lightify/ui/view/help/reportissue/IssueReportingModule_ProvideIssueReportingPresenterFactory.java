/*
 * Supplies the issue-reporting presenter under its contract interface by taking an
 * IssueReportingPresenterImpl from a provider and passing it through the module's
 * provideIssueReportingPresenter method. get resolves and checks the value on each call; the
 * static method does the same for callers that already hold both objects.
 */
package com.lanvitix.lightify.ui.view.help.reportissue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueReportingModule_ProvideIssueReportingPresenterFactory
    implements Factory<IssueReportingContract.IIssueReportingPresenter> {
  private final IssueReportingModule module;

  private final Provider<IssueReportingPresenterImpl> issueReportingPresenterImplProvider;

  public IssueReportingModule_ProvideIssueReportingPresenterFactory(
      IssueReportingModule module,
      Provider<IssueReportingPresenterImpl> issueReportingPresenterImplProvider) {
    this.module = module;
    this.issueReportingPresenterImplProvider = issueReportingPresenterImplProvider;
  }

  /**
   * Each call resolves the implementation again and runs the module method. A null result throws
   * NullPointerException with the given message instead of reaching a dependent.
   */
  @Override
  public IssueReportingContract.IIssueReportingPresenter get() {
    return Preconditions.checkNotNull(
        module.provideIssueReportingPresenter(issueReportingPresenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IssueReportingModule_ProvideIssueReportingPresenterFactory create(
      IssueReportingModule module,
      Provider<IssueReportingPresenterImpl> issueReportingPresenterImplProvider) {
    return new IssueReportingModule_ProvideIssueReportingPresenterFactory(
        module, issueReportingPresenterImplProvider);
  }

  /**
   * Runs the same null check as get, for a caller that already holds the module and the
   * implementation and needs no provider.
   */
  public static IssueReportingContract.IIssueReportingPresenter provideIssueReportingPresenter(
      IssueReportingModule instance, IssueReportingPresenterImpl issueReportingPresenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideIssueReportingPresenter(issueReportingPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
