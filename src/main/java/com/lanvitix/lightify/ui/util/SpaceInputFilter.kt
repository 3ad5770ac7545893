/*
 * Strips the spaces from each chunk of text that is inserted.
 */
package com.lanvitix.lightify.ui.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops every space that is typed or pasted.
 */
class SpaceInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end).toString()
        // Returning null keeps the input as typed, so text without spaces passes untouched, spans
        // included.
        return if (text.contains(' ')) text.replace(" ", "") else null
    }
}
