/*
 * The closed spinner and its open list both go through one binding method, so they share a layout
 * and show the same text.
 */
package com.lanvitix.lightify.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment

/**
 * Region spinner adapter: the selection and each drop-down row show a region's display name in
 * the given layout.
 */
class CustomArrayAdapter(context: Context, private val resource: Int, private val regions: List<ICloudEnvironment>) :
    ArrayAdapter<ICloudEnvironment>(context, resource, regions) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bindRegion(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = bindRegion(position, convertView, parent)

    private fun bindRegion(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is offered. A fresh row is inflated without being
        // attached, because the spinner adds it to the parent itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        // The layout must contain a TextView with the id selectedRegionView, or this line fails.
        view.findViewById<TextView>(R.id.selectedRegionView).text = regions[position].displayName
        return view
    }
}
