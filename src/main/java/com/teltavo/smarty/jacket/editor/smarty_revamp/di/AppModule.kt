/*
 * Supplies the coroutine dispatchers, with the qualifiers telling apart the two of the same type;
 * Main has its own type and needs none.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppModule {
    @IO
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Default
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun provideMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main
}
