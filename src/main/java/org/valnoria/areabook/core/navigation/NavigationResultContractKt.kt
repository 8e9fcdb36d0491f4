@file:JvmName("NavigationResultContractKt")

package org.valnoria.areabook.core.navigation

/**
 * Intent extra key that the contract reads the serialized NavigationResult from, so a returning
 * screen must store its result under it.
 */
internal const val IntentNavigationResult = "nav_result"
