/*
 * Creates PaymentService objects, which need no dependencies; create() returns one shared factory
 * while each get() or newInstance() builds a fresh service.
 */
package com.elvito.service;

import dagger.internal.Factory;

public final class PaymentService_Factory implements Factory<PaymentService> {
  @Override
  public PaymentService get() {
    return newInstance();
  }

  public static PaymentService_Factory create() {
    // The holder class defers building the shared factory until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentService newInstance() {
    return new PaymentService();
  }

  private static final class InstanceHolder {
    private static final PaymentService_Factory INSTANCE = new PaymentService_Factory();
  }
}
