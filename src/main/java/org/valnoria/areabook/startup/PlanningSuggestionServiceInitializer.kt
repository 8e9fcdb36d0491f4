/*
 * When the PLANNING_SUGGESTION feature is enabled, starts a background job that refreshes
 * suggested people and then initializes the referral list cache. The work runs on processScope, so
 * create returns at once and startup is not held up waiting for it.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.processScope

class PlanningSuggestionServiceInitializer : Initializer<Unit> {

    interface Injector {
        val planningSuggestionService: PlanningSuggestionService
        val referralListService: ReferralListService
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)
        // With the feature disabled nothing is launched, so neither service is touched.
        if (Feature.PLANNING_SUGGESTION.isEnabled()) {
            processScope.launch(Dispatchers.IO) {
                injector.planningSuggestionService.updateSuggestedPeople()
                // Runs only after updateSuggestedPeople returns, because both calls share one
                // sequential coroutine.
                injector.referralListService.initCache()
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ApplicationInitializer::class.java,
            DatabaseInitializer::class.java,
        )
    }
}
