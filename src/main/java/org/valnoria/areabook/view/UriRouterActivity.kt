/*
 * Passes the incoming intent's data URI, together with this activity, to UriRouterService for
 * routing.
 */
package org.valnoria.areabook.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.domain.UriRouterService

@AndroidEntryPoint
class UriRouterActivity : Hilt_UriRouterActivity() {

    @Inject lateinit var uriRouterService: UriRouterService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no intent or data this is null, and null is passed on unchanged.
        val uri = intent?.data
        uriRouterService.handleUri(this, uri)
    }

}
