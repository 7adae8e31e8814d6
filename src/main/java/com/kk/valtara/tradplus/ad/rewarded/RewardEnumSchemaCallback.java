/*
 * Returns, by kind, either a rewarded loader failure message or an enum schema for a UnityOwner.
 * The failure message comes from TradPlusRewardLoader.failedMessage with a loader and a detail
 * string. The schema path uses the owner's preset serializer when there is one. When that is null,
 * it builds a new ElementsBuilder named by the captured name, with one element per enum constant
 * in declaration order.
 */
package com.kk.valtara.tradplus.ad.rewarded;

import kotlin.jvm.functions.Function0;

import schema.EnumSchema;
import schema.ElementsBuilder;
import schema.UnityOwner;

public final class RewardEnumSchemaCallback implements Function0 {
    public final int kind;
    public final Object source;
    public final String name;

    public RewardEnumSchemaCallback(int kind, Object source, String name) {
        this.kind = kind;
        this.source = source;
        this.name = name;
    }

    // kind selects which captured call runs
    @Override
    public final Object invoke() {
        // Assigned only on the default path; case 0 returns before the shared return statement.
        EnumSchema enumSchema;
        switch (kind) {
            case 0:
                String detail = name;
                return TradPlusRewardLoader.failedMessage((TradPlusRewardLoader) source, detail);
            default:
                UnityOwner unityOwner = (UnityOwner) source;
                enumSchema = unityOwner.serializer;
                // without a preset schema, build one from the enum constants
                if (enumSchema == null) {
                    Enum[] constants = unityOwner.constants;
                    int length = constants.length;
                    String schemaName = name;
                    // Receives the constant count, so an enum with three constants passes 3 and
                    // then gets three elements added.
                    ElementsBuilder elementsBuilder = new ElementsBuilder(schemaName, length);
                    for (Enum constant : constants) {
                        // Each element uses the constant's name() and false; an empty constants
                        // array leaves the builder with no elements.
                        elementsBuilder.addElement(constant.name(), false);
                    }
                    enumSchema = elementsBuilder;
                }
        }
        return enumSchema;
    }
}
