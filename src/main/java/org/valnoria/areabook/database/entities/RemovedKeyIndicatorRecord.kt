package org.valnoria.areabook.database.entities

import androidx.room.Entity

/**
 * Same fields as KeyIndicatorRecord, kept in a table of its own for records the server removed.
 */
@Entity
class RemovedKeyIndicatorRecord : KeyIndicatorRecord()
