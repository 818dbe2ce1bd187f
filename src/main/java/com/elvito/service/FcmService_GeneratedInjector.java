/*
 * Declares the hook through which a component injects fields into an existing FcmService.
 */
package com.elvito.service;

public interface FcmService_GeneratedInjector {
  void injectFcmService(FcmService fcmService);
}
