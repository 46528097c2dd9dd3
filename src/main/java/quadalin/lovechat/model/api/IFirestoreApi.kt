/*
 * Marker interface with no members, implemented by FirestoreApi for Firestore access.
 */
package quadalin.lovechat.model.api

interface IFirestoreApi
