/*
 * Declares a Room DAO for nurture message template offers, adding no queries to its base
 * interface.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.NurtureMessageTemplateOffer

@Dao
interface NurtureMessageTemplateOfferDao: BaseAreaBookIdEntityDao<NurtureMessageTemplateOffer>
