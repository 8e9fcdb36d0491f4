/*
 * Creates threads that drop their own priority to Android's background level before running the
 * task.
 */
package org.valnoria.areabook.core

import android.os.Process
import java.util.concurrent.ThreadFactory

class BackgroundPriorityThreadFactory: ThreadFactory {
    override fun newThread(r: Runnable?): Thread {
        return Thread(Runnable {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            r?.run()
        })
    }
}
