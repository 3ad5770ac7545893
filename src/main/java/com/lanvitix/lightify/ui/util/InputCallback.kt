/*
 * Receives the result of a text entry: non-empty text, or notice of empty input.
 */
package com.lanvitix.lightify.ui.util

interface InputCallback {
    fun onInput(inputText : String)
    fun onEmptyInput()
}
