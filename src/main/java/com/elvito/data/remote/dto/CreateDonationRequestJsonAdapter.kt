/*
 * Reads and writes CreateDonationRequest as JSON through Moshi. fromJson collects fields into
 * locals while a bit mask records which of the two defaulted properties, message and frequency,
 * appeared. name, email, amount and campaignId are required and reject null. If both defaulted
 * properties appeared, the primary constructor builds the object; otherwise a cached reflective
 * call to Kotlin's default-argument constructor fills in the gaps, and toJson emits all six keys.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateDonationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateDonationRequest>() {
  /**
   * The index of each name here must match its branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "amount",
      "message", "frequency", "campaignId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<CreateDonationRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateDonationRequest)"

  override fun fromJson(reader: JsonReader): CreateDonationRequest {
    var name: String? = null
    var email: String? = null
    var amount: Double? = null
    var message: String? = null
    var frequency: String? = null
    var campaignId: String? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null in a required field fails at once, while a missing key is detected only
        // after endObject.
        0 -> name = stringAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("name", "name", reader)
        1 -> email = stringAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("email", "email", reader)
        2 -> amount = doubleAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("amount", "amount", reader)
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // frequency has a default but is non-nullable, so an explicit null throws instead of
        // falling back to "once", and only a non-null read clears bit 4.
        4 -> {
          frequency = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("frequency", "frequency", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> campaignId = stringAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("campaignId", "campaignId", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // The value 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both message and frequency
    // were read, so the cast of frequency to String below cannot meet null. For example, a body
    // without frequency leaves mask0 at 0xffffffef and goes to the else branch, where frequency
    // becomes "once".
    if (mask0 == 0xffffffe7.toInt()) {
      // All optional properties were present, so the primary constructor can be used
      return CreateDonationRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        message = message,
        frequency = frequency as String,
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader)
      )
    } else {
      // Missing optional properties take their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateDonationRequest> = this.constructorRef ?:
          CreateDonationRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments match the lookup above: six values, then mask0, whose set bits choose
      // defaults, then null for the marker. Missing required fields are reported in the order
      // name, email, amount, campaignId.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          message,
          frequency,
          campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes each key in declaration order; only message can be null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateDonationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("campaignId")
    stringAdapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }
}
