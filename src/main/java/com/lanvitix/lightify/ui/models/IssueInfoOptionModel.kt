/*
 * Wraps a single IssueOptionEnum value as a list item.
 */
package com.lanvitix.lightify.ui.models

class IssueInfoOptionModel(val issueInfoOptionEnum: IssueOptionEnum)
