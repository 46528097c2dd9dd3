/*
 * Empty abstract class; subclasses gain nothing beyond Object from it.
 */
package quadalin.lovechat.feature.firebase;

public abstract class FirebaseMessageBase {
}
