// A stand-in for Firebase Firestore (com.google.firebase.firestore), written from the app's calls for this project's builds and tests.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor() {

    class Builder {
        fun setPersistenceEnabled(value: Boolean) = this

        fun build() = FirebaseFirestoreSettings()
    }
}
