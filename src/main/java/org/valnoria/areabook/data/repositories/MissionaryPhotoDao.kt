/*
 * Room DAO for MissionaryPhoto, with only the inherited base operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.MissionaryPhoto

@Dao
interface MissionaryPhotoDao: BaseAreaBookIdEntityDao<MissionaryPhoto> {

}
