/*
 * Converts SendEmailRequest to and from a JSON object whose three string keys are all required.
 * fromJson fills one nullable local per key as names arrive, in any order, and skips names outside
 * the options table. It checks that each key was present only after endObject. toJson writes to,
 * subject and body in that order through one shared string adapter.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@StabilityInferred(parameters = 0)
public class SendEmailRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendEmailRequest>() {
  /**
   * Positions here fix the selectName results handled below: 0 for "to", 1 for "subject", 2 for
   * "body".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("to", "subject", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "to")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SendEmailRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SendEmailRequest {
    var to: String? = null
    var subject: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws unexpectedNull rather than leaving the
        // local unset.
        0 -> to = stringAdapter.fromJson(reader) ?: throw unexpectedNull("to", "to", reader)
        1 -> subject = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subject", "subject",
            reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so input missing both "subject" and "body" reports "subject"
    // first.
    return SendEmailRequest(
        to = to ?: throw missingProperty("to", "to", reader),
        subject = subject ?: throw missingProperty("subject", "subject", reader),
        body = body ?: throw missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to")
    stringAdapter.toJson(writer, value.to)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
