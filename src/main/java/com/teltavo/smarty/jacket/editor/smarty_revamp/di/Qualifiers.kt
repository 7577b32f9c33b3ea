package com.teltavo.smarty.jacket.editor.smarty_revamp.di

import javax.inject.Qualifier

/** The dispatcher for blocking work: network and database. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IO

/** The dispatcher for CPU work, such as decoding downloaded images. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Default
