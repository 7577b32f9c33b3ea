/*
 * Room database at schema version 1 holding the CategoryAssets and AssetsCategory tables, with one
 * DAO per table; no schema file is exported.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CategoryAssetsDB::class, AssetsCategoryDB::class], version = 1, exportSchema = false)
abstract class SmartyAssetsDatabase : RoomDatabase() {
    abstract val categoryAssetsDao: CategoryAssetsDao
    abstract val assetsCategoryDao: AssetsCategoryDao
}
