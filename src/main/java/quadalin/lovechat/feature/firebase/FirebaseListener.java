/*
 * Empty abstract class; extending it adds no state or behavior.
 */
package quadalin.lovechat.feature.firebase;

public abstract class FirebaseListener {
}
