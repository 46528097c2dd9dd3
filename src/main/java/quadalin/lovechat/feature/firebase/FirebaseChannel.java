/*
 * Empty abstract class; subclasses inherit no state or behavior from it.
 */
package quadalin.lovechat.feature.firebase;

public abstract class FirebaseChannel {
}
