/*
 * Sets the app-wide globals for the context, the build identity and the training-mode message.
 * Every initializer here except FlipperInitializer depends on this one, so they can read
 * applicationContext.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import org.valnoria.areabook.R
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.applicationId
import org.valnoria.areabook.core.branchName
import org.valnoria.areabook.core.buildNumber
import org.valnoria.areabook.core.commitHash
import org.valnoria.areabook.core.mtcMessage
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.versionCode
import org.valnoria.areabook.core.versionName

class ApplicationInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        applicationContext = context
        applicationId = "org.churchofjesuschrist.areabook"
        versionCode = 625105
        versionName = "6.24.4"
        branchName = "HEAD"
        buildNumber = "2275113"
        commitHash = "be7561a6"
        // The two resource strings are resolved once, here, and stored as a single markup string
        // with a title and a paragraph.
        mtcMessage = "<title>${R.string.mtc_training_mode.toResourceString()}</title><p>${R.string.mtc_version_info.toResourceString()}</p>"
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        // WorkManagerInitializer runs before this one.
        return listOf(WorkManagerInitializer::class.java)
    }
}
