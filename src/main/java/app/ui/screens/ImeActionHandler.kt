/*
 * Keyboard action callback whose behaviour is fixed by the type code given at construction. Types
 * 2 and 9 pass the held object to h_2.a. Every other type, including unlisted ones, casts it to
 * m_2 and calls f(6).
 */
package app.ui.screens

import I.j0_2
import a0.h_2
import a0.m_2

class ImeActionHandler(private val focusManager: h_2, private val type: Int) : Function1<j0_2, Unit> {
    override fun invoke(keyboardActionScope: j0_2) {
        when (type) {
            // If the held object is not an m_2, this cast throws ClassCastException. The same
            // holds for every branch except 2 and 9.
            0 -> (focusManager as m_2).f(6)
            1 -> (focusManager as m_2).f(6)
            2 -> h_2.a(focusManager)
            3 -> (focusManager as m_2).f(6)
            4 -> (focusManager as m_2).f(6)
            5 -> (focusManager as m_2).f(6)
            6 -> (focusManager as m_2).f(6)
            7 -> (focusManager as m_2).f(6)
            8 -> (focusManager as m_2).f(6)
            9 -> h_2.a(focusManager)
            10 -> (focusManager as m_2).f(6)
            11 -> (focusManager as m_2).f(6)
            12 -> (focusManager as m_2).f(6)
            13 -> (focusManager as m_2).f(6)
            14 -> (focusManager as m_2).f(6)
            15 -> (focusManager as m_2).f(6)
            16 -> (focusManager as m_2).f(6)
            else -> (focusManager as m_2).f(6)
        }
    }
}
