/*
 * Holds either a StringBuilder or an application context plus a preferences file name, and opens
 * that file's SharedPreferences in mode 0 on each read of sharedPreferences.
 */
package se.pelmevan.signatureview.utils

import android.content.Context
import android.content.SharedPreferences

class SvgBuilder {
    val mSvgPathsBuilder: Any
    var mCurrentPathBuilder: Any? = null

    constructor() {
        mSvgPathsBuilder = StringBuilder()
    }

    constructor(context: Context) {
        mSvgPathsBuilder = context.applicationContext
        val mAboutPrefsFile2 = "${context.getPackageName()}_about"
        mCurrentPathBuilder = mAboutPrefsFile2
    }

    val sharedPreferences: SharedPreferences
        get() {
            // Works only on instances built with the Context constructor; otherwise these casts
            // throw ClassCastException.
            val key = (mSvgPathsBuilder as Context).getSharedPreferences(
                mCurrentPathBuilder as String, 0
            )
            return key
        }

}
