package org.valnoria.areabook.util

/**
 * Package names and the action used for setPackage, install checks and handler queries.
 */
internal const val GOOGLE_MAP_PACKAGE_NAME = "com.google.android.apps.maps"
internal const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
internal const val CREATE_LINK_ACTION = "org.valnoria.ldssa.CREATE_LINK"
internal const val GOSPEL_LIBRARY_LINKS_PACKAGE_NAME = "org.valnoria.ldssa"
