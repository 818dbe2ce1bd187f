/*
 * Empty final class with no members or behaviour; it declares only warning suppressions.
 */
package com.elvito;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class BocciaApplication_ComponentTreeDeps {
}
