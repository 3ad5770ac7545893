/*
 * Dagger module that binds the issue-reporting presenter interface to IssueReportingPresenterImpl,
 * so injection sites depend only on the contract.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import dagger.Module
import dagger.Provides

@Module
class IssueReportingModule {
    @Provides
    fun provideIssueReportingPresenter(issueReportingPresenterImpl: IssueReportingPresenterImpl): IssueReportingContract.IIssueReportingPresenter = issueReportingPresenterImpl
}
