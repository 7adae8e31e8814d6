/*
 * Supplies a fixed log message for an ad configuration with no ad positions.
 */
package valtara.ui;

import kotlin.jvm.functions.Function0;

public final class AdPositionsEmptyMessage implements Function0 {

    @Override
    public final Object invoke() {
        return "AdConverter, checkConfig: adPositions is empty";
    }
}
