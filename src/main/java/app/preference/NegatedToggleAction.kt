/*
 * Zero-argument callback that passes the negation of the captured checked flag to onCheckedChange;
 * all three variant branches behave identically.
 */
package app.preference

class NegatedToggleAction(
	private val checked: Boolean,
	private val onCheckedChange: (Boolean) -> Unit,
	private val variant: Int,
) : Function0<Unit> {

	public override fun invoke() {
		when (variant) {
			0 -> {
				onCheckedChange.invoke(!checked)
			}

			1 -> {
				onCheckedChange.invoke(!checked)
			}

			else -> {
				onCheckedChange.invoke(!checked)
			}
		}
	}
}
