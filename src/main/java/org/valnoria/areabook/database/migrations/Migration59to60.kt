/*
 * Adds no post-migration step, so Room's automatic migration runs unchanged.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec

class Migration59to60 : AutoMigrationSpec
