/*
 * Empty abstract class; subclasses inherit no fields or methods here.
 */
package quadalin.lovechat.feature.firebase;

public abstract class FirebaseSession {
}
