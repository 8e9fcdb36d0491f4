/*
 * Re-shows a long toast of the current text every 3.5 seconds for up to one minute, which keeps
 * the caller's name on screen; cancel() stops it early, and onFinish does nothing.
 */
package org.valnoria.areabook.core.callerid

import android.os.CountDownTimer
import android.widget.Toast
import org.valnoria.areabook.core.applicationContext

internal class CallerIdMessageTimer : CountDownTimer(TIMER_LENGTH, HOW_OFTEN)
{

    var text: String? = null

    override fun onFinish()
    {
    }

    override fun onTick(milliSecondsRemaining: Long)
    {
        Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show()
    }

    companion object
    {
        const val TIMER_LENGTH = 1000L * 60L // 1 minute
        const val HOW_OFTEN = 3500L // Slightly less than 4 seconds
    }

}
