/*
 * Models a remote call's outcome as either Success carrying data or a ResourceError carrying the
 * throwable. Errors are typed Nothing, so they fit any RemoteResource<T>.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.common

sealed class RemoteResource<out T> {
    data class Success<T>(val data: T) : RemoteResource<T>()
    sealed class ResourceError(open val throwable: Throwable) : RemoteResource<Nothing>() {
        data class GenericError(
            val error: Any? = null,
            val exception: Throwable
        ) : ResourceError(exception)

        data class NetworkError(override val throwable: Throwable) : ResourceError(throwable)
    }
}
