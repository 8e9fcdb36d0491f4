/*
 * Navigation for edit screens: leaving, plus returning a result Intent to the caller.
 */
package org.valnoria.areabook.view.edit

import android.content.Intent
import org.valnoria.areabook.view.LeaveRouter

interface EditRouter : LeaveRouter {

    fun setResult(intent: Intent)

}
