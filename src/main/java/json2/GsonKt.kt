package json2

import com.google.gson.Gson

/** The app's shared Gson, as the remote-config readers name it. */
val gson: Gson
    get() = GsonHolder.gson
