package org.valnoria.areabook.database.entities

import androidx.room.Entity

/**
 * A Person the server removed from the area, kept in a table of its own.
 */
@Entity
class RemovedPerson : Person(), CustomCommandEntity
