/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package quadalin.lovechat.core.dagger;

public abstract class DaggerMarker03 {
}
