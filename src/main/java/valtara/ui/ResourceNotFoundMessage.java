/*
 * Builds, when invoked, a log line naming a resource id that could not be resolved to a dimension
 * pixel size.
 */
package valtara.ui;

import kotlin.jvm.functions.Function0;

/**
 *
 * 资源未找到消息 资源：resourceId
 */
public final class ResourceNotFoundMessage implements Function0 {

    public final int resourceId;

    public ResourceNotFoundMessage(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final Object invoke() {
        // The id is printed in decimal.
        return "getResDimensionPixelSize: Resource not found for id " + resourceId;
    }
}
