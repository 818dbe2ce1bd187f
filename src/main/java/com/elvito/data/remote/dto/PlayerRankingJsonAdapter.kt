/*
 * Reads and writes PlayerRanking as a JSON object with Moshi, routing each of its ten keys to a
 * shared int, String or nullable String adapter. fromJson gathers values into locals and records
 * in mask0 which defaulted properties appeared. If all eight appeared, it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all ten keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * JSON adapter for [PlayerRanking].
 */
class PlayerRankingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerRanking>() {

    /**
     * selectName returns a key's index in this list, so this order must match the when branches 0
     * to 9 in fromJson and the constructor positions used for mask0 bits; an unlisted key yields
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rank", "name", "userId", "classification", "province", "tournaments", "matches", "wins", "losses",
        "points"
    )

    /**
     * One Int adapter serves rank and all five counts; the trailing string names the property only
     * for error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rank")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by userId, classification and province, so a JSON null is accepted for those keys,
     * unlike for name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<PlayerRanking>? = null

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PlayerRanking)") }

    override fun fromJson(reader: JsonReader): PlayerRanking {
        reader.beginObject()
        var rank_: Int? = null
        var name_: String? = null
        var userId_: String? = null
        var classification_: String? = null
        var province_: String? = null
        var tournaments_ = 0
        var matches_ = 0
        var wins_ = 0
        var losses_ = 0
        var points_ = 0
        // All 32 bits start set; each defaulted property clears the bit at its constructor
        // position, e.g. userId at position 2 clears 0x4 and points at position 9 clears 0x200,
        // while rank and name never touch bits 0 and 1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, even a nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for rank fails here at once, while a missing rank is only reported
                // after the object ends; a repeated key keeps the last value.
                0 -> rank_ = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("rank", "rank", reader)
                1 -> name_ = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("name", "name", reader)
                // An explicit null still clears the bit, so the key counts as present and null is
                // passed directly instead of the default.
                2 -> { userId_ = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { classification_ = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { province_ = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                // Counts reject JSON null even though they have defaults; only leaving the key out
                // yields 0.
                5 -> { tournaments_ = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("tournaments", "tournaments", reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { matches_ = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("matches", "matches", reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { wins_ = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("wins", "wins", reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { losses_ = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("losses", "losses", reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { points_ = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("points", "points", reader); mask0 = mask0 and 0x00000200.inv() }
            }
        }
        reader.endObject()
        // Clearing bits 2 to 9 (0x3FC) from -1 gives -1 - 1020 = -1021, so this path runs only
        // when all eight defaulted keys were read and no defaults are needed.
        if (mask0 == -1021) {
            return PlayerRanking(
                rank = rank_ ?: throw ChatScreenEffect.missingProperty("rank", "rank", reader),
                name = name_ ?: throw ChatScreenEffect.missingProperty("name", "name", reader),
                userId = userId_,
                classification = classification_,
                province = province_,
                tournaments = tournaments_,
                matches = matches_,
                wins = wins_,
                losses = losses_,
                points = points_
            )
        }
        // Takes the ten property types, then an int mask and the DEFAULT_CONSTRUCTOR_MARKER type;
        // that constructor uses the declared default for every parameter whose mask bit is still
        // set.
        val localConstructor = this.constructorRef ?: run {
            val intType = Int::class.javaPrimitiveType!!
            val strType = String::class.java
            PlayerRanking::class.java.getDeclaredConstructor(
                intType, strType, strType, strType, strType,
                intType, intType, intType, intType, intType,
                intType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // Checked again because this path does not go through the null checks in the
        // primary-constructor call above.
        if (rank_ == null) throw ChatScreenEffect.missingProperty("rank", "rank", reader)
        if (name_ == null) throw ChatScreenEffect.missingProperty("name", "name", reader)
        // Example: JSON with only rank and name leaves mask0 at -1, so all eight defaulted
        // parameters take their defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            rank_, name_, userId_, classification_, province_,
            tournaments_, matches_, wins_, losses_, points_,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerRanking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whatever order they were read in, and the nullable
        // strings go through nullableStringAdapter so their null values reach the writer instead
        // of being rejected.
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value_.classification)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("tournaments")
        intAdapter.toJson(writer, value_.tournaments)
        writer.name("matches")
        intAdapter.toJson(writer, value_.matches)
        writer.name("wins")
        intAdapter.toJson(writer, value_.wins)
        writer.name("losses")
        intAdapter.toJson(writer, value_.losses)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
