/*
 * Singleton function that casts its x_2 receiver to j_2 and calls b with s_2.e and Unit.
 */
package app.preference

import B0.j_2
import B0.s_2
import B0.x_2

object ConfigReceiverLambda : Function1<x_2, Unit> {
	override fun invoke(receiver: x_2) {
		(receiver as j_2).b(s_2.e, Unit)
	}
}
