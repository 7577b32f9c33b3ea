package com.teltavo.smarty.jacket.editor.smarty_revamp.common

/**
 * T is contravariant: it only appears as a parameter, so a BaseDao of a supertype can serve where
 * a subtype's dao is expected.
 */
interface BaseDao<in T> {
    /**
     * Insert an object in the database.
     *
     * @param entity the object to be inserted.
     */
    fun insert(entity: T): Long

    /**
     * Insert a list of objects in the database.
     *
     * @param entities the objects to be inserted.
     */
    fun insertAll(entities: List<T>): List<Long>


    /**
     * Update an object from the database.
     *
     * @param entity the object to be updated
     */
    fun update(entity: T)

    /**
     * Delete an object from the database
     *
     * @param entity the object to be deleted
     */
    fun delete(entity: T)

    /** Delete all object from the database
     *
     * @param entities the objects to be deleted
     */

    fun deleteAll(entities: List<T>)
}
