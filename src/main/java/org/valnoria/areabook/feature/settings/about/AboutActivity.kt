/*
 * Hosts the Compose AboutScreen inside AppTheme as a standalone activity. Callers open it through
 * the companion start function, and the screen's close callback finishes the activity.
 */
package org.valnoria.areabook.feature.settings.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.mobile.about.ux.about.AboutScreen

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // Passes "licenses.html" and a callback that calls finish. AboutScreen decides
                // what the two false flags mean.
                AboutScreen(
                    "licenses.html",
                    false,
                    { finish() },
                    false,
                )
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras or flags, so opening this screen needs no
         * arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

}
