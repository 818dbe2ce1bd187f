package com.elvito.di

import com.elvito.service.PaymentService
import dagger.hilt.InstallIn
import dagger.hilt.EntryPoint
import dagger.hilt.components.SingletonComponent

/**
 * Lets screens reach the singleton PaymentService that MainActivity initialises with its
 * PaymentSheet: EntryPointAccessors.fromApplication(context, PaymentServiceEntryPoint::class.java).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PaymentServiceEntryPoint {
    fun paymentService(): PaymentService
}
