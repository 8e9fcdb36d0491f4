@file:JvmName("TagInfoKt")

package org.valnoria.areabook.database.entities

const val TAG_INFO_ID_COLUMN_NAME = "tagId"
