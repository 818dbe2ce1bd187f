/*
 * Reads and writes ClubAppearance JSON, eight optional string fields, through Moshi's streaming
 * API. Each recognised name stores its value and clears that field's bit in an int mask, while
 * unknown names are skipped. If every bit is cleared the normal constructor runs; otherwise a
 * reflectively found constructor takes the mask and applies the declared null defaults. The
 * constructor lookup is cached in a volatile field and reused by later reads.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubAppearanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubAppearance>() {
    /**
     * Position in this list is the index selectName reports and the bit cleared: primaryColor is 0
     * and bit 0x01, tagline is 7 and bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primaryColor", "accentColor",
        "headerTextColor", "backgroundColor", "logoUrl", "heroImageUrl", "navTitle", "tagline")

    /**
     * One String? adapter serves all eight fields, since none has another type or qualifier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "primaryColor")

    /**
     * Stays null until a read lacks some key; a duplicate lookup by two threads stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ClubAppearance>? = null

    /**
     * 36 fits the result exactly: 21 characters of prefix, 14 of the class name, one parenthesis.
     */
    override fun toString(): String = buildString(
        36
    ) {
        append("GeneratedJsonAdapter(").append("ClubAppearance").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubAppearance {
        // Starting at -1 sets every bit, so each field counts as absent until its key is read.
        var mask0 = -1
        reader.beginObject()
        var primaryColor: String? = null
        var accentColor: String? = null
        var headerTextColor: String? = null
        var backgroundColor: String? = null
        var logoUrl: String? = null
        var heroImageUrl: String? = null
        var navTitle: String? = null
        var tagline: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps the reader positioned on the next name even if the unknown
                    // value is an object or array.
                    reader.skipValue()
                }
                0 -> {
                    primaryColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    headerTextColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // Clearing happens even when the value is JSON null, so present-but-null and
                    // absent are told apart by the mask, not by the value.
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    navTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    tagline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // The low eight bits are clear only when all eight keys were present. Example:
        // {"logoUrl":"x","tagline":null} leaves 0xffffff6f, so the default-filling path is taken.
        if (mask0 == 0xffffff00.toInt()) {
            return ClubAppearance(
                primaryColor = primaryColor,
                accentColor = accentColor,
                headerTextColor = headerTextColor,
                backgroundColor = backgroundColor,
                logoUrl = logoUrl,
                heroImageUrl = heroImageUrl,
                navTitle = navTitle,
                tagline = tagline,
            )
        } else {
            // The signature is the eight strings, the int mask and the marker type; it must match
            // in count and order or lookup throws.
            val localConstructor = this.constructorRef ?:
                    ClubAppearance::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter; since every default here is null,
            // absent fields end up null either way.
            return localConstructor.newInstance(
                primaryColor,
                accentColor,
                headerTextColor,
                backgroundColor,
                logoUrl,
                heroImageUrl,
                navTitle,
                tagline,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubAppearance?) {
        if (value_ == null) {
            // Writing a null object needs the adapter wrapped with nullSafe(), which handles it
            // before this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryColor")
        // Null fields are passed on; the writer emits them only when its serializeNulls setting is
        // on.
        nullableStringAdapter.toJson(writer, value_.primaryColor)
        writer.name("accentColor")
        nullableStringAdapter.toJson(writer, value_.accentColor)
        writer.name("headerTextColor")
        nullableStringAdapter.toJson(writer, value_.headerTextColor)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("heroImageUrl")
        nullableStringAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("navTitle")
        nullableStringAdapter.toJson(writer, value_.navTitle)
        writer.name("tagline")
        nullableStringAdapter.toJson(writer, value_.tagline)
        writer.endObject()
    }
}
