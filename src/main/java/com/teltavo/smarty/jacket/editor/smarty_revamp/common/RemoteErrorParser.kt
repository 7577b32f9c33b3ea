package com.teltavo.smarty.jacket.editor.smarty_revamp.common

import java.io.IOException
import yg.j_2

class RemoteErrorParser {
    /**
     * IOException counts as a network failure; every other throwable, j_2 included, becomes a
     * GenericError.
     */
    fun parseError(throwable: Throwable): RemoteResource.ResourceError {
        return when (throwable) {
            is IOException -> RemoteResource.ResourceError.NetworkError(throwable)
            is j_2 -> {
                val error = convertErrorBody(throwable)
                RemoteResource.ResourceError.GenericError(error, throwable)
            }

            else -> RemoteResource.ResourceError.GenericError(errorMessage, throwable)
        }
    }

    // Reads the error body, but always reports the generic message
    private fun convertErrorBody(httpException: j_2): Any {
        httpException.a?.c?.string()
        return try {
            "Something Went Wrong!"
        } catch (exception: Exception) {
            Unit
        }
    }

    /**
     * GenericError gives the generic text; any other error, which here can only be NetworkError,
     * gives the connectivity text.
     */
    fun parseErrorInfo(errorResource: RemoteResource.ResourceError) =
        when (errorResource) {
            is RemoteResource.ResourceError.GenericError -> {
                "Something Went Wrong!"
            }

            else -> {
                "Internet not available!"
            }
        }
}

private val errorMessage = "Something Went Wrong!"
