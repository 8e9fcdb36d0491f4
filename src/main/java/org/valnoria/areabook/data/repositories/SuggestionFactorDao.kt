/*
 * Room DAO for SuggestionFactor with only inherited BaseAreaBookIdEntityDao operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.SuggestionFactor

@Dao
interface SuggestionFactorDao : BaseAreaBookIdEntityDao<SuggestionFactor> {

}
