// A stand-in for Firebase Firestore (com.google.firebase.firestore), written from the app's calls for this project's builds and tests.
package com.google.firebase.firestore

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {

    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}
