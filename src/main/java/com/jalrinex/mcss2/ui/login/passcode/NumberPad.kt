/*
 * Custom FrameLayout that inflates a digit keypad and forwards taps to two callbacks the host
 * assigns. Each digit button calls onNumberAppend with its own digit, and the back button calls
 * onBackspace. Both callbacks default to no-ops, so taps before assignment do nothing. The
 * listeners read the properties at tap time, so reassigning a callback later still takes effect.
 */
package com.jalrinex.mcss2.ui.login.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.jalrinex.mcss2.databinding.ViewNumberPadBinding

/**
 * Number pad for passcode input
 *
 */
class NumberPad(
    context: Context,
    attrs: AttributeSet
): FrameLayout(context, attrs) {

    private val binding = ViewNumberPadBinding.inflate(LayoutInflater.from(context), this, true)

    var onNumberAppend: (Int) -> Unit = {}
    var onBackspace: () -> Unit = {}

    /**
     * Click listeners are attached once inflation finishes; the binding's child views already
     * exist because they were inflated during construction.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.btn0.setOnClickListener { onNumberAppend(0) }
        binding.btn1.setOnClickListener { onNumberAppend(1) }
        binding.btn2.setOnClickListener { onNumberAppend(2) }
        binding.btn3.setOnClickListener { onNumberAppend(3) }
        binding.btn4.setOnClickListener { onNumberAppend(4) }
        binding.btn5.setOnClickListener { onNumberAppend(5) }
        binding.btn6.setOnClickListener { onNumberAppend(6) }
        binding.btn7.setOnClickListener { onNumberAppend(7) }
        binding.btn8.setOnClickListener { onNumberAppend(8) }
        binding.btn9.setOnClickListener { onNumberAppend(9) }
        binding.btnBack.setOnClickListener { onBackspace() }
    }
}
