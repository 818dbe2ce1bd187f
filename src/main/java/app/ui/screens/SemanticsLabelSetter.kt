/*
 * Callback that passes each received x_2, together with the label fixed at construction, to u_2.f.
 */
package app.ui.screens

import B0.u_2
import B0.x_2

class SemanticsLabelSetter(private val label: String) : Function1<x_2, Unit> {
    override fun invoke(p1: x_2) {
        u_2.f(p1, label)
    }
}
