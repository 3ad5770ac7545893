/*
 * When errors are enabled, the error text is right-aligned at full width. It reaches
 * TextInputLayout's private mErrorView field by reflection. Any failure is printed and leaves the
 * default alignment.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

class CustomRightAlignedErrorTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        if (enabled) {
            try {
                // getDeclaredField searches only TextInputLayout itself. If the field has another
                // name there, NoSuchFieldException is thrown and caught below.
                val mErrorViewField = TextInputLayout::class.java.getDeclaredField("mErrorView")
                mErrorViewField.setAccessible(true)

                val errorView = mErrorViewField.get(this) as TextView
                errorView.gravity = Gravity.RIGHT

                // MATCH_PARENT width gives the right gravity room to push the text to the end.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                params.gravity = Gravity.END

                errorView.layoutParams = params

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
