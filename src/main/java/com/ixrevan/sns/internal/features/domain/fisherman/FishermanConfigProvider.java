/*
 * Builds the fisherman simulation config from a JSON string held in a feature flag. The string is
 * decoded into SimulationConfigData, and its params and rules are copied into a
 * FishermanSimulationConfig. Three cases end in null: the flag has no value, decoding fails, or
 * the decoded object has neither params nor rules. Callers must therefore treat null as "no
 * simulation configured".
 */
package com.ixrevan.sns.internal.features.domain.fisherman;

import com.ixrevan.fisherman.FishermanSimulationConfig;
import com.ixrevan.sns.internal.ff.FeatureFlags;

import kotlin.Result;
import kotlinx.serialization.json.Json;

public final class FishermanConfigProvider {
    /**
     * Shared decoder used to parse the flag value, supplied by the caller at construction.
     */
    public final Json json;

    public FishermanConfigProvider(Json json) {
        this.json = json;
    }

    public final FishermanSimulationConfig loadSimulationConfig() {
        Object decoded;
        SimulationConfigData simulationConfigData = null;
        String rawConfig = FeatureFlags.INSTANCE.fishermanSimulation().getValue();
        if (rawConfig == null) {
            return null;
        }
        // Any throwable from decoding, such as malformed JSON, is caught and kept as a failure, so
        // decoding errors never escape this method and simply lead to null below.
        try {
            decoded = this.json.decodeFromString(SimulationConfigData.Companion.serializer(), rawConfig);
        } catch (Throwable throwable) {
            decoded = new Result.Failure(throwable);
        }
        if (!(decoded instanceof Result.Failure)) {
            simulationConfigData = (SimulationConfigData) decoded;
        }
        if (simulationConfigData == null) {
            return null;
        }
        // A config without any values is treated as absent
        if (simulationConfigData.getParams() == null && simulationConfigData.getRules() == null) {
            simulationConfigData = null;
        }
        if (simulationConfigData == null) {
            return null;
        }
        // Only params and rules come from the flag; the remaining arguments are passed through
        // exactly as written here.
        return new FishermanSimulationConfig(simulationConfigData.getParams(), simulationConfigData.getRules(), null, 4, null);
    }
}
