/*
 * Declares an empty class with no state and no behavior.
 */
package quadalin.lovechat.feature.reader

class ChatAnimation {

}
