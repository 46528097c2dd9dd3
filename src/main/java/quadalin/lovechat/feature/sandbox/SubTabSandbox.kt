/*
 * Lists the three sandbox subtabs in order, each with the string resource of its title.
 */
package quadalin.lovechat.feature.sandbox

import quadalin.telefake.R

enum class SubTabSandbox(val textRes: Int) {
    ACTUAL(R.string.sandbox_tab_actual),
    POPULAR(R.string.sandbox_tab_popular),
    NEWEST(R.string.sandbox_tab_new),
}
