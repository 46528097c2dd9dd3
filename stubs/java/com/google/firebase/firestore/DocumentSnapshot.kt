// A stand-in for Firebase Firestore (com.google.firebase.firestore), written from the app's calls for this project's builds and tests.
package com.google.firebase.firestore

import com.google.gson.Gson

class DocumentSnapshot internal constructor(private val json: String?) {

    fun <T> toObject(valueType: Class<T>): T? = json?.let { Gson().fromJson(it, valueType) }
}
