/*
 * Turns failures from remote calls into RemoteResource errors, and those errors into user-facing
 * text. parseError sorts the throwable, and parseErrorInfo maps the result to one of two messages:
 * a NetworkError gets the connectivity message, and every GenericError gets the generic one,
 * whatever its payload.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.common

import java.io.IOException
import retrofit2.HttpException

class RemoteErrorParser {
    /**
     * IOException counts as a network failure; every other throwable, HttpException included, becomes a
     * GenericError.
     */
    fun parseError(throwable: Throwable): RemoteResource.ResourceError {
        return when (throwable) {
            is IOException -> RemoteResource.ResourceError.NetworkError(throwable)
            is HttpException -> {
                // The converted value becomes the GenericError's error payload, which here is the
                // generic message string.
                val error = convertErrorBody(throwable)
                RemoteResource.ResourceError.GenericError(error, throwable)
            }

            else -> RemoteResource.ResourceError.GenericError(errorMessage, throwable)
        }
    }

    // Reads the error body, but always reports the generic message
    private fun convertErrorBody(httpException: HttpException): Any {
        // Calling string() reads the response's error body, and the text it returns is discarded.
        httpException.response()?.errorBody()?.string()
        return try {
            "Something Went Wrong!"
        } catch (exception: Exception) {
            Unit
        }
    }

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

/**
 * Fallback text for throwables that are neither IOException nor HttpException; it is private to
 * this file.
 */
private val errorMessage = "Something Went Wrong!"
