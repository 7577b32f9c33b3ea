/*
 * Wraps optional data with a load state. Error turns a null message into an empty string, so
 * message is never null.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.common

sealed class Resource<T>(val data: T? = null, val message: String) {
    class Success<T>(data: T) : Resource<T>(data, "")
    class Error<T>(message: String? = "", data: T? = null) : Resource<T>(data, message ?: "")
    class Loading<T>(data: T? = null) : Resource<T>(data, "")
}
