/*
 * Catalogue of analytics events: each constant pairs a category string and an action string, taken
 * from EventCategory and EventAction, with an event name, and these three are sent together as one
 * tracker event.
 */
package com.jalrinex.mcss2.utils

/**
 * eventName is a var on an enum constant, so writing it changes the name for every later use of
 * that constant in the process.
 */
enum class Event(val category : String, val action : String, var eventName : String) {

    /**
     * The three delegation tabs share category and action and differ only in name, so reports must
     * group by name to tell them apart.
     */
    TAB_DELEGATION_ALL(EventCategory.TAB_BAR.value, EventAction.CHANGE_TAB_DELEGATIONS.value, "tab_delegations_all"),
    TAB_DELEGATION_UNSIGNED(EventCategory.TAB_BAR.value, EventAction.CHANGE_TAB_DELEGATIONS.value, "tab_delegations_unsigned"),
    TAB_DELEGATION_EXPIRING(EventCategory.TAB_BAR.value, EventAction.CHANGE_TAB_DELEGATIONS.value, "tab_delegations_expiring"),

    TAB_ARTICLE_ALL(EventCategory.TAB_BAR.value, EventAction.CHANGE_TAB_ORDER_LIST.value, "tab_order_list_all"),
    TAB_ARTICLE_REFILLED(EventCategory.TAB_BAR.value, EventAction.CHANGE_TAB_ORDER_LIST.value, "tab_order_list_refill"),
    TAB_ARTICLE_REQUESTED(EventCategory.TAB_BAR.value, EventAction.CHANGE_TAB_ORDER_LIST.value, "tab_order_list_refill_requested"),

    UNDO_TASK(EventCategory.CORRECTIONS.value, EventAction.UNDO_SIGNATURE.value, "undo_task"),
    MEASUREMENT_MARKED_AS_INCORRECT(EventCategory.CORRECTIONS.value, EventAction.CANCEL_MEASUREMENT.value, "measurement_marked_as_incorrect"),
    MEASUREMENT_MORE_ITEMS_REQUESTED(EventCategory.SHOW_MORE.value, EventAction.SHOW_MORE_MEASUREMENTS.value, "measurement_more_items_requested"),

    /**
     * Unlike the other constants, the three date events are declared with an empty name.
     */
    DATE_CALENDAR(EventCategory.CALENDAR_BAR.value, EventAction.CHANGE_DATE_CALENDAR.value, ""),
    DATE_SCHEDULED(EventCategory.CALENDAR_BAR.value, EventAction.CHANGE_DATE_SCHEDULED.value, ""),
    DATE_TIMELINE(EventCategory.CALENDAR_BAR.value, EventAction.CHANGE_DATE_TIMELINE.value, ""),

    SIGN_CONTROL_COUNT(EventCategory.INVENTORY.value, EventAction.SWIPE_SIGN_SLIDER.value, "sign_control_count"),
    SIGN_WITHDRAWAL(EventCategory.INVENTORY.value, EventAction.SWIPE_SIGN_SLIDER.value, "sign_withdrawal"),
    SIGN_ADD(EventCategory.INVENTORY.value, EventAction.SWIPE_SIGN_SLIDER.value, "sign_add"),

    SHOW_HELP(EventCategory.HELP.value, EventAction.SHOW_HELP.value, "click_show_help");

}
