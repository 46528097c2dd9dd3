// A stand-in for Firebase Firestore (com.google.firebase.firestore), written from the app's calls for this project's builds and tests.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(firestore.documents[path]))

    fun set(data: Any): Task<Void> {
        firestore.documents[path] = Gson().toJson(data)
        return Tasks.forResult(null)
    }
}
