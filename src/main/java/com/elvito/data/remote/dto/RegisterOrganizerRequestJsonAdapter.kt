package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ## RegisterOrganizerRequestJsonAdapter (Generated Moshi Adapter)
 *
 * JSON adapter for [RegisterOrganizerRequest] (2 fields).
 * Handles serialization and deserialization with error reporting
 * for null and missing fields.
 *
 * @see [RegisterOrganizerRequest] - The DTO this adapter serializes/deserializes.
 * @see [JsonAdapter] - Moshi's base adapter class.
 */
@Suppress("DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * name is required. organization is defaulted, and bit 1 of the mask records whether it was read.
 */
class RegisterOrganizerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterOrganizerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "organization")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "organization")

  /**
   * The defaults constructor is looked up once and reused. The field is volatile so other threads
   * see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterOrganizerRequest>? = null

  override fun toJson(writer: JsonWriter, value: RegisterOrganizerRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("organization")
    nullableStringAdapter.toJson(writer, value.organization)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegisterOrganizerRequest {
    var name: String? = null
    var organization: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for name is rejected here, while an absent name is reported after the
        // loop.
        0 ->
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null for organization counts as read and clears bit 1.
        1 -> {
          organization = nullableStringAdapter.fromJson(reader)
          // Marks the defaulted parameter as read.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -3, meaning organization was present and its default is not needed.
    if (mask0 == -3) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return RegisterOrganizerRequest(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          organization = organization
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<RegisterOrganizerRequest> = this.constructorRef
        ?: RegisterOrganizerRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // An absent organization leaves bit 1 set, so the constructor applies its default. name is
    // still checked first.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        organization,
        mask0,
        null
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterOrganizerRequest)"
}
