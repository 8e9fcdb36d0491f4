/*
 * Holds release notes for the settings screen as two lists read from the service when the view
 * model is built.
 */
package org.valnoria.areabook.feature.settings.releasenotes

import org.valnoria.areabook.core.releasenotes.FeatureReleaseNote
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService
import org.valnoria.areabook.core.releasenotes.VersionReleaseNote
import org.valnoria.areabook.core.ui.AppViewModel

class ReleaseNotesViewModel(releaseNotesService: ReleaseNotesService) : AppViewModel() {

    /**
     * The service is not kept, so these lists never refresh.
     */
    val featureReleaseNotes: List<FeatureReleaseNote> = releaseNotesService.getFeatureReleaseNotes()
    val releaseNotes: List<VersionReleaseNote> = releaseNotesService.getRecentReleaseNotes()

}
