/*
 * Empty abstract class with no members for subclasses to use.
 */
package quadalin.lovechat.feature.firebase;

public abstract class FirebaseRegistry {
}
