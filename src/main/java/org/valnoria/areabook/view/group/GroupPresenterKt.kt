package org.valnoria.areabook.view.group

private const val CUSTOM_GROUP_ID = -1L
