/*
 * Category strings that Event constants take through value when building tracked events.
 */
package com.jalrinex.mcss2.utils

enum class EventCategory(val value: String) {

    TAB_BAR("tab_bar"),
    CORRECTIONS("corrections"),
    CALENDAR_BAR("calendar_bar"),
    INVENTORY("inventory"),
    SHOW_MORE("show_more"),
    HELP("help")

}
