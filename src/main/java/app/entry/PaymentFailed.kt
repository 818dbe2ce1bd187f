package app.entry

/** Emitted when the Stripe payment fails, with a user-facing [message]. */
data class PaymentFailed(val message: String) : PaymentSheetOutcome {
    /**
     * Logs as Failed(message=...) rather than the default PaymentFailed(message=...) label.
     */
    override fun toString(): String = "Failed(message=$message)"
}
