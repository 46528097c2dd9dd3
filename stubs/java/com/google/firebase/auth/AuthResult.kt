// A stand-in for Firebase Auth (com.google.firebase.auth), written from the app's calls for this project's builds and tests.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
