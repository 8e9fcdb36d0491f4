/*
 * Calls BaptismFormService.needsSignature directly, on a service built from unbuilt() for every
 * dependency except a real WorkManager. Four cases vary age, marital status, and whether a
 * country's consent date lies before or after now.
 */
package org.valnoria.areabook.feature.baptismforms

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.testing.unbuilt

/**
 * Baptism forms: the consent signature a form must carry before it can be submitted is asked
 * for an unmarried minor, and for anyone in a country whose consent rule has taken effect.
 */
@RunWith(RobolectricTestRunner::class)
class BaptismFormSignatureRuleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun signatureIsNeededForUnmarriedMinorsAndWhereTheCountryRequiresConsent() {
        // WorkManager.initialize throws if WorkManager is already initialized in the process, so
        // any failure here is ignored.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val service = BaptismFormService(
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), WorkManager.getInstance(context),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        )
        // 15 years old counts as a minor here and 30 as an adult, both measured back from today.
        val minor = LocalDate.now().minusYears(15)
        val adult = LocalDate.now().minusYears(30)
        // A consent date one second in the past means the country's rule has already taken effect.
        val consentCountry = Country().apply { baptismConsentRequiredDate = System.currentTimeMillis() - 1_000 }
        // 86,400,000 ms is one day, so this country's rule only takes effect tomorrow.
        val laterConsentCountry = Country().apply { baptismConsentRequiredDate = System.currentTimeMillis() + 86_400_000 }

        assertTrue(service.needsSignature(minor, married = false, country = null))
        // Marriage lifts the signature requirement for a minor when no country applies.
        assertFalse(service.needsSignature(minor, married = true, country = null))
        // An adult in a country whose consent date is still ahead needs no signature.
        assertFalse(service.needsSignature(adult, married = false, country = laterConsentCountry))
        assertTrue(service.needsSignature(adult, married = false, country = consentCountry))
    }
}
