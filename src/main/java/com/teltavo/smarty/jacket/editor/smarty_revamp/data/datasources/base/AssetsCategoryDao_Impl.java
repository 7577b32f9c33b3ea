/*
 * Implements the AssetsCategoryDao operations on the AssetsCategory table through Room. The
 * constructor builds three statement adapters on a single RoomDatabase. Each write method runs its
 * adapter call inside its own transaction, and getCategories turns cursor rows back into
 * AssetsCategoryDB objects. Delete and update find a row by the name column alone, while insert
 * replaces any row it conflicts with rather than failing.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
public final class AssetsCategoryDao_Impl implements AssetsCategoryDao {
  /**
   * Every adapter and query in this class runs against this database, so all writes share its
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows. Because of the OR REPLACE clause, a row that clashes on a unique constraint
   * is deleted and the new row is stored in its place.
   */
  private final EntityInsertionAdapter<AssetsCategoryDB> __insertionAdapterOfAssetsCategoryDB;

  private final EntityDeletionOrUpdateAdapter<AssetsCategoryDB> __deletionAdapterOfAssetsCategoryDB;

  private final EntityDeletionOrUpdateAdapter<AssetsCategoryDB> __updateAdapterOfAssetsCategoryDB;

  public AssetsCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetsCategoryDB = new EntityInsertionAdapter<AssetsCategoryDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AssetsCategory` (`category`,`label`,`name`,`image`,`isNew`) VALUES (?,?,?,?,?)";
      }

      // Bind positions 1 to 5 must follow the column order in the INSERT text. A null string is
      // bound as SQL NULL rather than skipped, so every placeholder receives a value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsCategoryDB value) {
        if (value.getCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategory());
        }
        if (value.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabel());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage());
        }
        // SQLite has no boolean type, so isNew is stored as 1 or 0. Reads treat any nonzero value
        // as true.
        final int _tmp;
        _tmp = value.isNew() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfAssetsCategoryDB = new EntityDeletionOrUpdateAdapter<AssetsCategoryDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the name is matched, so the other fields of the passed object have no effect on
        // which row is removed.
        return "DELETE FROM `AssetsCategory` WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsCategoryDB value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfAssetsCategoryDB = new EntityDeletionOrUpdateAdapter<AssetsCategoryDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes this one statement and throws,
        // instead of replacing some other row.
        return "UPDATE OR ABORT `AssetsCategory` SET `category` = ?,`label` = ?,`name` = ?,`image` = ?,`isNew` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetsCategoryDB value) {
        if (value.getCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategory());
        }
        if (value.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabel());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage());
        }
        final int _tmp;
        _tmp = value.isNew() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The name is bound a second time for the WHERE clause, with the same value as position 3.
        // An update can therefore change every column except the name. For example, an object
        // named "hats" runs SET name='hats' ... WHERE name='hats'.
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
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
   * Deletes each listed object by name inside one transaction. Either every deletion is committed
   * or, if one throws, none of them are.
   */
  @Override
  public void deleteAll(final List<? extends AssetsCategoryDB> assetsCategories) {
    // Room checks the calling context here, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssetsCategoryDB.handleMultiple(assetsCategories);
      __db.setTransactionSuccessful();
    } finally {
      // This runs even when an exception is thrown. If the successful mark was never set,
      // endTransaction rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public List<AssetsCategoryDB> getCategories(final String category) {
    // A null category is bound as NULL. In SQL, category = NULL is never true, so a null argument
    // returns an empty list, not the rows that have no category.
    final String _sql = "SELECT * FROM AssetsCategory Where category = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, so it stays open on the database until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of the loop reading the wrong field.
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      // The list is sized to the row count up front, so adding rows never grows it; zero rows
      // gives an empty list.
      final List<AssetsCategoryDB> _result = new ArrayList<AssetsCategoryDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetsCategoryDB _item;
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp != 0;
        _item = new AssetsCategoryDB(_tmpCategory,_tmpLabel,_tmpName,_tmpImage,_tmpIsNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released back to Room even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row id for each input object, in list order, and an empty list for empty input.
   * All inserts share one transaction.
   */
  @Override
  public List<Long> insertAll(final List<? extends AssetsCategoryDB> assetsCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAssetsCategoryDB.insertAndReturnIdsList(assetsCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetsCategoryDB assetsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssetsCategoryDB.handle(assetsCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of the newly written row. This holds even when OR REPLACE first removed a row
   * it clashed with.
   */
  @Override
  public long insert(final AssetsCategoryDB assetsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAssetsCategoryDB.insertAndReturnId(assetsCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose name matches the object. If no row matches, nothing changes and no error
   * is raised.
   */
  @Override
  public void update(final AssetsCategoryDB assetsCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssetsCategoryDB.handle(assetsCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
