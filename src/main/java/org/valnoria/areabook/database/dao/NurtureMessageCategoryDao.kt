/*
 * Declares a Room DAO for nurture message categories with no queries beyond its base interface.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.NurtureMessageCategory

@Dao
interface NurtureMessageCategoryDao: BaseAreaBookIdEntityDao<NurtureMessageCategory>
