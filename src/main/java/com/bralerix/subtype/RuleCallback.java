package com.bralerix.subtype;

import tensor.RuleModel;
import tensor.RuleRegistry;

/**
 * A registered rule: the registry entry it was loaded for and the model that serves it
 * (ResourceCallbackWrapper.loadModel registers one per entry in RuleRegistry).
 */
public final class RuleCallback {
    public final RuleRegistry.Entry entry;
    public final RuleModel model;

    public RuleCallback(RuleRegistry.Entry entry, RuleModel model) {
        this.entry = entry;
        this.model = model;
    }
}
