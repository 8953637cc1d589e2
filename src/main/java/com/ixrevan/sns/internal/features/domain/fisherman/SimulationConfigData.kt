/*
 * A serializable holder of optional params and rules, both null when missing from the input.
 */
package com.ixrevan.sns.internal.features.domain.fisherman

import kotlinx.serialization.Serializable

@Serializable
class SimulationConfigData(
    val params: Map<String, String>? = null,
    val rules: List<String>? = null,
)
