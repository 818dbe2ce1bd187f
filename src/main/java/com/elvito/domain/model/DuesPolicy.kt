/*
 * Immutable dues policy; only description may be omitted or null.
 */
package com.elvito.domain.model

data class DuesPolicy(
  val id: String,
  val name: String,
  val amount: Double,
  val interval: String,
  val description: String? = null,
  val status: String
)
