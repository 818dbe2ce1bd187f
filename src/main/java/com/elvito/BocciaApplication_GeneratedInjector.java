/*
 * Declares the injection method that SingletonC implements, so the root component fills
 * BocciaApplication's injected members.
 */
package com.elvito;

/**
 * Generated class from annotation processing.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public interface BocciaApplication_GeneratedInjector {
  void injectBocciaApplication(BocciaApplication bocciaApplication);
}
