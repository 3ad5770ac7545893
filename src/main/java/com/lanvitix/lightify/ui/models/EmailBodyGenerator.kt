/*
 * Assembles an HTML email body from a bold header, help text, a description and an additional-info
 * section. Each entry in the map becomes a numbered list item, and IssueOptionStringMapper
 * supplies its label.
 */
package com.lanvitix.lightify.ui.models

import android.content.Context

import com.lanvitix.lightify.ui.view.help.reportissue.IssueOptionStringMapper

class EmailBodyGenerator (
        val context: Context,
        val description: String,
        val emailHeader: String,
        val helpmeEmailText: String,
        val additionalInfoHeader: String,
        val additionalInfoDesc: String,
        private val mapAdditionalInfo:Map<IssueOptionEnum,String>) {

    fun getEmailBodyString():String {
        var emailSubjectHeader: String = ""
        var additionalInfoDetails: String = ""
        var count = 0
        // With an empty map no items are added, but the ol tags are still written out.
        if(!mapAdditionalInfo.isEmpty()){
            for (issueEnum in mapAdditionalInfo.keys) {
                count++
                val issueDescription = context.getString(IssueOptionStringMapper().getStringResId(issueEnum))
                // For example, a second key whose value is "Yes" becomes "2) <label>: Yes". The
                // numbers follow the order in which the map iterates its keys.
                val issueDescriptionSelection = count.toString() + ") " + issueDescription + ": " + mapAdditionalInfo[issueEnum]
                additionalInfoDetails += "<p><li>$issueDescriptionSelection</li></p>"
            }
        }
       // emailSubjectHeader is still empty here, so the result begins with a space before the bold
       // header.
       emailSubjectHeader = emailSubjectHeader + " <b>" + emailHeader + "</b> <br/>" + "\n\n" + "<p>"+ helpmeEmailText +"</p>" + "\n\n" + "<p>"+ description + "</p> <b>" + additionalInfoHeader + "</b> <br/><p>" + additionalInfoDesc + "</p><ol>" + additionalInfoDetails + "</ol>"
        return emailSubjectHeader
    }
}
