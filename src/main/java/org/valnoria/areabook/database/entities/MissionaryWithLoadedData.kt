/*
 * Pairs a missionary with a photo thumbnail string, and either may be null.
 */
package org.valnoria.areabook.database.entities

data class MissionaryWithLoadedData(
   var missionary : Missionary?,
   var loadedMissionaryPhotoThumbnail: String?,
)
