// A stand-in for Firebase Auth (com.google.firebase.auth), written from the app's calls for this project's builds and tests.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
