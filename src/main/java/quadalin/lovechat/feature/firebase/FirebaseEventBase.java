/*
 * Empty abstract class with no fields or methods for subclasses.
 */
package quadalin.lovechat.feature.firebase;

public abstract class FirebaseEventBase {
}
