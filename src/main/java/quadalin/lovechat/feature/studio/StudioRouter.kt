/*
 * Names the two destinations a studio route request can carry.
 */
package quadalin.lovechat.feature.studio

enum class StudioRouter {
    DRAFT, PUBLISH
}
