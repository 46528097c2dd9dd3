/*
 * Implements IFirestoreApi and obtains the default Firestore instance when constructed.
 */
package quadalin.lovechat.model.api

import com.google.firebase.firestore.FirebaseFirestore

class FirestoreApi: IFirestoreApi {

    private val firestore = FirebaseFirestore.getInstance()

    companion object
}
