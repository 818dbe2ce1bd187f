/*
 * Supplies a Socket from RepositoryModule.provideSocket, which takes no inputs, so one shared
 * factory instance serves every caller.
 */
package com.elvito.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

public final class RepositoryModule_ProvideSocketFactory implements Factory<Socket> {
  @Override
  public Socket get() {
    return provideSocket();
  }

  public static RepositoryModule_ProvideSocketFactory create() {
    // InstanceHolder is initialized only when create() first touches it, so the shared factory is
    // built lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static Socket provideSocket() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSocket());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideSocketFactory INSTANCE = new RepositoryModule_ProvideSocketFactory();
  }
}
