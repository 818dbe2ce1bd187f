/*
 * Outcome of one payment sheet session, as reported to collectors.
 */
package com.elvito.service

sealed interface PaymentResult {
    data object Completed : PaymentResult
    data object Canceled : PaymentResult
    data class Failed(val message: String) : PaymentResult
}
