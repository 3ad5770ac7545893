/*
 * Fills one acknowledgement row with the name and version, the license text and an underlined,
 * colored label that opens the library's link. The row's own click listener reports the item and
 * position to the adapter's listener. The label's tap starts a view intent directly and does not
 * go through that listener. Each bind replaces both handlers, so a reused row always acts on its
 * current item.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AcknowledgementViewHolder(val context: Context, itemView: View) :
    BaseViewHolder<AcknowledgementJsonModel, OnRecyclerObjectClickListener<AcknowledgementJsonModel>>(itemView) {
    private val tvSoftwareName: TextView = itemView.findViewById(R.id.tvSoftwareNameVersion)
    private val tvSoftwareLicence: TextView = itemView.findViewById(R.id.tvLicenceName)
    private val tvLinkToLib: TextView = itemView.findViewById(R.id.tvLibLink)


    override fun onBind(
        item: AcknowledgementJsonModel,
        listener: OnRecyclerObjectClickListener<AcknowledgementJsonModel>, position: Int
    ) {
        // For example, name "Gson" and version "2.8" give "Gson (2.8)"; a null part shows as
        // "null".
        tvSoftwareName.text = "${item.name} (${item.version})"
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(
                item,
                position
            )
        })
        tvSoftwareLicence.text = item.license

        // The label is built fresh on each bind, and each span covers its full length.
        val text = context.getString(R.string.lbl_link_to_source)
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, text.length, 0)
        tvLinkToLib.text = content
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                // The link is opened with ACTION_VIEW from the context the adapter passed in.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                context.startActivity(i)
            }
        }
        content.setSpan(clickableSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#07CDD4")), 0, text.length, 0
        )
        tvLinkToLib.text = content
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvLinkToLib.movementMethod = LinkMovementMethod.getInstance()
    }
}
