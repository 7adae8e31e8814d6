/*
 * Marks a successful response whose body is null in ApiCallHelper.
 */
package app.api

class PellevexResponseException(message: String): Exception(message)
