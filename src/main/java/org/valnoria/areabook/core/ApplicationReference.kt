/*
 * Keeps one process-wide Context, preferring the application context over the one passed.
 */
package org.valnoria.areabook.core

import android.content.Context

lateinit var applicationContext: Context

@JvmName("setApplicationContextOf") fun setApplicationContext(context: Context) { applicationContext = context.applicationContext ?: context }
