// A stand-in for Firebase Auth (com.google.firebase.auth), written from the app's calls for this project's builds and tests.
package com.google.firebase.auth

/** The claims carried by a stand-in id token, as JSON. */
internal class TokenClaims(val sub: String, val name: String?, val email: String?, val picture: String?)
