package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import java.util.regex.Pattern

/**
 * EnterNameLayout class handles all views & API responsible for the name edit layout.
 *
 */
class EnterNameLayout : RelativeLayout {

    lateinit var imageEditName: ImageView
    lateinit var imageSaveName: ImageView
    lateinit var etName: EditText
    lateinit var viewEditNameBottomLine: View
    var enterNameActionListener: IEnterNameActionListener? = null
    /**
     * Empty names are allowed until setAllowedActionForEmptyNames(false) is called.
     */
    private var isEmptyNameAllowed: Boolean = true

    constructor(context:Context) : super(context){
        initView()
    }

    constructor(context:Context, attr: AttributeSet) : super(context,attr) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initView()
    }



    //region init views and events
    private fun initView() {
        gravity = Gravity.CENTER_HORIZONTAL
        // The inflated children are added to this layout, so the lookups below must follow it.
        // Every constructor calls this, so the lateinit views are always set.
        RelativeLayout.inflate(context, R.layout.enter_name_layout, this)
        imageEditName = findViewById(R.id.imageEditName)
        imageSaveName = findViewById(R.id.imageSaveName)
        etName = findViewById(R.id.etName)
        viewEditNameBottomLine = findViewById(R.id.viewEditNameBottomLine)
    }

    /**
     * This runs only when the layout is inflated from XML, so the listeners below are attached
     * only in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Click listeners are skipped in the layout editor preview. The text and editor listeners
        // are still attached there.
        if(!isInEditMode) {
            imageEditName.setOnClickListener(ClickListenerWithAnalytics {
                enterNameActionListener?.onEditNameClick()
            })

            imageSaveName.setOnClickListener(ClickListenerWithAnalytics {
                enterNameActionListener?.onSaveNameClick()
            })
        }

        etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputString: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //DO nothing
            }

            override fun onTextChanged(name: CharSequence, start: Int, before: Int, count: Int) {
                // When empty names are not allowed, an empty field only disables the save icon.
                // The listener is not notified.
                if(isEmptyNameAllowed == false && name.isEmpty()){
                    imageSaveName.isEnabled = false
                }else{
                    imageSaveName.isEnabled = true
                    // A text of only whitespace has its spaces stripped and is set back. That
                    // setText fires this callback again with the shorter text, so the listener is
                    // not told about the whitespace-only value.
                    val pattern = Pattern.compile("\\s+")
                    val matcher = pattern.matcher(name.toString())
                    if (matcher.matches()) {
                        etName.setText(matcher.replaceAll(""))
                    }else {
                        enterNameActionListener?.enableNameSaveIcon(name,start)
                    }
                }
            }
        })

        etName.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done saves only for a non-blank name. Returning false otherwise leaves the key
                // to the default IME handling.
                if(actionId == EditorInfo.IME_ACTION_DONE && etName.text.toString().length > 0 && !etName.text.toString().isBlank()) {
                    enterNameActionListener?.onSaveNameClick()
                    KeyboardUtils.hideSoftKeyboard(context, etName)
                    return true
                }
                return false
            }
        })
    }
    //endregion

    /**
     * Shows the save icon and hides the edit icon.
     * Also changes the bottom line color
     * Opens softkeyboard for user to type name.
     */
    fun enableEditMode() {
        imageSaveName.visibility = View.VISIBLE
        imageEditName.visibility = View.GONE
        viewEditNameBottomLine.setBackgroundColor(ContextCompat.getColor(context,R.color.accent))
        etName.isEnabled = true
        etName.isCursorVisible = true
        etName.setSelection(etName.text.length)    //Needed to set cursor at end of edittext

        // The keyboard is opened only after the field is enabled, so it attaches to an editable
        // view.
        KeyboardUtils.openSoftKeyboard(context, etName)
    }

    /**
     * Used to set an existing name to edit name text view
     *
     * @param name to be shown in edit text view
     */
    fun setName(name:String){
        etName.setText(name)
    }

    /**
     * The name is trimmed here, but enableNameSaveIcon receives the raw, untrimmed text.
     */
    fun getName():String{
        return etName.text.toString().trim()
    }

    /**
     * Disables the save tick icon
     */
    fun disableSaveNameClick(){
        imageSaveName.isEnabled = false
    }

    /**
     * Enables the save tick icon
     */
    fun enableSaveNameClick(){
        imageSaveName.isEnabled = true
    }

    /**
     * Leaves edit mode: hides the save icon, shows the edit icon,
     * greys the bottom line and disables the name text field.
     */
    fun disableEditNameView() {
        imageSaveName.visibility = View.GONE
        imageEditName.visibility = View.VISIBLE
        viewEditNameBottomLine.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_shade))
        etName.isEnabled = false
    }

    /**
     * Sets the max limit for text
     */
    fun setMaxLimitForName( maxNameLength: Int) {
        // This replaces any filters already set on the field, not adds to them.
        etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNameLength))
    }

    /**
     * Used to set the enterNameActionListener object by caller.
     * After this, all events for EnterName will come via the listener event.
     *
     * @param mEventListener is of IEnterNameActionListener type. No nullchecks are performed
     */
    fun setNameActionListener(mEventListener: IEnterNameActionListener?){
        enterNameActionListener = mEventListener
    }

    /**
     * Sets whether an empty name may be saved.
     */
    fun setAllowedActionForEmptyNames(isAllowed: Boolean) {
        isEmptyNameAllowed = isAllowed
    }

    fun isActionAllowedForEmptyNames(): Boolean {
        return isEmptyNameAllowed
    }

    /**
     * Edit mode is read from the field's enabled state, which enableEditMode and
     * disableEditNameView switch.
     */
    fun isEditModeOn() : Boolean{
        return etName.isEnabled
    }

    fun setTextColor(editColorText: Int) {
        etName.setTextColor(Color.BLACK)
    }

    /**
     * Listener for the name edit events of this layout
     */
    interface IEnterNameActionListener {
        fun onSaveNameClick()
        fun onEditNameClick()
        fun enableNameSaveIcon(name: CharSequence, start: Int)
    }
}
