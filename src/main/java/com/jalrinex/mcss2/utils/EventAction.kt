/*
 * Action strings for analytics events; Event reads value, so each constant's string rather than
 * its enum name is what gets tracked, and several Event constants share one action.
 */
package com.jalrinex.mcss2.utils

enum class EventAction(val value: String) {

    CHANGE_TAB_DELEGATIONS("change_tab_delegations"),
    CHANGE_TAB_ORDER_LIST("change_tab_order_list"),
    UNDO_SIGNATURE("undo_signature"),
    CANCEL_MEASUREMENT("cancel_measurement"),
    SHOW_MORE_MEASUREMENTS("show_more_measurements"),
    CHANGE_DATE_TIMELINE("change_date_timeline"),
    CHANGE_DATE_CALENDAR("change_date_calendar"),
    CHANGE_DATE_SCHEDULED("change_date_scheduled"),
    SWIPE_SIGN_SLIDER("swipe_sign_slider"),
    SHOW_HELP("show_help")

}
