package ads.bridge;

public final class ApplyResultTask extends BaseTask2 {

  public final ModuleStateMap manager;
  public final String slotId;
  public final ErrorCode2 status;

  public ApplyResultTask(ModuleStateMap manager, String slotId, ErrorCode2 status) {
    this.manager = manager;
    this.slotId = slotId;
    this.status = status;
  }

  @Override
  public final void run() {
    StatusLogger logger = manager.getState(slotId);
    if (logger != null) {
      logger.errorKind = status;
      logger.logStatus(ResultType.FAILED);
    }
  }
}
