// Stand-in (stubs/) for the simulation config of the separate fraud-check library: keeps the values it is given.
package com.ixrevan.fisherman;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FishermanSimulationConfig {
    public final Map params;
    public final List rules;
    public final Map extras;

    public FishermanSimulationConfig(Map params, List rules, Map extras) {
        this.params = params;
        this.rules = rules;
        this.extras = extras;
    }

    public /* synthetic */ FishermanSimulationConfig(Map params, List rules, Map extras, int mask, DefaultConstructorMarker marker) {
        this(params, rules, (mask & 4) != 0 ? java.util.Collections.emptyMap() : extras);
    }
}
