package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.database.converters.CmisPrivacyLevelDbConverter;
import org.valnoria.areabook.database.converters.ContactTypeDbConverter;
import org.valnoria.areabook.database.converters.EmailTypeDbConverter;
import org.valnoria.areabook.database.converters.LocalDateDbConverter;
import org.valnoria.areabook.database.converters.PersonAgeCategoryDbConverter;
import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.converters.PhoneTypeDbConverter;
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.database.entities.Person;

// Room-generated data access implementation for Person.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  // Each DAO instance holds one instance of each converter, shared by every row it maps.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  private final PrivacyNoticeStatusDbConverter __privacyNoticeStatusDbConverter = new PrivacyNoticeStatusDbConverter();

  private final PrivacyNoticeDeliveryMethodDbConverter __privacyNoticeDeliveryMethodDbConverter = new PrivacyNoticeDeliveryMethodDbConverter();

  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  private final CmisPrivacyLevelDbConverter __cmisPrivacyLevelDbConverter = new CmisPrivacyLevelDbConverter();

  private final PhoneTypeDbConverter __phoneTypeDbConverter = new PhoneTypeDbConverter();

  private final EmailTypeDbConverter __emailTypeDbConverter = new EmailTypeDbConverter();

  private final PersonAgeCategoryDbConverter __personAgeCategoryDbConverter = new PersonAgeCategoryDbConverter();

  private final ContactTypeDbConverter __contactTypeDbConverter = new ContactTypeDbConverter();

  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalPeople;

  private final SharedSQLiteStatement __preparedStmtOfClearNextEventDateForPersonsOnEvent;

  @Override
  public Object exists(final Person person, final Continuation<? super Boolean> $completion) {
    // Passing this lets the interface's default body run against this DAO's own query methods.
    return PersonDao.DefaultImpls.exists(org.valnoria.areabook.database.dao.PersonDao_Impl.this, person, $completion);
  }

  @Override
  public Object save(final Person person, final Continuation<? super Boolean> $completion) {
    return PersonDao.DefaultImpls.save(org.valnoria.areabook.database.dao.PersonDao_Impl.this, person, $completion);
  }

  @Override
  public Object deleteAll(final Class<Person> entityClass,
      final Continuation<? super Unit> $completion) {
    return PersonDao.DefaultImpls.deleteAll(org.valnoria.areabook.database.dao.PersonDao_Impl.this, entityClass, $completion);
  }

  @Override
  public Object findById(final Class<Person> entityClass, final String id,
      final Continuation<? super Person> $completion) {
    return PersonDao.DefaultImpls.findById(org.valnoria.areabook.database.dao.PersonDao_Impl.this, entityClass, id, $completion);
  }

  @Override
  public Object findAll(final Class<Person> entityClass,
      final Continuation<? super List<? extends Person>> $completion) {
    return PersonDao.DefaultImpls.findAll(org.valnoria.areabook.database.dao.PersonDao_Impl.this, entityClass, $completion);
  }

  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    // These blocking calls fail fast when made inside a suspending transaction, so they must run
    // on a plain (non-coroutine) database thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // The count is read from column 0 of the first row, so the query must return a row holding
      // the count. A query that returns no rows yields 0, not an error.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading the count throws.
      _cursor.close();
    }
  }

  @Override
  public List<Person> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is pre-sized from the cursor's row count. An empty cursor returns an empty list,
      // never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same rule as deleteAll: column 0 of the first row is the result, and an empty
    // result gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Person find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Person _result;
      // Only the first row is mapped and later rows are ignored. An empty result returns null, so
      // callers must handle a missing person.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Person findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Person _result;
      // Returns the first matching row, or null when nothing matches. Duplicate ids would be
      // silently reduced to one.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insert(final Person person) {
    long _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfPerson.insertAndReturnId(person);
      // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
      // this is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handle(person);
      // If handle throws, the transaction ends without being marked successful and the delete is
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Person person) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, so 0 means no stored row matched this person's
      // key.
      _total +=__updateAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

}
