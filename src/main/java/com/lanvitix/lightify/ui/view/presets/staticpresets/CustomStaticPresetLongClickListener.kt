/*
 * Builds the popup on each long press and wires its two buttons to the fragment's presenter.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import android.view.LayoutInflater
import android.view.View
import com.lanvitix.lightify.databinding.LayoutStaticPresetPopupBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

/**
 * A long press on a custom static preset opens a popup at the preset with delete and rename.
 */
class CustomStaticPresetLongClickListener(private val fragment: StaticPresetsFragment) :
    CustomStaticPresetsAdapter.OnLongClickListener {

    override fun onLongClick(view: View, preset: ImmutablePreset, position: Int) {
        val popUpBinding = LayoutStaticPresetPopupBinding.inflate(LayoutInflater.from(view.context))
        // The shown window is stored on the fragment, and each button closes it through the
        // fragment before it acts.
        fragment.popUpWindow = fragment.showPopUpWindow(popUpBinding.root, view)
        popUpBinding.tvDelete.setOnClickListener(ClickListenerWithAnalytics {
            // Dismissal comes first, so the popup is gone before the presenter reacts to the
            // chosen preset.
            fragment.dismissPresetPopUpWindow()
            fragment.staticPresetPresenter.onDeletePresetButtonClick(preset)
        })
        popUpBinding.tvEdit.setOnClickListener(ClickListenerWithAnalytics {
            fragment.dismissPresetPopUpWindow()
            fragment.staticPresetPresenter.onEditPopUpOptionClick(preset)
        })
    }
}
