/*
 * An empty abstract class; it has no members and no behaviour.
 */
package quadalin.lovechat.core.dagger;

public abstract class DaggerMarker08 {
}
