/*
 * Hosts ColorPaletteFragment for choosing a color palette and returns the choice to the caller as
 * an activity result. onCreate reads optional palette and device extras, builds the fragment from
 * them and attaches the injected presenter. A back press goes to the presenter, which asks the
 * fragment to handle it. The fragment's selection reaches the presenter through
 * setSelectedColorPalette. The presenter then calls either the cancel path or the OK path. Each
 * path sets the result and only then finishes through super.onBackPressed.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityColorPaletteBinding
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import java.io.Serializable
import javax.inject.Inject

class ColorPaletteActivity: BaseActivity(),
    IColorPaletteActivityContract.IColorPaletteActivityMvpView,
    ColorPaletteFragment.ColorPaletteFragmentListener {

    private lateinit var binding: ActivityColorPaletteBinding

    /**
     * Must be injected before onCreate calls attachView, otherwise the lateinit access throws.
     */
    @Inject
    lateinit var colorPaletteActivityPresenter: IColorPaletteActivityContract.IColorPaletteActivityPresenter
    private lateinit var colorPaletteFragment: ColorPaletteFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityColorPaletteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        colorPaletteActivityPresenter.attachView(this)
        enableActionBarLayout(
            true, R.string.lbl_color_palette, true,
            ClickListenerWithAnalytics { onBackPressed() }
            )

        // Defaults used when the extras are absent: no title, agility 0 and empty device id and
        // type.
        var paletteTitle: String? = null
        var paletteAgility = 0
        var deviceID = ""
        var deviceType = ""
        // Both palette keys must be present; if only one is, neither is read and the defaults
        // stay.
        if(intent.extras != null && intent.extras!!.containsKey("COLOR_PALETTE") &&
            intent.extras!!.containsKey("COLOR_PALETTE_AGILITY")){
            paletteTitle = intent.extras!!.getString("COLOR_PALETTE")
            paletteAgility = intent.extras!!.getInt("COLOR_PALETTE_AGILITY")
        }
        if(intent.extras !=null && intent.extras!!.containsKey("DEVICE_ID") &&
            intent.extras!!.containsKey("DEVICE_TYPE")) {
            // The two-argument getString returns "" when the value is missing or null, so deviceID
            // stays non-null.
            deviceID=intent.extras!!.getString("DEVICE_ID","")
            deviceType= intent.extras!!.getString("DEVICE_TYPE","")
        }
        colorPaletteFragment =
            ColorPaletteFragment.newInstance(paletteTitle, paletteAgility,deviceID,deviceType)
        addFragment(R.id.fragmentContainerColorPalette, colorPaletteFragment as Fragment)
    }

    /**
     * Does not call super, so the activity stays open until the presenter picks a result path.
     */
    override fun onBackPressed() {
        colorPaletteActivityPresenter.onBackPressed()
    }

    override fun processBackPressedWithCancelResult() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun processBackPressedWithOKResult(colorPalette: ColorPaletteUIModel) {
        val intent = Intent()
        // The cast selects the Serializable overload of putExtra; a model that is not Serializable
        // throws ClassCastException here.
        intent.putExtra("COLOR_PALETTE", colorPalette as Serializable)
        // The result code is 2, not RESULT_OK, so callers must compare against 2.
        setResult(2, intent)
        super.onBackPressed()
    }

    override fun callFragmentOnBackPressed() {
        colorPaletteFragment.onBackPressed()
    }

    override fun setSelectedColorPalette(colorPalette: ColorPaletteUIModel?) {
        colorPaletteActivityPresenter.onSelectedColorPalette(colorPalette)
    }

    override fun showColorPalettePreviewFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_color_palette_preview_failed))
    }
}
