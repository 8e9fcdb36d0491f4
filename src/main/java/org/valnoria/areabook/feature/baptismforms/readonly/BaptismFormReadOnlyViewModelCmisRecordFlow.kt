/*
 * Emits each person's isCmis flag, or false when the person is null.
 */
package org.valnoria.areabook.feature.baptismforms.readonly

import kotlinx.coroutines.flow.mapLatest

    private val cmisRecordFlow = personFlow.mapLatest { person -> person?.isCmis ?: false }
