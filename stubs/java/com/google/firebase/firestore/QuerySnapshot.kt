// A stand-in for Firebase Firestore (com.google.firebase.firestore), written from the app's calls for this project's builds and tests.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(private val documents: List<DocumentSnapshot>) {

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.mapNotNull { it.toObject(clazz) }
}
