/*
 * Fills the entryPoint field of an already-built FcmService: injectMembers pulls an AppEntryPoint
 * from the stored provider and hands it to the static injectEntryPoint, which does the assignment.
 */
package com.elvito.service;

import app.entry.AppEntryPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<AppEntryPoint> entryPointProvider;

  public FcmService_MembersInjector(Provider<AppEntryPoint> entryPointProvider) {
    this.entryPointProvider = entryPointProvider;
  }

  public static MembersInjector<FcmService> create(Provider<AppEntryPoint> entryPointProvider) {
    return new FcmService_MembersInjector(entryPointProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    injectEntryPoint(instance, entryPointProvider.get());
  }

  public static void injectEntryPoint(FcmService instance, AppEntryPoint entryPoint) {
    // Plain field write, so entryPoint must stay non-private and visible to this package; it
    // remains null until injection runs.
    instance.entryPoint = entryPoint;
  }
}
