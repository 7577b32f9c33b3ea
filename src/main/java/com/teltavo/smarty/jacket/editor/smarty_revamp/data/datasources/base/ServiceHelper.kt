/*
 * Runs a suspend request and turns its outcome into a RemoteResource, so the caller receives a
 * value instead of an exception.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteErrorParser
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteResource

class ServiceHelper constructor(
        val errorParser: RemoteErrorParser
) {
    // Runs the request, wrapping its result or the parsed error.
    suspend fun <T> call(action: suspend () -> T): RemoteResource<T> {
        return try {
            val response = action()
            RemoteResource.Success(response)
        } catch (throwable: Throwable) {
            // Any Throwable the action raises is not rethrown; errorParser's result becomes the
            // return value.
            errorParser.parseError(throwable)

        }
    }
}
