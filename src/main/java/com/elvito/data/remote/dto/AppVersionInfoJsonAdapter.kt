/*
 * Converts AppVersionInfo to and from JSON objects with Moshi, reading and writing the keys
 * versionCode, versionName, apkUrl and buildDate. fromJson walks the object once and stores each
 * known value in a local. It also records in a bit mask which of the optional keys appeared. The
 * mask then decides between the plain constructor and Kotlin's default-argument constructor, which
 * is looked up by reflection and cached. toJson writes all four keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppVersionInfo>() {
    /**
     * Order matters: selectName returns the position of a key in this list, and the branches in
     * fromJson match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("versionCode",
        "versionName", "apkUrl", "buildDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "versionCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "versionName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "apkUrl")

    /**
     * Filled the first time the default-argument constructor is needed and reused after that; if
     * two threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersionInfo>? = null

    override fun fromJson(reader: JsonReader): AppVersionInfo {
        var versionCode: Int? = null
        var versionName: String? = null
        var apkUrl: String? = null
        var buildDate: String? = null
        // All bits start set, and a set bit means the parameter takes its default. Bits 0x4 and
        // 0x8 belong to the third and fourth constructor parameters, apkUrl and buildDate.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while a key that never appears is
                    // caught later by missingProperty.
                    versionCode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("versionCode", "versionCode", reader)
                }
                1 -> versionName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("versionName", "versionName", reader)
                2 -> {
                    apkUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on rather than replaced by the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    buildDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff3 only when both apkUrl and buildDate were read, because -1 with
        // bits 0x4 and 0x8 cleared is 0xfffffff3.
        if (mask0 == 0xfffffff3.toInt()) {
            return AppVersionInfo(
                versionCode = versionCode ?: throw Util.missingProperty("versionCode",
                    "versionCode", reader),
                versionName = versionName ?: throw Util.missingProperty("versionName",
                    "versionName", reader),
                apkUrl = apkUrl,
                buildDate = buildDate,
            )
        } else {
            // The parameters are the four properties, the mask as an Int and the marker, matching
            // Kotlin's default-argument constructor. Example: JSON without buildDate leaves mask0
            // at 0xfffffffb, so bit 0x8 stays set and buildDate takes its declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppVersionInfo> = this.constructorRef ?:
            AppVersionInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                versionCode ?: throw Util.missingProperty("versionCode", "versionCode",
                    reader),
                versionName ?: throw Util.missingProperty("versionName", "versionName",
                    reader),
                apkUrl,
                buildDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AppVersionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionCode")
        intAdapter.toJson(writer, value.versionCode)
        writer.name("versionName")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("apkUrl")
        nullableStringAdapter.toJson(writer, value.apkUrl)
        writer.name("buildDate")
        nullableStringAdapter.toJson(writer, value.buildDate)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AppVersionInfo")
            append(')')
        }}
