// A stand-in for Firebase Firestore (com.google.firebase.firestore), written from the app's calls for this project's builds and tests.
package com.google.firebase.firestore

/**
 * Keeps documents in memory for the life of the process, each as the JSON of the object set.
 */
class FirebaseFirestore private constructor() {

    internal val documents = HashMap<String, String>()

    fun setFirestoreSettings(settings: FirebaseFirestoreSettings) {}

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
