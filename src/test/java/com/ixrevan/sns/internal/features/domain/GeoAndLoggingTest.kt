/*
 * Tests GeoFieldMapper, which turns form fields and a value map into FieldValues, and the logging
 * chain from TaggedLogger, Logger and InternalLogger down to android.util.Log. ShadowLog records
 * what reached the log, so each entry's level, message and throwable can be checked.
 */
package com.ixrevan.sns.internal.features.domain

import android.util.Log
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldValue
import com.ixrevan.sns.internal.features.data.model.common.FormFields
import com.ixrevan.sns.internal.features.domain.geo.GeoFieldMapper
import com.ixrevan.sns.internal.features.domain.utils.TaggedLogger
import com.ixrevan.sns.internal.log.InternalLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GeoAndLoggingTest {
    /**
     * Pairs each result's field with its value, so order and content are compared in one assert.
     */
    private fun values(fields: List<FormFields.Field>, map: Map<String, Any?>) =
        GeoFieldMapper.buildFieldValues(fields, map).map { (it as FieldValue).field to it.value }

    @Test
    fun geoFieldValuesInInputOrder() {
        // Values follow the order of the field list. The number 12 given for street comes out as
        // an empty string, and mapFields yields the same values as buildFieldValues.
        val fields = listOf("country", "town", "street").map { FormFields.Field(name = FieldName(it)) }
        val map = mapOf("country" to "DEU", "town" to "Berlin", "street" to 12)
        assertEquals(fields.zip(listOf("DEU", "Berlin", "")), values(fields, map))
        assertEquals(GeoFieldMapper.buildFieldValues(fields, map).map { (it as FieldValue).value },
            GeoFieldMapper.mapFields(fields, map).map { (it as FieldValue).value })
    }

    @Test
    fun unnamedFieldAndMissingKeyGiveEmptyValue() {
        // A field with no name and a name missing from the map both give an empty string.
        val fields = listOf(FormFields.Field(), FormFields.Field(name = FieldName("zip")))
        assertEquals(listOf("", ""), values(fields, mapOf("country" to "DEU")).map { it.second })
    }

    @Test
    fun taggedLoggingReachesAndroidLog() {
        val logger = TaggedLogger("Geo")
        val error = IllegalStateException()
        logger.logDebug("Mapper", "mapped 3", null)
        TaggedLogger.`logError$default`(logger, "Mapper", "failed", error, 4, null)
        logger.logException("Mapper", error)
        val logs = ShadowLog.getLogsForTag("Geo")
        // Each message carries its source in brackets, and logException logs an empty message
        // after the bracketed source.
        assertEquals(listOf(Log.DEBUG to "[Mapper] mapped 3", Log.ERROR to "[Mapper] failed", Log.ERROR to "[Mapper] "), logs.map { it.type to it.msg })
        // The error logged with "failed" reaches the log without its throwable, while logException
        // passes the very exception along.
        assertEquals(null, logs[1].throwable)
        assertSame(error, logs[2].throwable)
        // Logger and InternalLogger both use their tag as the log tag and as the bracketed source.
        Logger.e("Keeper", "down")
        InternalLogger.v("Eid", "step")
        assertEquals(Log.ERROR to "[Keeper] down", ShadowLog.getLogsForTag("Keeper").single().let { it.type to it.msg })
        assertEquals(Log.VERBOSE to "[Eid] step", ShadowLog.getLogsForTag("Eid").single().let { it.type to it.msg })
    }
}
