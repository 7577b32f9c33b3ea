/*
 * Implements CategoryAssetsDao on the CategoryAssets table through Room, with rows identified by
 * the pair of name and tag. The constructor builds three entity adapters and one reusable
 * statement on the shared RoomDatabase. Each write method runs inside its own transaction. The two
 * read queries map cursor rows into CategoryAssetsDB objects with identical column-by-column
 * logic. Inserts and updates set the isCached flag one row at a time, unCacheAssets clears it on
 * every row, and getCachedAssets returns the rows where it is still set.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CategoryAssetsDao_Impl implements CategoryAssetsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryAssetsDB> __insertionAdapterOfCategoryAssetsDB;

  private final EntityDeletionOrUpdateAdapter<CategoryAssetsDB> __deletionAdapterOfCategoryAssetsDB;

  private final EntityDeletionOrUpdateAdapter<CategoryAssetsDB> __updateAdapterOfCategoryAssetsDB;

  /**
   * Compiled once and reused on every call to unCacheAssets. It takes no parameters, so one
   * statement serves all calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnCacheAssets;

  public CategoryAssetsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryAssetsDB = new EntityInsertionAdapter<CategoryAssetsDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because of OR REPLACE, an incoming row that clashes on a unique constraint replaces the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `CategoryAssets` (`isPremium`,`name`,`path`,`thumbnail`,`tag`,`isCached`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryAssetsDB value) {
        // isPremium is bound first because it leads the column list in the INSERT text. Booleans
        // are stored as 1 or 0, and every null string is bound as NULL so each of the six
        // placeholders receives a value.
        final int _tmp;
        _tmp = value.isPremium() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getThumbnail());
        }
        if (value.getTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTag());
        }
        final int _tmp_1;
        _tmp_1 = value.isCached() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deletionAdapterOfCategoryAssetsDB = new EntityDeletionOrUpdateAdapter<CategoryAssetsDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is deleted only when both name and tag match. The same name can exist under
        // different tags, and deleting one leaves the others in place. A null name or tag binds
        // NULL, which equals nothing in SQL, so such an object deletes no row.
        return "DELETE FROM `CategoryAssets` WHERE `name` = ? AND `tag` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryAssetsDB value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTag());
        }
      }
    };
    this.__updateAdapterOfCategoryAssetsDB = new EntityDeletionOrUpdateAdapter<CategoryAssetsDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes this one statement and throws
        // instead of overwriting another row.
        return "UPDATE OR ABORT `CategoryAssets` SET `isPremium` = ?,`name` = ?,`path` = ?,`thumbnail` = ?,`tag` = ?,`isCached` = ? WHERE `name` = ? AND `tag` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryAssetsDB value) {
        final int _tmp;
        _tmp = value.isPremium() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getThumbnail());
        }
        if (value.getTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTag());
        }
        final int _tmp_1;
        _tmp_1 = value.isCached() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Positions 7 and 8 repeat name and tag for the WHERE clause. For an object with name "a"
        // and tag "t", the statement sets name='a' and tag='t' on the row where name='a' and
        // tag='t'. Neither key column can therefore be changed through update.
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getTag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTag());
        }
      }
    };
    this.__preparedStmtOfUnCacheAssets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the flag on every row in the table. There is no WHERE clause and no argument.
        final String _query = "UPDATE CategoryAssets SET isCached=0";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every mapped column is a String or a boolean, which needs no
   * type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes each listed object by name and tag inside one transaction. If any deletion throws,
   * endTransaction rolls all of them back.
   */
  @Override
  public void deleteAll(final List<? extends CategoryAssetsDB> categoryAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryAssetsDB.handleMultiple(categoryAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryAssetsDB> getAssets(final String tag) {
    // A null tag is bound as NULL, and tag = NULL is never true, so a null argument returns an
    // empty list.
    final String _sql = "SELECT * FROM CategoryAssets Where tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, so it stays open on the database until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws instead of
      // the loop reading the wrong field.
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "isCached");
      final List<CategoryAssetsDB> _result = new ArrayList<CategoryAssetsDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryAssetsDB _item;
        final boolean _tmpIsPremium;
        final int _tmp;
        // Any nonzero stored value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final boolean _tmpIsCached;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCached);
        _tmpIsCached = _tmp_1 != 0;
        // The arguments must follow the parameter order of the CategoryAssetsDB constructor, which
        // happens to match the column list.
        _item = new CategoryAssetsDB(_tmpIsPremium,_tmpName,_tmpPath,_tmpThumbnail,_tmpTag,_tmpIsCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryAssetsDB> getCachedAssets() {
    // Matches rows whose flag was written as 1, which is what inserts and updates store for true.
    final String _sql = "SELECT * FROM CategoryAssets where isCached = 1";
    // The argument count is zero because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfIsCached = CursorUtil.getColumnIndexOrThrow(_cursor, "isCached");
      final List<CategoryAssetsDB> _result = new ArrayList<CategoryAssetsDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryAssetsDB _item;
        final boolean _tmpIsPremium;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final boolean _tmpIsCached;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCached);
        _tmpIsCached = _tmp_1 != 0;
        _item = new CategoryAssetsDB(_tmpIsPremium,_tmpName,_tmpPath,_tmpThumbnail,_tmpTag,_tmpIsCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned to Room even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row id for each input object, in list order. All the inserts commit together or
   * not at all.
   */
  @Override
  public List<Long> insertAll(final List<? extends CategoryAssetsDB> categoryAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCategoryAssetsDB.insertAndReturnIdsList(categoryAssets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every stored asset as not cached, in one statement inside one transaction.
   */
  @Override
  public void unCacheAssets() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. The outer finally releases
    // it, so it goes back to Room even if beginning, running or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnCacheAssets.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded. On an empty table the statement changes nothing
        // and does not fail.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnCacheAssets.release(_stmt);
    }
  }

  /**
   * Removes the single row whose name and tag both match the object.
   */
  @Override
  public void delete(final CategoryAssetsDB categoryAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryAssetsDB.handle(categoryAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of the newly written row, even when OR REPLACE first removed a row it clashed
   * with.
   */
  @Override
  public long insert(final CategoryAssetsDB categoryAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCategoryAssetsDB.insertAndReturnId(categoryAssets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matching the object's name and tag. If no row matches, nothing is written and
   * no error is raised.
   */
  @Override
  public void update(final CategoryAssetsDB categoryAssets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryAssetsDB.handle(categoryAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
