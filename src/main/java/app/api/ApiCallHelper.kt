package app.api

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

class ApiCallHelper {

    /**
     * Exceptions from the call, other than cancellation, are returned as Result.failure, not thrown, and a non-success code
     * becomes an HttpException.
     */
    suspend fun <T : Any> makeApiCall(
        apiCall: suspend () -> Response<T>
    ): Result<T> {
        return try {
            val response = apiCall.invoke()
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(PellevexResponseException("Pellevex Server Response body is null"))
            } else {
                response.errorBody()?.string()
                val responseException = HttpException(response)
                Result.failure(responseException)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
