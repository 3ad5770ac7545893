/*
 * Builds and configures Android Dialog objects from layout resources. It covers a text input
 * dialog, generic and round-rect two-button dialogs, confirmation dialogs with plain, styled or
 * link-handling messages, progress dialogs for preset and fade operations, and a lamp preview
 * dialog that can be refreshed in place. Most builders start from getDialogWithCustomLayout, look
 * up views by id and fill in their text. Each button handler is wrapped in
 * ClickListenerWithAnalytics and forwards the click to a caller-supplied
 * DialogButtonClickListener; most then dismiss the dialog. None of the builders calls show(), so
 * the caller must show the returned dialog, and later updates such as stopProgressBarWithUpdate
 * work on that same instance.
 */
package com.lanvitix.lightify.ui.util

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import java.util.regex.Pattern

/**
 * Holds no fields, so each method works only on the Dialog it creates or is handed, and calls from
 * different screens share no state.
 */
object DialogFactory {
    /**
     * Button callback that receives both the dialog and the clicked view, so one listener can
     * serve several buttons. The builders call it before their own dismiss(), so the dialog is
     * still showing while it runs and its views can still be read.
     */
    interface DialogButtonClickListener {
        fun onDialogButtonClickListener(dialog: Dialog, view: View)
    }

    /**
     * Link callback used only by getCustomConfirmationLinkDialog; it gets the url string that
     * LinkHandler passes to onLinkClick, together with the dialog it came from.
     */
    interface DialogTextClickListener {
        fun onDialogTextClickListener(dialog: Dialog, url: String)
    }

    /**
     * A maxInputLength of -1 (the default) or any negative value means no length limit. OK with
     * empty text calls callback.onEmptyInput and leaves the dialog open. Non-empty text goes to
     * callback.onInput untrimmed, and the dialog closes only when isDialogDismissOnInput is true;
     * otherwise the caller has to dismiss it. Cancel is the only other way out, because the dialog
     * is made non-cancelable at the end.
     */
    fun getCustomInputDialog(context: Context,
                             title: String?,
                             defaultInput: String?,
                             inputHint: String?,
                             maxInputLength: Int = -1,
                             positiveButtonText: String,
                             negativeButtonText: String,
                             isDialogDismissOnInput: Boolean,
                             callback: InputCallback): Dialog {
        // A null title makes the helper hide the window title bar; the title is shown in tvTitle
        // instead, which is set visible only for non-blank text and otherwise keeps the visibility
        // its layout gives it.
        val dialog: Dialog = getDialogWithCustomLayout(context, R.layout.custom_input_dialog, null)
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        if (!title.isNullOrBlank()) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        val etInputText: EditText = dialog.findViewById(R.id.etInputText)
                // Registered before the default text and length filter are applied, so it also
                // runs for the setText calls below, not only for typing.
                etInputText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                  }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                      // The pattern must match the whole text, so this runs only when the input is
                      // entirely whitespace. The whitespace is then stripped, which stops a leading
                      // space from being typed into an empty field.
                      if(Pattern.compile("\\s+").matcher(s.toString()).matches()) {
                      // On an all-whitespace string, replaceAll always yields an empty string.
                      // setText then fires this watcher again, but the empty string does not match
                      // because \s+ needs at least one character, so the recursion stops after one
                      // extra pass. Example: "   " becomes "", while " a" never enters this branch
                      // and stays as typed.
                      val s = Pattern.compile("\\s+").matcher(s.toString()).replaceAll("")
                      etInputText.setText(s)
                        }
                    }
                })
        // A null or blank default leaves the field empty. The OK-enabling watcher is added further
        // down, after this setText, so it does not react to the default text; txtOK keeps the
        // enabled state from its layout until the first edit.
        if (!defaultInput.isNullOrBlank()) {
            etInputText.setText(defaultInput)
        }

        if (!inputHint.isNullOrBlank()) {
            etInputText.hint = inputHint
        }

        // Assigning filters replaces the whole array, dropping any filter set in the layout.
        // Because the default text was set before this line, a default longer than the limit stays
        // whole; only later edits are cut. Example: maxInputLength 20 lets at most 20 characters
        // be typed.
        if (maxInputLength >= 0) {
            etInputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputLength))
        }

        val txtOK =  dialog.findViewById(R.id.txtOK) as TextView
        txtOK.text = positiveButtonText
        txtOK.setOnClickListener(ClickListenerWithAnalytics {
            KeyboardUtils.hideSoftKeyboard(context,etInputText)
            // Whitespace-only text is cleared by the first watcher, so any text that reaches
            // onInput contains at least one non-whitespace character, though leading or trailing
            // spaces are kept.
            if (etInputText.text.toString().isEmpty()) {
                callback.onEmptyInput()
            }
            else {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(txtOK.windowToken, 0)
                callback.onInput(etInputText.text.toString())
                // The dismiss happens only on this success path, after onInput returns; with
                // isDialogDismissOnInput false the dialog stays up until the caller closes it.
                if (isDialogDismissOnInput) {
                    dialog.dismiss()
                }
            }
        })

        val txtCancel = dialog.findViewById(R.id.txtCancel) as TextView
        txtCancel.text = negativeButtonText
        // Cancel only dismisses; no callback is invoked, so a caller that needs to know must
        // attach its own dismiss listener.
        txtCancel.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })

        // Asks for the keyboard while the dialog is being built; SOFT_INPUT_STATE_VISIBLE below
        // also asks the window to show it once the dialog gains focus.
        KeyboardUtils.openSoftKeyboard(context, etInputText)
        // OK button is enabled only while the input is not blank
        etInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(strInput: Editable) {
                val isButtonEnabled = !strInput.isNullOrBlank()
                txtOK.isEnabled = isButtonEnabled
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Overrides the setCancelable(true) applied by getDialogWithCustomLayout. Android cancels
        // on an outside touch only while the dialog is cancelable, so neither back nor an outside
        // touch closes this dialog.
        dialog.setCancelable(false)
        return dialog
    }

        /**
         * Shared base for most builders in this object: a default-themed Dialog holding the given
         * layout. A non-null title uses the window title bar; null requests FEATURE_NO_TITLE,
         * which Android only accepts before setContentView, hence the order. It returns a dialog
         * that can be cancelled by back and by an outside touch; callers override this with
         * setCancelable where needed.
         */
        private fun getDialogWithCustomLayout(context: Context,
                                          layoutResId: Int,
                                          title: String?): Dialog {
        val dialog = Dialog(context)
        if (title != null) {
            dialog.setTitle(title)
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(layoutResId)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    /**
     * Generic dialog for any layout, using the whiteBackgroundTheme style. buttonPositive and
     * buttonNegative are optional: the typed findViewById returns null when the layout lacks an
     * id, and that button is then skipped. A blank or null text hides the button. A click calls
     * the matching listener, if any, and then dismisses. cancelable controls both the back key and
     * outside touches.
     */
    fun getDialogFromLayout(context: Context,
                            @LayoutRes layoutResId: Int,
                            title: String?,
                            positiveButtonText: String?,
                            positiveButtonClickListener: DialogButtonClickListener?,
                            negativeButtonText: String?,
                            negativeButtonClickListener: DialogButtonClickListener?,
                            cancelable: Boolean): Dialog {
        val dialog = Dialog(context,R.style.whiteBackgroundTheme)
        if (title != null) {
            dialog.setTitle(title)
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(layoutResId)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        val buttonNegative = dialog.findViewById<Button>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<Button>(R.id.buttonPositive)
        if (buttonNegative != null) {
            if (negativeButtonText.isNullOrBlank()) {
                buttonNegative.visibility = View.GONE
            } else {
                buttonNegative.text = negativeButtonText
            }
            // The listener runs first and the dismiss second, so the callback still sees a showing
            // dialog and can read its views.
            buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
                negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
                dialog.dismiss()
            })
        }
        if (buttonPositive != null) {
            if (positiveButtonText.isNullOrBlank()) {
                buttonPositive.visibility = View.GONE
            } else {
                buttonPositive.text = positiveButtonText
            }
            buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
                positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
                dialog.dismiss()
            })
        }
        return dialog
    }


    /**
     * Same button handling as getDialogFromLayout, but uses the roundrect style and fixes the
     * window width to 80% of the screen width, with the height wrapping the content.
     */
    fun getDialogWithRoundRectLayout(context: Context,
                            @LayoutRes layoutResId: Int,
                            title: String?,
                            positiveButtonText: String?,
                            positiveButtonClickListener: DialogButtonClickListener?,
                            negativeButtonText: String?,
                            negativeButtonClickListener: DialogButtonClickListener?,
                            cancelable: Boolean): Dialog {
        val dialog = Dialog(context,R.style.roundrect)
        if (title != null) {
            dialog.setTitle(title)
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(layoutResId)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        val buttonNegative = dialog.findViewById<Button>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<Button>(R.id.buttonPositive)
        if (buttonNegative != null) {
            if (negativeButtonText.isNullOrBlank()) {
                buttonNegative.visibility = View.GONE
            } else {
                buttonNegative.text = negativeButtonText
            }
            buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
                negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
                dialog.dismiss()
            })
        }
        if (buttonPositive != null) {
            if (positiveButtonText.isNullOrBlank()) {
                buttonPositive.visibility = View.GONE
            } else {
                buttonPositive.text = positiveButtonText
            }
            buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
                positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
                dialog.dismiss()
            })
        }
        // Computed once from the display metrics at build time, so a later change in screen width
        // does not resize the dialog. Example: 1080 px gives 864; toInt truncates, so 1079 px
        // gives 863.2, which becomes 863.
        val width = (context.getResources().getDisplayMetrics().widthPixels * 0.80).toInt()

        // Called after setContentView, once the window holds its content.
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog
    }


    /**
     * Confirmation  Dialog with message and two buttons.
     */
    fun getCustomConfirmationDialog(context: Context,
                                    title:String,
                                    message:String,
                                    positiveButtonText: String,
                                    positiveButtonClickListener: DialogButtonClickListener?,
                                    negativeButtonText: String?,
                                    negativeButtonClickListener: DialogButtonClickListener?): Dialog {
        // Delegates to the overload below with isCancellable false, so back and outside touches do
        // not close the dialog.
        return getCustomConfirmationDialog(context, title, message, positiveButtonText,
                positiveButtonClickListener, negativeButtonText, negativeButtonClickListener, false)
    }

    fun getCustomConfirmationDialog(context: Context,
                                    title:String,
                                    message:String,
                                    positiveButtonText: String,
                                    positiveButtonClickListener: DialogButtonClickListener?,
                                    negativeButtonText: String?,
                                    negativeButtonClickListener: DialogButtonClickListener?,
                                    isCancellable: Boolean): Dialog {
        // Unlike getDialogFromLayout there are no null checks here, so
        // layout_custom_confirmation_dialog must contain both title and message ids and both
        // button ids. The positive button is always shown because its text is non-null; only the
        // negative button can be hidden, by a null or blank text.
        val dialog = getDialogWithCustomLayout(context, R.layout.layout_custom_confirmation_dialog, null)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleConfirmationDialog)
        tvTitle.setText(title);
        val textViewMessageTest = dialog.findViewById<TextView>(R.id.tvMessageConfirmationDialog)
        textViewMessageTest.setText(message)
        val buttonNegative = dialog.findViewById<TextView>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<TextView>(R.id.buttonPositive)
        if(negativeButtonText.isNullOrBlank()) {
            buttonNegative.visibility = View.GONE
        } else {
            buttonNegative.text = negativeButtonText
        }
        buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
            negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        buttonPositive.text = positiveButtonText
        buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        // Overrides the cancelable default from getDialogWithCustomLayout; because outside-touch
        // cancelling also depends on this flag, one value governs both back and outside touches.
        dialog.setCancelable(isCancellable)
        return dialog
    }

    /**
     * Confirmation  Dialog with styled message and two buttons.
     */
    fun getCustomConfirmationDialog(context: Context,
                                    title:String,
                                    message:CharSequence,
                                    positiveButtonText: String,
                                    positiveButtonClickListener: DialogButtonClickListener?,
                                    negativeButtonText: String?,
                                    negativeButtonClickListener: DialogButtonClickListener?): Dialog {
        // Kotlin picks the more specific String overload for a String message, so this one runs
        // only for other CharSequence values such as spanned text. It is always non-cancelable and
        // has no flag to change that.
        val dialog = getDialogWithCustomLayout(context, R.layout.layout_custom_confirmation_dialog, null)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleConfirmationDialog)
        tvTitle.setText(title);
        val textViewMessageTest = dialog.findViewById<TextView>(R.id.tvMessageConfirmationDialog)
        textViewMessageTest.setText(message)
        // Without a movement method, link spans in the message are drawn but do not respond to
        // taps; LinkMovementMethod lets a tapped URLSpan handle the click itself.
        textViewMessageTest.movementMethod = LinkMovementMethod.getInstance()
        val buttonNegative = dialog.findViewById<TextView>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<TextView>(R.id.buttonPositive)
        if(negativeButtonText.isNullOrBlank()) {
            buttonNegative.visibility = View.GONE
        } else {
            buttonNegative.text = negativeButtonText
        }
        buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
            negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        buttonPositive.text = positiveButtonText
        buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Confirmation Link Dialog with styled message and two buttons.
     */
    fun getCustomConfirmationLinkDialog(context: Context,
                                    title:String,
                                    message:CharSequence,
                                    onDialogTextClickListner: DialogTextClickListener,
                                    positiveButtonText: String,
                                    positiveButtonClickListener: DialogButtonClickListener?,
                                    negativeButtonText: String?,
                                    negativeButtonClickListener: DialogButtonClickListener?): Dialog {
        // Same layout and button rules as the styled confirmation dialog. Link taps in the message
        // are routed to onDialogTextClickListner instead of being handled by the span, and the
        // dialog is always non-cancelable.
        val dialog = getDialogWithCustomLayout(context, R.layout.layout_custom_confirmation_dialog, null)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleConfirmationDialog)
        tvTitle.setText(title);
        val textViewMessageTest = dialog.findViewById<TextView>(R.id.tvMessageConfirmationDialog)
        textViewMessageTest.setText(message)
        // A tapped link reports its url to the listener together with this dialog; nothing here
        // dismisses the dialog, so after a link tap it stays open unless the listener closes it.
        textViewMessageTest.movementMethod = object : LinkHandler() {
            override fun onLinkClick(url: String) {
                onDialogTextClickListner.onDialogTextClickListener(dialog, url)
            }
        }
        val buttonNegative = dialog.findViewById<TextView>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<TextView>(R.id.buttonPositive)
        if(negativeButtonText.isNullOrBlank()) {
            buttonNegative.visibility = View.GONE
        } else {
            buttonNegative.text = negativeButtonText
        }
        buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
            negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        buttonPositive.text = positiveButtonText
        buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        dialog.setCancelable(false)
        return dialog
    }


    /**
     * Drops the background dim to 0 at once, then raises it to 0.5 after 3000 ms. Handler() binds
     * to the calling thread's Looper, so this must be called from a thread that has one, normally
     * the main thread. The posted runnable keeps a reference to the dialog until it runs.
     */
    fun setDimForDialog(dialog: Dialog) {
        dialog.window?.setDimAmount(0.0.toFloat())
        val handler = Handler()
        handler.postDelayed({
            dialog.window?.setDimAmount(0.5.toFloat())
        }, 3000)
    }

    /**
     * Dialog with progress for applying preset on tunable white or multicolor
     */
    fun getSystemPresetApplyProgressDialog(context: Context,
                                           title:String,
                                           totalDeviceCount: Int,
                                           totalDeviceSupportedCount: Int,
                                           offlineNodes: Int,
                                           supportedDeviceCount: Int,
                                           progressCount: Int,
                                           isSynchronousCall: Boolean,
                                           dialog: Dialog?,
                                           positiveButtonText: String,
                                           positiveButtonClickListener: DialogButtonClickListener?): Dialog {
        // Always builds a fresh dialog from layout_apply_preset_dialog and returns it;
        // stopProgressBarWithUpdate later looks up progressBar, tvProgressCount and
        // tvTotalDevicesCount on this instance.
        val dialog = getDialogWithCustomLayout(context, R.layout.layout_apply_preset_dialog, null)
        val bar = dialog.findViewById<ProgressBar>(R.id.progressBar)
        val tvProgressCount = dialog.findViewById<TextView>(R.id.tvProgressCount)
        val tvTotalDevicesCount = dialog.findViewById<TextView>(R.id.tvTotalDevicesCount)
        val tvTotalSupportedDevicesCount = dialog.findViewById<TextView>(R.id.tvTotalSupportedDevicesCount)
        // Shows or hides the offline node text
        val tvTotalSupportedOffline= dialog.findViewById<TextView>(R.id.tvTotalSupportedOffline)
        val buttonStop = dialog.findViewById<Button>(R.id.buttonStop)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleApplyPresetDialog)
        //if there are no devices, hide the total count view
        if(totalDeviceCount == 0) {
            tvTotalDevicesCount.visibility=View.GONE
        } else {
            tvTotalDevicesCount.visibility=View.VISIBLE
            // The counter shows the supported count on both sides, not totalDeviceCount. Example:
            // supported 5 gives "5/5" for a synchronous call, where the work is reported as
            // already done, and "0/5" otherwise.
            val sb = StringBuilder()
            if(isSynchronousCall){
                sb.append("${totalDeviceSupportedCount}/")
                sb.append(totalDeviceSupportedCount.toString())
            } else {
                sb.append("0/")
                sb.append(totalDeviceSupportedCount.toString())
            }
            tvTotalDevicesCount.setText(sb.toString())
        }

        if(supportedDeviceCount==0) {
            tvTotalSupportedDevicesCount.visibility=View.GONE
        } else {
            tvTotalSupportedDevicesCount.visibility=View.VISIBLE
            // Example: total 8 and supported 6 give 2 unsupported, and the plural resource is
            // chosen for quantity 2; when supported equals total the result is 0 and the line is
            // hidden.
            val totalUnSupportedDevices = totalDeviceCount - supportedDeviceCount
            if(totalUnSupportedDevices != 0){
                // getQuantityString chooses the plural form for the current locale and count, and
                // String.format then formats that pattern with the same count.
                val customPlurals = context.resources.getQuantityString(
                        R.plurals.lbl_device_not_supported_formated,
                        totalUnSupportedDevices)
                val finalStringmMsg = String.format(customPlurals, totalUnSupportedDevices)
                tvTotalSupportedDevicesCount.setText(finalStringmMsg)
            } else {
                tvTotalSupportedDevicesCount.visibility=View.GONE
            }

            //Offline lights
            if(offlineNodes==0){
                tvTotalSupportedOffline.visibility=View.GONE
            } else {
                tvTotalSupportedOffline.visibility=View.VISIBLE
                val totalOffline = context.resources.getQuantityString(
                        R.plurals.lbl_device_offline,offlineNodes)
                val finalStringmOfflineMsg = String.format(totalOffline,offlineNodes)
                tvTotalSupportedOffline.setText(finalStringmOfflineMsg)
            }

        }

        tvTitle.setText(title)
        // Starts at zero; progress after this point comes only through stopProgressBarWithUpdate.
        bar.setProgress(0)
        tvProgressCount.setText("${0}%")

        // Stop tells the listener first and then dismisses, so the caller can halt the running
        // operation while the dialog still exists.
        buttonStop.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Writes the progress value, its percentage text and a "success/total" counter that replaces
     * the counter set at creation. Example: (100, 7, 8) shows "100%" and "7/8" and dismisses about
     * 500 ms later; 99 updates the views, and the background thread ends without dismissing.
     */
    fun stopProgressBarWithUpdate(dialog: Dialog, progressStatus: Int, successDeviceCount: Int, totalDeviceCount: Int) {
        val tvProgressCount = dialog.findViewById<TextView>(R.id.tvProgressCount)
        val bar = dialog.findViewById<ProgressBar>(R.id.progressBar)
        bar.progress = progressStatus
        tvProgressCount.text = "${progressStatus}%"
        val tvTotalDevicesCount = dialog.findViewById<TextView>(R.id.tvTotalDevicesCount)
        tvTotalDevicesCount.text = "$successDeviceCount/${totalDeviceCount}"

        // Handler() binds to the calling thread's Looper, so the delayed dismiss runs on that
        // thread; this method must be called from a thread with a Looper, normally the main
        // thread.
        val mHandler = Handler()
        //sleep on a new thread, then dismiss the dialog on the handler's thread once progress is complete
        val th = Thread {
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            mHandler.post(Runnable {
                if (progressStatus == 100) {
                    dialog.dismiss()
                }
            })
        }
        th.start()
    }

    /**
     * Dialog with Full Lamp Fade/OFF( multicolor or tunablewhite)
     */
    fun getCustomDeviceOperationProgressDialog(
            context: Context,
            title: String,
            totalDeviceCount: Int,
            positiveButtonText: String,
            positiveButtonClickListener: DialogButtonClickListener?
    ): Dialog {
        // Builds a fresh dialog with a circular progress bar at 0 and a counter reading zero out
        // of totalDeviceCount. The Stop button notifies the listener and then dismisses. Its title
        // and progress ids differ from the preset dialog's.
        val dialog = getDialogWithCustomLayout(
                context,
                R.layout.layout_apply_fade_on_off_dialog,
                null
        )
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val progressbar = dialog.findViewById<ProgressBar>(R.id.circularProgressbar)
        val tvTotalDevicesCount = dialog.findViewById<TextView>(R.id.tvTotalDevicesCount)
        val buttonStop =
                dialog.findViewById<Button>(R.id.buttonStop)
        val adIconView = dialog.findViewById<ImageView>(R.id.imageApplyFadeOnDevice)

        val icUnderlyingLampImage = ContextCompat.getDrawable(context,R.drawable.ic_sigle_light_layer)
        //reset the underlying bulb image every time
        adIconView.setImageDrawable(UIUtils.changeLightColor(context, icUnderlyingLampImage, ContextCompat.getColor(context, R.color.no_color)))

        tvTitle.text = title
        progressbar.progress=0
        tvTotalDevicesCount.visibility=View.VISIBLE
        // lbl_out_of is formatted with 0 and the total; for example, 12 devices yields the string
        // with 0 and 12 filled in.
        tvTotalDevicesCount.text = context.getString(R.string.lbl_out_of,0,totalDeviceCount)
        buttonStop.text=positiveButtonText

        buttonStop.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Dialog with lamp image, message, reset button and two buttons.
     */
    fun getPhysicalDefaultFeatureDialog(context: Context,
                                        title: String,
                                        msg: String,
                                        node: ImmutableNode?, lampSubHeading: String,
                                        onDialogButtonText: String,
                                        onDialogButtonClickListener: DialogButtonClickListener?,
                                        positiveButtonText: String,
                                        positiveButtonClickListener: DialogButtonClickListener?,
                                        negativeButtonText: String,
                                        negativeButtonClickListener: DialogButtonClickListener?
                                        ): Dialog {
        // The lamp image is tinted in two steps: first with no_color on the base drawable, then
        // with the node's icon color from NodeIconColor, or white when node is null. Reset only
        // notifies its listener and leaves the dialog open, while the positive and negative
        // buttons notify and then dismiss.
        val dialog = getDialogWithCustomLayout(context, R.layout.layout_apply_physical_default_dialog, null)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val ivLamp = dialog.findViewById<ImageView>(R.id.lampImage)
        val tvLampHeading = dialog.findViewById<TextView>(R.id.tvLampFooter)
        val buttonReset = dialog.findViewById<Button>(R.id.buttonReset)
        val buttonNegative = dialog.findViewById<Button>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<Button>(R.id.buttonPositive)
        tvTitle.text = title
        tvMessage.text = msg
        val icUnderlyingLampImage = ContextCompat.getDrawable(context,R.drawable.ic_sigle_light_layer)
        //no_color : base layer first icon
        val tempDrawable = UIUtils.changeLightColor(context, icUnderlyingLampImage, ContextCompat.getColor(context, R.color.no_color))

        if (node != null) {
            ivLamp.setImageDrawable(UIUtils.changeLightColor(context, tempDrawable, NodeIconColor(context, node).getIconColor()))
        } else {
            ivLamp.setImageDrawable(UIUtils.changeLightColor(context, tempDrawable, ContextCompat.getColor(context, R.color.white)))
        }

        tvLampHeading.setText(lampSubHeading)

        buttonReset.text=onDialogButtonText
        // Because Reset does not dismiss, the same dialog can then be passed to
        // refreshPhysicalDefaultFeatureDialog to update its contents in place.
        buttonReset.setOnClickListener(ClickListenerWithAnalytics {
            onDialogButtonClickListener?.onDialogButtonClickListener(dialog, it)
        })
        buttonNegative.text=negativeButtonText
        buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
            negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        buttonPositive.text=positiveButtonText
        buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Repeats the steps of getPhysicalDefaultFeatureDialog on a dialog it built, so the same view
     * ids must be present. The texts and lamp image are rewritten, and setOnClickListener replaces
     * each button's earlier listener, so only the listeners passed here stay active. The image is
     * rebuilt from the resource drawable rather than from the ImageView's current image, and the
     * same instance is returned.
     */
    fun refreshPhysicalDefaultFeatureDialog(
            context: Context,
            dialog: Dialog,
            title: String, msg: String,
            node: ImmutableNode?,
            lampSubHeading: String,
            onDialogButtonText: String,
            onDialogButtonClickListener: DialogButtonClickListener?,
            positiveButtonText: String,
            positiveButtonClickListener: DialogButtonClickListener?,
            negativeButtonText: String,
            negativeButtonClickListener: DialogButtonClickListener?): Dialog {
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val ivLamp = dialog.findViewById<ImageView>(R.id.lampImage)
        val tvLampHeading = dialog.findViewById<TextView>(R.id.tvLampFooter)
        val buttonReset = dialog.findViewById<Button>(R.id.buttonReset)
        val buttonNegative = dialog.findViewById<Button>(R.id.buttonNegative)
        val buttonPositive = dialog.findViewById<Button>(R.id.buttonPositive)
        tvTitle.text = title
        tvMessage.text = msg
        val icUnderlyingLampImage = ContextCompat.getDrawable(context,R.drawable.ic_sigle_light_layer)
        //no_color : base layer first icon
        val tempDrawable = UIUtils.changeLightColor(context, icUnderlyingLampImage, ContextCompat.getColor(context, R.color.no_color))

        if (node != null) {
            ivLamp.setImageDrawable(UIUtils.changeLightColor(context, tempDrawable, NodeIconColor(context, node).getIconColor()))
        } else {
            ivLamp.setImageDrawable(UIUtils.changeLightColor(context, tempDrawable, ContextCompat.getColor(context, R.color.white)))
        }

        tvLampHeading.setText(lampSubHeading)

        buttonReset.text=onDialogButtonText
        buttonReset.setOnClickListener(ClickListenerWithAnalytics {
            onDialogButtonClickListener?.onDialogButtonClickListener(dialog, it)
        })
        buttonNegative.text=negativeButtonText
        buttonNegative.setOnClickListener(ClickListenerWithAnalytics {
            negativeButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
        })
        buttonPositive.text=positiveButtonText
        buttonPositive.setOnClickListener(ClickListenerWithAnalytics {
            positiveButtonClickListener?.onDialogButtonClickListener(dialog, it)
            dialog.dismiss()
            })


        // Returns the instance it was given, not a new dialog, so any reference the caller already
        // holds stays valid.
        return dialog
    }
    }
