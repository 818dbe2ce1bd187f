/*
 * Injects MainActivity's paymentService field: create wraps a PaymentService provider, and
 * injectMembers calls that provider and passes the result to injectPaymentService, which assigns
 * the field directly.
 */
package com.elvito;

import com.elvito.service.PaymentService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PaymentService> paymentServiceProvider;

  public MainActivity_MembersInjector(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PaymentService> paymentServiceProvider) {
    return new MainActivity_MembersInjector(paymentServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection; whether the same PaymentService comes back depends on the
    // provider's binding.
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(MainActivity instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
