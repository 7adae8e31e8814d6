/*
 * Transform step that gates engine setup on metadata. Invalid or null metadata logs the
 * skip-invalid-metadata event and throws EngineException(1); otherwise the step returns TRUE.
 */
package app.ads;

import ads_mobile_sdk.EngineException;
import ads_mobile_sdk.EngineManager;
import ads_mobile_sdk.EventIds;
import ads_mobile_sdk.Metadata;

import base.Transform;

public final class MetadataValidationStep implements Transform {
  public final EngineManager manager;

  public MetadataValidationStep(EngineManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object downloaded) {
    Metadata metadata = (Metadata) downloaded;
    EngineManager manager = this.manager;
    // isValid is evaluated first, so it is also called with null.
    if (!manager.validator.isValid(metadata) || metadata == null) {
      manager.logger.logEvent(EventIds.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA);
      throw new EngineException(1);
    }
    return Boolean.TRUE;
  }
}
