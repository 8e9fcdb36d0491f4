/*
 * Empty auto-migration spec: Room applies only its generated schema changes.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec

@Suppress("unused")
class Migration76to77 : AutoMigrationSpec
