/*
 * After each edit, trims characters from the end of the text until its UTF-8 byte count fits
 * within maxByteLength.
 */
package org.valnoria.areabook.view.util

import android.text.Editable
import android.text.TextWatcher
import org.valnoria.areabook.util.utf8ByteCount

class MaxLengthTextWatcher(private val maxByteLength: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        var numBytesToDelete = 0
        val s = StringBuilder(editable)
        // Works on a copy, cutting 16 characters at a time while 64 or more bytes over, then one
        // at a time. For example, a limit of 10 with 12 ASCII characters deletes two single
        // characters.
        while (s.utf8ByteCount > maxByteLength) {
            val numBytesOverCharLimit = s.utf8ByteCount - maxByteLength
            if (numBytesOverCharLimit >= 64) {
                val numCharsToDelete = 16
                s.delete(s.length - numCharsToDelete, s.length) // roughly remove 16 characters
                numBytesToDelete += numCharsToDelete
            } else {
                s.deleteCharAt(s.length - 1) // just remove last 1 character
                numBytesToDelete++
            }
        }
        if (numBytesToDelete > 0) {
            // The count is in characters, matching what was cut from the end of the copy.
            editable.delete(editable.length - numBytesToDelete, editable.length)
        }
    }
}
