package com.lanvitix.lightify.ui.util

import android.content.Context
import android.widget.Toast

/**
 * Returns a [Toast] object when tried to accessing from [Context]
 */
object ToastFactory {

    /**
     * Creates a short-duration [Toast] with the given message
     * @param context
     * @param message text to show
     */
    fun getShortToast(context: Context, message: String): Toast {
        // The toast is only created here. The caller must call show() for it to appear.
        return Toast.makeText(context, message, Toast.LENGTH_SHORT)

    }

    /**
     * Creates a long-duration [Toast] with the given message
     * @param context
     * @param message text to show
     */
    fun getLongToast(context: Context, message: String): Toast {
        return Toast.makeText(context, message, Toast.LENGTH_LONG)
    }

}
