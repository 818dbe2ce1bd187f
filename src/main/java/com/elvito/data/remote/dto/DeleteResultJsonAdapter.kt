/*
 * Converts a JSON object to DeleteResult and back, using the same mask scheme as
 * DashboardDataJsonAdapter with one bit. fromJson skips unknown keys, rejects an explicit null for
 * deleted and records in mask0 whether deleted appeared. toJson always writes the deleted key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

/**
 * GeneratedJsonAdapter for [DeleteResult]
 */
internal class DeleteResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("deleted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "deleted")

  @Volatile
  private var constructorRef: Constructor<DeleteResult>? = null

  override fun fromJson(reader: JsonReader): DeleteResult {
    var deleted: Boolean? = false
    // Reading deleted sets mask0 to 0xfffffffe, clearing bit 0, which is the only value that
    // allows the direct constructor call.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("deleted", "deleted", reader)
          mask0 = 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteResult(
        deleted = deleted!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: DeleteResult::class.java.getDeclaredConstructor(Boolean::class.java, Integer.TYPE,
          AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here deleted was absent, so mask0 is still -1. Bit 0 makes the defaults constructor use
      // false and ignore the placeholder. The constructor is cached after the first lookup.
      return localConstructor.newInstance(
          deleted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(DeleteResult)") }
}
