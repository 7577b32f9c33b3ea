/*
 * Concrete SmartyAssetsDatabase that builds the SQLite open helper and hands out DAO instances.
 * createOpenHelper wires a RoomOpenHelper delegate that creates both tables and records the
 * identity hash. The delegate also forwards lifecycle events to registered callbacks and checks on
 * each open that the on-disk columns match the entity definitions. The invalidation tracker
 * watches both tables, and clearAllTables empties them in one transaction before compacting the
 * file. Type converters come from each DAO implementation's own list, while the auto-migration
 * spec set and migration list are empty.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("ClassName", "RemoveExplicitSuperQualifier")
public class SmartyAssetsDatabase_Impl : SmartyAssetsDatabase() {
  /**
   * Each DAO is constructed on first access and reused after that; the getters at the end of the
   * class read these holders.
   */
  private val _categoryAssetsDao: Lazy<CategoryAssetsDao> = lazy {
    CategoryAssetsDao_Impl(this)
  }

  private val _assetsCategoryDao: Lazy<AssetsCategoryDao> = lazy {
    AssetsCategoryDao_Impl(this)
  }

  /**
   * Room calls this while building the database; the returned helper opens the file named in
   * config and drives the callback below.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate version 1 matches the @Database version; a different version in an existing
    // file sends Room down its migration path.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names, types, NOT NULL flags and keys here must agree with onValidateSchema, or a
        // freshly created file fails validation. Booleans are stored as INTEGER 0/1, which is why
        // the DAO queries compare isCached with 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryAssets` (`isPremium` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `tag` TEXT NOT NULL, `isCached` INTEGER NOT NULL, PRIMARY KEY(`name`, `tag`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssetsCategory` (`category` TEXT NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `isNew` INTEGER NOT NULL, PRIMARY KEY(`name`))")
        // The stored identity hash is compared with the hash passed to RoomOpenHelper on later
        // opens, so a schema change without a version bump is detected.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a72f8a9fefba111890a7259e11cbfc6f')")
      }

      // Runs when Room falls back to recreating the schema: both tables are dropped and each
      // registered callback is told about it.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `CategoryAssets`")
        db.execSQL("DROP TABLE IF EXISTS `AssetsCategory`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs only when the file is first created, after createAllTables, so callbacks can seed
      // data into the new tables.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised and before user callbacks
      // run, because both use the open database.
      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Removes FTS sync triggers before any migration; neither entity here is an FTS table.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with the one read from disk.
      // The first mismatch returns false with an Expected/Found message, which Room raises as an
      // error.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCategoryAssets: HashMap<String, TableInfo.Column> = HashMap(6)
        // The fourth argument is the column's position in the primary key: 0 for non-key columns,
        // 1 for name and 2 for tag, matching PRIMARY KEY(name, tag).
        _columnsCategoryAssets.put("isPremium", TableInfo.Column("isPremium", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryAssets.put("name", TableInfo.Column("name", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryAssets.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryAssets.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryAssets.put("tag", TableInfo.Column("tag", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryAssets.put("isCached", TableInfo.Column("isCached", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Neither table declares foreign keys or indices, so the disk schema must have none
        // either.
        val _foreignKeysCategoryAssets: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCategoryAssets: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCategoryAssets: TableInfo = TableInfo("CategoryAssets", _columnsCategoryAssets,
            _foreignKeysCategoryAssets, _indicesCategoryAssets)
        val _existingCategoryAssets: TableInfo = TableInfo.read(db, "CategoryAssets")
        if (!_infoCategoryAssets.equals(_existingCategoryAssets)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CategoryAssets(com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB).
              | Expected:
              |$_infoCategoryAssets
              | Found:
              |$_existingCategoryAssets
              """.trimMargin())
        }
        val _columnsAssetsCategory: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsAssetsCategory.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetsCategory.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // name is the only key column of AssetsCategory, so its position is 1.
        _columnsAssetsCategory.put("name", TableInfo.Column("name", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetsCategory.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAssetsCategory.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAssetsCategory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAssetsCategory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoAssetsCategory: TableInfo = TableInfo("AssetsCategory", _columnsAssetsCategory,
            _foreignKeysAssetsCategory, _indicesAssetsCategory)
        val _existingAssetsCategory: TableInfo = TableInfo.read(db, "AssetsCategory")
        if (!_infoAssetsCategory.equals(_existingAssetsCategory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AssetsCategory(com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDB).
              | Expected:
              |$_infoAssetsCategory
              | Found:
              |$_existingAssetsCategory
              """.trimMargin())
        }
        // Reached only after both tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a72f8a9fefba111890a7259e11cbfc6f", "8ff85ff1535e226ea85f85290b25c5a3")
    // Combines the app context, database name and callback, then lets the factory chosen in config
    // create the helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Observers are notified by table name for these two tables; the shadow-table and view maps are
   * empty because no FTS tables or views exist.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryAssets",
        "AssetsCategory")
  }

  public override fun clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so calling this on the main thread throws.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `CategoryAssets`")
      _db.execSQL("DELETE FROM `AssetsCategory`")
      super.setTransactionSuccessful()
    } finally {
      // Ending the transaction in finally releases it even when a delete throws; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction()
      // A full WAL checkpoint followed by VACUUM returns the freed pages to the file system.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO interface is paired with the converter classes its implementation reports it needs.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CategoryAssetsDao::class.java, CategoryAssetsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssetsCategoryDao::class.java, AssetsCategoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so an empty set is returned.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * The specs map is ignored and an empty list is returned, so no automatic migration runs.
       */
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Both getters resolve the lazy holders, so every access returns the same DAO instance for this
   * database.
   */
  public override val categoryAssetsDao: CategoryAssetsDao
    get() = _categoryAssetsDao.value

  public override val assetsCategoryDao: AssetsCategoryDao
    get() = _assetsCategoryDao.value
}
