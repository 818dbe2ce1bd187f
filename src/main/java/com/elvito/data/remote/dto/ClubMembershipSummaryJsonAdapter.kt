/*
 * Reads and writes ClubMembershipSummary as a JSON object, mapping the seven keys in options to
 * constructor arguments. Six string properties are required. An explicit null for one of them
 * fails at once through unexpectedNull, and an absent key fails through missingProperty only after
 * the whole object is read. Only joinedAt is optional, and its bit in mask0 decides between the
 * plain constructor and a reflective one that applies its default. Unknown keys are skipped, and a
 * repeated key overwrites the earlier value.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as ChatScreenEffect

class ClubMembershipSummaryJsonAdapter(moshi: Moshi) :
  JsonAdapter<ClubMembershipSummary>() {

  @Volatile
  private var constructorRef: Constructor<ClubMembershipSummary>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "clubId",
      "clubSlug", "clubName", "role", "status", "joinedAt")

  /**
   * One non-null adapter serves all six required strings; the nullable adapter below handles only
   * joinedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "joinedAt")

  override fun fromJson(reader: JsonReader): ClubMembershipSummary {
    var id: String? = null
    var clubId: String? = null
    var clubSlug: String? = null
    var clubName: String? = null
    var role: String? = null
    var status: String? = null
    var joinedAt: String? = null
    // A cleared bit marks a property read from JSON; set bits take the constructor's defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields clear no mask bits because they have no defaults; their presence is
        // checked later through the null locals.
        0 -> id = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("id", "id", reader)
        1 -> clubId = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("clubId", "clubId",
            reader)
        2 -> clubSlug = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("clubSlug",
            "clubSlug", reader)
        3 -> clubName = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("clubName",
            "clubName", reader)
        4 -> role = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("role", "role",
            reader)
        5 -> status = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("status", "status",
            reader)
        6 -> {
          joinedAt = nullableStringAdapter.fromJson(reader)
          // Bit 6 matches joinedAt's index in options.
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with only bit 6 (value 64) cleared is -65, meaning joinedAt appeared and the plain
    // constructor needs no defaults.
    if (mask0 == -65) {
      return ClubMembershipSummary(
          id = id ?: throw ChatScreenEffect.missingProperty("id", "id", reader),
          clubId = clubId ?: throw ChatScreenEffect.missingProperty("clubId", "clubId", reader),
          clubSlug = clubSlug ?: throw ChatScreenEffect.missingProperty("clubSlug", "clubSlug", reader),
          clubName = clubName ?: throw ChatScreenEffect.missingProperty("clubName", "clubName", reader),
          role = role ?: throw ChatScreenEffect.missingProperty("role", "role", reader),
          status = status ?: throw ChatScreenEffect.missingProperty("status", "status", reader),
          joinedAt = joinedAt
      )
    }
    // Reached only when joinedAt was absent; bit 6 is still set, so the reflective constructor
    // uses joinedAt's default and ignores the null passed for it.
    val localConstructor: Constructor<ClubMembershipSummary> = this.constructorRef
        ?: ClubMembershipSummary::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The required-field checks repeat here because this branch skips the one above.
    return localConstructor.newInstance(
        id ?: throw ChatScreenEffect.missingProperty("id", "id", reader),
        clubId ?: throw ChatScreenEffect.missingProperty("clubId", "clubId", reader),
        clubSlug ?: throw ChatScreenEffect.missingProperty("clubSlug", "clubSlug", reader),
        clubName ?: throw ChatScreenEffect.missingProperty("clubName", "clubName", reader),
        role ?: throw ChatScreenEffect.missingProperty("role", "role", reader),
        status ?: throw ChatScreenEffect.missingProperty("status", "status", reader),
        joinedAt,
        mask0,
        null
    )
  }

  /**
   * Every property is written, with joinedAt going through the nullable adapter so that a null
   * value is accepted.
   */
  override fun toJson(writer: JsonWriter, value: ClubMembershipSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("clubId")
    stringAdapter.toJson(writer, value.clubId)
    writer.name("clubSlug")
    stringAdapter.toJson(writer, value.clubSlug)
    writer.name("clubName")
    stringAdapter.toJson(writer, value.clubName)
    writer.name("role")
    stringAdapter.toJson(writer, value.role)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("joinedAt")
    nullableStringAdapter.toJson(writer, value.joinedAt)
    writer.endObject()
  }

  /**
   * The capacity 43 is exactly the length of the built text: 21 for the prefix, 21 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ClubMembershipSummary").append(')')
  }
}
