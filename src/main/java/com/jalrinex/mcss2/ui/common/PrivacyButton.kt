package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A button whose clicks are recorded without their title or view id (see McssApplication's Sentry
 * breadcrumb filter), e.g. the digits of the number pad.
 */
class PrivacyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)
