package com.jalrinex.mcss2.ui.signingtask

/**
 * @param pickerValueChanged Called when the numberpicker's value is changed.
 * The new value is passed.
 *
 * @param setScrollingIsActive Called when scrolling starts (true) and ends (false).
 */
class PickerViewModel(
    val sectionTitle: Int,
    val sectionNumber: Int,
    list: List<String>,
    val selectedValue: String?,
    val unit: String? = null,
    val pickerValueChanged: (newValue: String?) -> Unit = {},
    val setScrollingIsActive: (scrollingStatus: Boolean) -> Unit = {}
) {
    /* Add a default value (null) which represents no given answer */
    val pickerValues: List<String?> = listOf<String?>(null).plus(list)

    // A null selectedValue gives 0; a value not in the list gives -1; duplicates resolve to the
    // first match.
    val selectedValueIndex: Int = pickerValues.indexOf(selectedValue)
}
