/*
 * Keeps the List<String> type at runtime for Gson list parsing.
 */
package app.data.remote

import com.google.gson.reflect.TypeToken

class ReplyListTypeToken : TypeToken<List<String>>() {
}
