/*
 * Collects every bundled string resource into a map by name and serves lookups from it. The
 * loading goes through a DataKeeper on the IO dispatcher.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import android.content.Context
import com.ixrevan.sns.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Keeps the SDK's strings, read from its bundled string resources on first use.
 */
class DynamicRepository(context: Context) {
    private val context = context.applicationContext

    /**
     * The scope uses a SupervisorJob, so one failed load does not cancel the scope for later
     * loads.
     */
    internal val strings = DataKeeper<Strings>(CoroutineScope(SupervisorJob()), Dispatchers.IO, { _, _ -> readStrings() }, "strings")

    suspend fun getStrings(): Strings? = strings.getOrThrow(false)

    /**
     * Reflects over R.string, where each field's static int is a resource id, so a field named
     * title maps to the text of that id.
     */
    private fun readStrings() = Strings(R.string::class.java.fields.associate { it.name to context.getString(it.getInt(null)) })

    class Strings(private val values: Map<String, String>) {
        fun getString(key: String): String? = values[key]
    }
}
