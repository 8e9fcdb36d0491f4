/*
 * Moves the schema from 34 to 35 in one transaction, with two jobs. Language gets an iso3Code
 * column, and the listed UPDATEs fill it for known language ids. BaptismConsentDisclaimer is
 * rebuilt with a composite primary key on languageId and consentType, passing through a temporary
 * table so its rows survive the rebuild. A failure at any step skips setTransactionSuccessful, and
 * endTransaction then rolls everything back.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34to35 : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // language
            database.execSQL("ALTER TABLE `Language` ADD COLUMN `iso3Code` TEXT")

            // iso3Code was just added with no default, so every row starts as NULL. Only the ids
            // named below get a code and all others stay NULL; an id with no matching row is a
            // no-op.
            database.execSQL("UPDATE `Language` SET iso3Code = 'eng' WHERE id = 0") // English
            database.execSQL("UPDATE `Language` SET iso3Code = 'spa' WHERE id = 2") // Spanish
            database.execSQL("UPDATE `Language` SET iso3Code = 'por' WHERE id = 59") // Portuguese
            database.execSQL("UPDATE `Language` SET iso3Code = 'fra' WHERE id = 140") // French
            database.execSQL("UPDATE `Language` SET iso3Code = 'sqi' WHERE id = 101") // Albanian
            database.execSQL("UPDATE `Language` SET iso3Code = 'hye' WHERE id = 201") // Armenian
            // Two ids can share one code: 201 and 104 both get 'hye' here, and 265 and 266 both
            // get 'zho' below. So iso3Code is not unique across rows.
            database.execSQL("UPDATE `Language` SET iso3Code = 'hye' WHERE id = 104") // Armenian
            database.execSQL("UPDATE `Language` SET iso3Code = 'bul' WHERE id = 112") // Bulgarian
            database.execSQL("UPDATE `Language` SET iso3Code = 'khm' WHERE id = 258") // Cambodian/Khmer
            database.execSQL("UPDATE `Language` SET iso3Code = 'ceb' WHERE id = 853") // Cebuano
            database.execSQL("UPDATE `Language` SET iso3Code = 'zho' WHERE id = 265") // Chinese
            database.execSQL("UPDATE `Language` SET iso3Code = 'zho' WHERE id = 266") // Chinese
            database.execSQL("UPDATE `Language` SET iso3Code = 'hrv' WHERE id = 119") // Croatian
            database.execSQL("UPDATE `Language` SET iso3Code = 'ces' WHERE id = 121") // Czech
            database.execSQL("UPDATE `Language` SET iso3Code = 'dan' WHERE id = 110") // Danish
            database.execSQL("UPDATE `Language` SET iso3Code = 'nld' WHERE id = 120") // Dutch
            database.execSQL("UPDATE `Language` SET iso3Code = 'est' WHERE id = 124") // Estonian
            database.execSQL("UPDATE `Language` SET iso3Code = 'fin' WHERE id = 130") // Finnish
            database.execSQL("UPDATE `Language` SET iso3Code = 'deu' WHERE id = 150") // German
            database.execSQL("UPDATE `Language` SET iso3Code = 'hun' WHERE id = 135") // Hungarian
            database.execSQL("UPDATE `Language` SET iso3Code = 'ind' WHERE id = 299") // Indonesian
            database.execSQL("UPDATE `Language` SET iso3Code = 'ita' WHERE id = 160") // Italian
            database.execSQL("UPDATE `Language` SET iso3Code = 'jpn' WHERE id = 300") // Japanese
            database.execSQL("UPDATE `Language` SET iso3Code = 'kor' WHERE id = 320") // Korean
            database.execSQL("UPDATE `Language` SET iso3Code = 'lav' WHERE id = 153") // Latvian
            database.execSQL("UPDATE `Language` SET iso3Code = 'lit' WHERE id = 156") // Lithuanian
            database.execSQL("UPDATE `Language` SET iso3Code = 'mlg' WHERE id = 654") // Malagasy
            database.execSQL("UPDATE `Language` SET iso3Code = 'mon' WHERE id = 363") // Mongolian
            database.execSQL("UPDATE `Language` SET iso3Code = 'nor' WHERE id = 170") // Norwegian
            database.execSQL("UPDATE `Language` SET iso3Code = 'pol' WHERE id = 166") // Polish
            database.execSQL("UPDATE `Language` SET iso3Code = 'ron' WHERE id = 171") // Romanian
            database.execSQL("UPDATE `Language` SET iso3Code = 'rus' WHERE id = 173") // Russian
            database.execSQL("UPDATE `Language` SET iso3Code = 'smo' WHERE id = 890") // Samoan
            database.execSQL("UPDATE `Language` SET iso3Code = 'swe' WHERE id = 180") // Swedish
            database.execSQL("UPDATE `Language` SET iso3Code = 'tgl' WHERE id = 893") // Tagalog
            database.execSQL("UPDATE `Language` SET iso3Code = 'tha' WHERE id = 425") // Thai
            database.execSQL("UPDATE `Language` SET iso3Code = 'ton' WHERE id = 900") // Tongan
            database.execSQL("UPDATE `Language` SET iso3Code = 'ukr' WHERE id = 192") // Ukrainian
            database.execSQL("UPDATE `Language` SET iso3Code = 'vie' WHERE id = 435") // Vietnamese



            // baptismConsentDisclaimer
            database.execSQL("CREATE TABLE IF NOT EXISTS `TempBaptismConsentDisclaimer` (`languageId` INTEGER NOT NULL, `text` TEXT, `consentType` TEXT NOT NULL, PRIMARY KEY(`languageId`, `consentType`))")

            // GROUP BY languageId, consentType leaves one row per pair, so the insert cannot break
            // the composite primary key even if the old table held duplicates. When a pair has
            // several texts, SQLite takes text from one row of the group without a defined choice;
            // for example, rows (0, 'a', X) and (0, 'b', X) collapse into one row holding either
            // 'a' or 'b'.
            database.execSQL("INSERT INTO TempBaptismConsentDisclaimer (languageId, text, consentType) SELECT DISTINCT languageId, text, consentType FROM BaptismConsentDisclaimer GROUP BY languageId, consentType")
            // SQLite's ALTER TABLE cannot change a table's primary key, so the table is dropped
            // and created again. Its rows wait in the temporary copy meanwhile.
            database.execSQL("DROP TABLE BaptismConsentDisclaimer")
            database.execSQL("CREATE TABLE `BaptismConsentDisclaimer` (`languageId` INTEGER NOT NULL, `text` TEXT, `consentType` TEXT NOT NULL, PRIMARY KEY(`languageId`, `consentType`))")
            // SELECT * copies by position, so the temporary table must keep the same column order
            // (languageId, text, consentType) as the new table.
            database.execSQL("INSERT INTO BaptismConsentDisclaimer SELECT * FROM TempBaptismConsentDisclaimer")

            // The temporary table is dropped before commit so that it does not remain in the
            // schema after the migration.
            database.execSQL("DROP TABLE `TempBaptismConsentDisclaimer`")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
