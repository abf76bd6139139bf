/*
 * Maps Capture.Metadata to and from a JSON object of eleven strings, two integers (deviceWidth,
 * deviceHeight) and a nested insets object. fromJson walks the object once, matching each key by
 * its index in a shared options table and storing the value in a nullable local. It builds
 * Metadata only after endObject, so input key order is free and unknown keys are skipped. toJson
 * writes all fourteen keys in the same fixed order as the table, reusing one adapter per value
 * type; the nested object goes through whatever adapter Moshi resolves for Capture.Insets.
 */
package com.seldevel.debugger.screencapture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST")
internal class Capture_MetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Capture.Metadata>() {
    /**
     * Index order here must match the when branches in fromJson: "deviceWidth" yields 4 and
     * "insets" yields 13. Reordering or inserting a name shifts every later branch onto the wrong
     * field.
     */
    private val options = JsonReader.Options.of(
        "appName",
        "appBuild",
        "appVersion",
        "deviceModel",
        "deviceWidth",
        "deviceHeight",
        "deviceOrientation",
        "deviceType",
        "bundlePackageId",
        "sdkVersion",
        "sdkName",
        "osName",
        "osVersion",
        "insets"
    )
    /**
     * One String adapter is shared by all eleven string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "appName"
    )
    /**
     * One Int adapter is shared by deviceWidth and deviceHeight.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "deviceWidth"
    )
    /**
     * Looked up through the Moshi instance, so nested insets are read and written by whichever
     * adapter that instance has for Capture.Insets.
     */
    private val insetsAdapter: JsonAdapter<Capture.Insets> = moshi.adapter(
        Capture.Insets::class.java, emptySet(), "insets"
    )

    /**
     * Fails if the input is not an object. On success, every one of the fourteen properties has
     * been set to a non-null value.
     */
    override fun fromJson(reader: JsonReader): Capture.Metadata {
        reader.beginObject()
        var appName: String? = null
        var appBuild: String? = null
        var appVersion: String? = null
        var deviceModel: String? = null
        var deviceWidth: Int? = null
        var deviceHeight: Int? = null
        var deviceOrientation: String? = null
        var deviceType: String? = null
        var bundlePackageId: String? = null
        var sdkVersion: String? = null
        var sdkName: String? = null
        var osName: String? = null
        var osVersion: String? = null
        var insets: Capture.Insets? = null
        // A key seen twice keeps its last value. A known key holding JSON null fails right away
        // via unexpectedNull rather than being treated as absent.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  appName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appName", "appName", reader)

                1 ->  appBuild = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appBuild", "appBuild", reader)

                2 ->  appVersion = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appVersion", "appVersion", reader)
                3 ->  deviceModel = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceModel", "deviceModel", reader)
                4 ->  deviceWidth = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceWidth", "deviceWidth", reader)
                5 ->  deviceHeight = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceHeight", "deviceHeight", reader)
                6 ->  deviceOrientation = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceOrientation", "deviceOrientation", reader)

                7 ->  deviceType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceType", "deviceType", reader)
                8 ->  bundlePackageId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("bundlePackageId", "bundlePackageId", reader)

                9 ->  sdkVersion = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sdkVersion", "sdkVersion", reader)
                10 ->  sdkName =  stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sdkName", "sdkName", reader)
                11 ->   osName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("osName", "osName", reader)
                12 ->   osVersion = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("osVersion", "osVersion", reader)
                // The nested value must be a complete insets object; its own required keys are
                // checked by the insets adapter before control returns here.
                13 ->  insets = insetsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("insets", "insets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue drop the unknown key and its whole value, nested or
                    // not, so extra fields in the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        // endObject must come before the missing-property checks, so a missing key is reported
        // only after the object has been fully read.
        reader.endObject()
        // Each absent key throws missingProperty in argument order, so with both appName and
        // osName missing, the error names appName.
        return Capture.Metadata(
            appName = appName ?: throw missingProperty("appName", "appName", reader),
            appBuild = appBuild ?: throw missingProperty("appBuild", "appBuild", reader),
            appVersion = appVersion ?: throw missingProperty("appVersion", "appVersion", reader),
            deviceModel = deviceModel ?: throw missingProperty("deviceModel", "deviceModel", reader),
            deviceWidth = deviceWidth ?: throw missingProperty("deviceWidth", "deviceWidth", reader),
            deviceHeight = deviceHeight ?: throw missingProperty("deviceHeight", "deviceHeight", reader),
            deviceOrientation = deviceOrientation ?: throw missingProperty("deviceOrientation", "deviceOrientation", reader),
            deviceType = deviceType ?: throw missingProperty("deviceType", "deviceType", reader),
            bundlePackageId = bundlePackageId ?: throw missingProperty("bundlePackageId", "bundlePackageId", reader),
            sdkVersion = sdkVersion ?: throw missingProperty("sdkVersion", "sdkVersion", reader),
            sdkName = sdkName ?: throw missingProperty("sdkName", "sdkName", reader),
            osName = osName ?: throw missingProperty("osName", "osName", reader),
            osVersion = osVersion ?: throw missingProperty("osVersion", "osVersion", reader),
            insets = insets ?: throw missingProperty("insets", "insets", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; callers needing null output must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, metadata: Capture.Metadata?) {
        if (metadata == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, regardless of the order they
        // were read in.
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, metadata.appName)
        writer.name("appBuild")
        stringAdapter.toJson(writer, metadata.appBuild)
        writer.name("appVersion")
        stringAdapter.toJson(writer, metadata.appVersion)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, metadata.deviceModel)
        writer.name("deviceWidth")
        intAdapter.toJson(writer, metadata.deviceWidth)
        writer.name("deviceHeight")
        intAdapter.toJson(writer, metadata.deviceHeight)
        writer.name("deviceOrientation")
        stringAdapter.toJson(writer, metadata.deviceOrientation)
        writer.name("deviceType")
        stringAdapter.toJson(writer, metadata.deviceType)
        writer.name("bundlePackageId")
        stringAdapter.toJson(writer, metadata.bundlePackageId)
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, metadata.sdkVersion)
        writer.name("sdkName")
        stringAdapter.toJson(writer, metadata.sdkName)
        writer.name("osName")
        stringAdapter.toJson(writer, metadata.osName)
        writer.name("osVersion")
        stringAdapter.toJson(writer, metadata.osVersion)
        // The nested insets object is written inline as the value of this key.
        writer.name("insets")
        insetsAdapter.toJson(writer, metadata.insets)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "Capture.Metadata"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Capture.Metadata").append(')')
    }
}
