/*
 * Builds the Room database of asset categories and assets, stored in the file smarty_assets.db,
 * and hands out its two DAOs. Both DAOs come from the database passed in.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di

import android.content.Context
import androidx.room.Room
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDao
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDao
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase

object DataBaseModule {
    fun createDatabase(context: Context): SmartyAssetsDatabase =
        Room.databaseBuilder(context, SmartyAssetsDatabase::class.java, "smarty_assets.db").build()

    fun provideAssetsCategoryDao(applicationDB: SmartyAssetsDatabase): AssetsCategoryDao =
        applicationDB.assetsCategoryDao

    fun provideCategoryAssetsDao(applicationDB: SmartyAssetsDatabase): CategoryAssetsDao =
        applicationDB.categoryAssetsDao
}
