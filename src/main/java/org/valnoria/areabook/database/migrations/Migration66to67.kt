/*
 * Adds no post-migration step, so Room's automatic migration runs unchanged.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec

class Migration66to67 : AutoMigrationSpec
