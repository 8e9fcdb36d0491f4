/*
 * Repeats a long toast of text every 3.5 seconds for up to one minute, until cancelled;
 * CallerIdService sets text and then starts or cancels it.
 */
package org.valnoria.areabook.domain.callerid

import android.os.CountDownTimer
import android.widget.Toast
import org.valnoria.areabook.core.applicationContext

class CallerIdMessageTimer() : CountDownTimer(TIMER_LENGTH, HOW_OFTEN) {

    var text : String? = null

    override fun onTick(millis : Long) {
        Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show()
    }

    override fun onFinish() {
    }

    companion object {
        const val TIMER_LENGTH = 1 * 60000L
        const val HOW_OFTEN = 3500L
    }
}
