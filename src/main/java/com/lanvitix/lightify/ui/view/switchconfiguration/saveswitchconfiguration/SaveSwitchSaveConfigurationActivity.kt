/*
 * Hosts the save-configuration fragment in an activity whose action bar carries a Done button.
 * onCreate attaches and creates the presenter, reads the switch id and endpoint string from the
 * intent, and adds a fragment built from them. Done clicks are forwarded to that fragment. The
 * fragment calls back through its listener interface to enable or disable Done, to abort with
 * result code 2, or to finish with result code 3. On that finish the edited endpoints are sent
 * back as JSON under SWITCH_ENDPOINT, the same key the input string arrives under.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivitySwitchConfigurationBinding
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import javax.inject.Inject

class SaveSwitchSaveConfigurationActivity : BaseActivity(),
    ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityMvpView,
    SaveSwitchConfigurationFragment.FourButtonSwitchSaveConfigurationFragmentListener {

    @Inject
    lateinit var fourButtonSwitchConfigurationActivityPresenter: ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter

    private lateinit var fourButtonSwitchSaveConfigurationFragment: SaveSwitchConfigurationFragment;
    private lateinit var binding: ActivitySwitchConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySwitchConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fourButtonSwitchConfigurationActivityPresenter.attachView(this)

        enableActionBarLayout(true, R.string.lbl_save_configuration, false, ClickListenerWithAnalytics{
            onBackPressed()
        })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_done)
        // Done starts disabled; only enableDoneButton turns it on again, together with the accent
        // colour.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            fourButtonSwitchSaveConfigurationFragment.onDoneClicked();
        })

        fourButtonSwitchConfigurationActivityPresenter.create()

        //to prevent null pointer exception
        var lightId : String = "";
        var endPoint_str : String = "";

        // A missing extra keeps the empty-string default, so newInstance always receives non-null
        // arguments.
        intent.getStringExtra("SWITCH_ID")?.let {
            lightId = it;
        }
        intent.getStringExtra("SWITCH_ENDPOINT")?.let{
            endPoint_str = it;
        }

        // The fragment is created before it is added, so the Done click listener set above has a
        // fragment to call once Done is enabled.
        fourButtonSwitchSaveConfigurationFragment = SaveSwitchConfigurationFragment.newInstance(lightId, endPoint_str)

        fourButtonSwitchSaveConfigurationFragment.let {
            addFragment(R.id.containerFourButtonSwitchSaveConfig, it)
        }
    }


    override fun getPresenter(): ISaveSwitchConfigurationActivityContract.IViewSwitchConfigurationActivityPresenter {
        return fourButtonSwitchConfigurationActivityPresenter;
    }

    override fun enableDoneButton() {
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(this, R.color.accent))
        actionBarBinding.rightButtonView.isEnabled = true;
        actionBarBinding.rightButtonView.isClickable = true;
    }

    override fun disableDoneButton() {
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(this, R.color.disable_text_accent))
        actionBarBinding.rightButtonView.isEnabled = false;
        actionBarBinding.rightButtonView.isClickable = false;
    }

    override fun abortConfigProcess() {
        // Result code 2 with no data intent tells the caller the configuration was aborted.
        setResult(2, null);
        finish()
    }

    override fun onDoneWithResult(editedEndPointList: ArrayList<EndPointConfigModel>) {
        val intent = Intent()
        // Gson serializes the whole list, so the caller must parse the JSON back into
        // EndPointConfigModel items.
        val endPoint_str = Gson().toJson(editedEndPointList)
        intent.putExtra("SWITCH_ENDPOINT", endPoint_str)
        setResult(3, intent);
        finish();
    }

    /**
     * Forwards the fragment's network error request to the inherited showNetworkErrorMessage.
     */
    override fun showNetworkErrorMessageForSaveSwitchConfig() {
        showNetworkErrorMessage()
    }

    // Back presses are ignored on this screen
    override fun onBackPressed() {
    }
}
