/*
 * Stores and reads Language rows in a RoomDatabase. The constructor builds three statement
 * adapters once, and they turn a Language into bound SQL for insert, delete and update. Each write
 * method wraps its adapter call in a transaction that is committed only if the call returns. The
 * fixed queries and the caller-supplied query methods run on the same database, map each result
 * row into a new Language, and close their cursor before returning. The fixed queries look up
 * columns with a throwing index lookup, while the caller-supplied ones go through a private
 * converter that skips any column the query did not select.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.Language;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
    // Database that every statement and query in this class runs against.
    private final RoomDatabase __db;
    // Built once and reused by insert and insertAll; its statement replaces any existing row with
    // the same id.
    private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;
    // Deletes by id only, so the other fields of the passed Language play no part in choosing the
    // row.
    private final EntityDeletionOrUpdateAdapter<Language> __deletionAdapterOfLanguage;
    // Rewrites every column of the row matched by id.
    private final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

    public LanguageDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(db) {
            public String createQuery() {
                // INSERT OR REPLACE means a Language whose id already exists overwrites that row
                // instead of failing, so insert also acts as an upsert.
                return "INSERT OR REPLACE INTO `Language` (`id`,`langName`,`sortOrder`,`isSelectable`) VALUES (?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list. A null langName is bound as SQL
            // NULL, and isSelectable is stored as the integer 1 or 0 because SQLite has no boolean
            // type.
            public void bind(SupportSQLiteStatement stmt, Language value) {
                stmt.bindLong(1, value.getId());
                if (value.getLangName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLangName());
                }
                // sortOrder is widened to long because the statement binds integers only as long.
                stmt.bindLong(3, (long)value.getSortOrder());
                stmt.bindLong(4, (long)(value.isSelectable() ? 1 : 0));
            }
        };
        this.__deletionAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(db) {
            public String createQuery() {
                return "DELETE FROM `Language` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Language value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(db) {
            public String createQuery() {
                // The id appears twice: position 1 sets it and position 5 selects the row. Both
                // take their value from getId, so the stored id itself is left as it was. OR
                // REPLACE lets a constraint clash replace the conflicting row instead of aborting.
                return "UPDATE OR REPLACE `Language` SET `id` = ?,`langName` = ?,`sortOrder` = ?,`isSelectable` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Language value) {
                stmt.bindLong(1, value.getId());
                if (value.getLangName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLangName());
                }

                stmt.bindLong(3, (long)value.getSortOrder());
                stmt.bindLong(4, (long)(value.isSelectable() ? 1 : 0));
                stmt.bindLong(5, value.getId());
            }
        };
    }

    // Inserts or replaces one Language and returns the row ID SQLite reports for it. If the insert
    // throws, endTransaction runs in the finally block without setTransactionSuccessful, and the
    // write is rolled back.
    public long insert(Language language) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long insertedId;
        try {
            insertedId = this.__insertionAdapterOfLanguage.insertAndReturnId(language);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return insertedId;
    }

    // Writes the whole list in one transaction, so an exception on any element also rolls back
    // every row written before it; an empty list writes nothing.
    public void insertAll(List<? extends Language> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfLanguage.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    // Removes the row whose id equals the entity's id; if no row matches, nothing changes and no
    // error is raised.
    public void delete(Language entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfLanguage.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    // Returns the number of rows the update touched, counted up from 0. An entity whose id exists
    // gives 1, and one whose id is absent gives 0.
    public int update(Language language) {
        int total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            int handled = total + this.__updateAdapterOfLanguage.handle(language);
            total = handled;
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return total;
    }

    // Joins each language to its disclaimer rows without DISTINCT, so a language appears once per
    // matching disclaimer row. A language with two disclaimers is returned twice, and one with
    // none is left out. Results come in ascending sortOrder.
    public List<Language> findLanguagesThatHaveBaptismConsentDisclaimers() {
        String _sql = "SELECT l.* FROM Language AS l JOIN BaptismConsentDisclaimer AS bcd ON bcd.languageId = l.id ORDER BY l.sortOrder ASC";
        // Acquires a pooled statement with no bind arguments. The release in the finally block
        // hands it back, and it runs even when reading throws.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The false flag asks for the cursor without a copy, and null passes no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<Language> list;
        try {
            // These lookups throw if the result lacks a column, rather than leaving a field unset.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
            int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
            // Sized from the row count so the list does not have to grow while it fills.
            List<Language> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                Language item = new Language();
                item.setId(_cursor.getLong(_cursorIndexOfId));
                item.setLangName(_cursor.getString(_cursorIndexOfLangName));
                item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
                // Any non-zero stored value reads as true: 2 gives true and 0 gives false.
                item.setSelectable(_cursor.getInt(_cursorIndexOfIsSelectable) != 0);
                _result.add(item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    // Returns only rows whose isSelectable column equals 1, lowest sortOrder first.
    public List<Language> findSelectableLanguagesOrderBySortOrder() {
        String _sql = "SELECT * FROM Language WHERE isSelectable = 1 ORDER BY sortOrder ASC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<Language> list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
            int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
            List<Language> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                Language item = new Language();
                item.setId(_cursor.getLong(_cursorIndexOfId));
                item.setLangName(_cursor.getString(_cursorIndexOfLangName));
                item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
                item.setSelectable(_cursor.getInt(_cursorIndexOfIsSelectable) != 0);
                _result.add(item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    // Returns each language that at least one Person names as preferredLanguageId. IN turns many
    // people sharing a language into a single entry, and people with no preferred language are
    // filtered out before the match.
    public List<Language> findLanguagesBeingUsed() {
        String _sql = "\n        SELECT * FROM Language \n        WHERE id IN (SELECT DISTINCT preferredLanguageId FROM Person WHERE preferredLanguageId IS NOT NULL)\n        ORDER BY sortOrder ASC\n    ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<Language> list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
            int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
            List<Language> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                Language item = new Language();
                item.setId(_cursor.getLong(_cursorIndexOfId));
                item.setLangName(_cursor.getString(_cursorIndexOfLangName));
                item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
                item.setSelectable(_cursor.getInt(_cursorIndexOfIsSelectable) != 0);
                _result.add(item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    // DISTINCT keeps a language with several active templates to one entry. Templates with a
    // deactiveDate set are ignored, so a language whose templates are all deactivated is left out.
    public List<Language> findLanguagesWithNurtureMessageTemplates() {
        String _sql = "\n        SELECT DISTINCT l.* \n        FROM Language l \n        JOIN NurtureMessageTemplate nmt ON nmt.languageId = l.id \n        WHERE nmt.deactiveDate IS NULL \n        ORDER BY l.sortOrder ASC\n    ";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<Language> list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
            int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
            List<Language> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                Language item = new Language();
                item.setId(_cursor.getLong(_cursorIndexOfId));
                item.setLangName(_cursor.getString(_cursorIndexOfLangName));
                item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
                item.setSelectable(_cursor.getInt(_cursorIndexOfIsSelectable) != 0);
                _result.add(item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    // Runs a query supplied by the caller and maps only its first row; an empty result gives null.
    // The caller keeps the query, so only the cursor is closed here.
    public Language find(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        try {
            Language result;
            if (_cursor.moveToFirst()) {
                // The converter reads only the columns the query selected. A query selecting just
                // id returns a Language whose other fields stay as a new Language has them.
                result = this.__entityCursorConverter_orgLdsAreabookDataEntitiesLanguage(_cursor);
            } else {
                result = null;
            }

            return result;
        } finally {
            _cursor.close();
        }
    }

    // Maps every row of the caller's query into a Language, in cursor order; an empty result gives
    // an empty list, not null.
    public List<Language> findAll(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        List<Language> list;
        try {
            List<Language> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                Language item = this.__entityCursorConverter_orgLdsAreabookDataEntitiesLanguage(_cursor);
                _result.add(item);
            }

            list = _result;
        } finally {
            _cursor.close();
        }

        return list;
    }

    // Reads the first column of the first row as an int, which suits a query such as SELECT
    // COUNT(*) that yields one row. A query with no rows gives 0.
    public int count(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        int result;
        try {
            int value;
            if (_cursor.moveToFirst()) {
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            result = value;
        } finally {
            _cursor.close();
        }

        return result;
    }

    // Runs the caller's query through the same read path as count, outside any transaction. It
    // returns the first column of the first row, or 0 when the query yields no rows.
    public int deleteAll(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        int result;
        try {
            int value;
            if (_cursor.moveToFirst()) {
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            result = value;
        } finally {
            _cursor.close();
        }

        return result;
    }

    // Same read path as count: the int returned is whatever the query puts in the first column of
    // its first row, or 0 if it has none.
    public int update(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        int result;
        try {
            int value;
            if (_cursor.moveToFirst()) {
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            result = value;
        } finally {
            _cursor.close();
        }

        return result;
    }

    // Behaves like find: the first row is mapped through the converter, and null comes back when
    // the query matches nothing.
    public Language findById(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);

        try {
            Language result;
            if (_cursor.moveToFirst()) {
                result = this.__entityCursorConverter_orgLdsAreabookDataEntitiesLanguage(_cursor);
            } else {
                result = null;
            }

            return result;
        } finally {
            _cursor.close();
        }
    }

    // Builds a Language from the cursor's current row and accepts partial projections.
    // getColumnIndex gives -1 for a column the query did not select, and that field is then
    // skipped instead of throwing.
    private Language __entityCursorConverter_orgLdsAreabookDataEntitiesLanguage(Cursor cursor) {
        int columnIndexOfid = cursor.getColumnIndex("id");
        int columnIndexOflangName = cursor.getColumnIndex("langName");
        int columnIndexOfsortOrder = cursor.getColumnIndex("sortOrder");
        int columnIndexOfisSelectable = cursor.getColumnIndex("isSelectable");
        Language entity = new Language();
        if (columnIndexOfid != -1) {
            long tmpid = cursor.getLong(columnIndexOfid);
            entity.setId(tmpid);
        }

        if (columnIndexOflangName != -1) {
            // getString yields null for a NULL langName, matching how the adapters bind a null
            // name.
            String tmplangName = cursor.getString(columnIndexOflangName);
            entity.setLangName(tmplangName);
        }

        if (columnIndexOfsortOrder != -1) {
            int tmpsortOrder = cursor.getInt(columnIndexOfsortOrder);
            entity.setSortOrder(tmpsortOrder);
        }

        if (columnIndexOfisSelectable != -1) {
            boolean tmpisSelectable = cursor.getInt(columnIndexOfisSelectable) != 0;
            entity.setSelectable(tmpisSelectable);
        }

        return entity;
    }
}
