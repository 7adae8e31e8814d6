/*
 * Yields one of two log strings chosen by kind, using an int value and a target whose type depends
 * on that kind. Kind 0 reports the default native style for a String target, along with the
 * requested style number. Other kinds report, for a PriorityAdController, that all loads
 * completed, with the value as the cache size and a closing marker added by
 * RuleNameBuilder.appendWithSuffix.
 */
package ads.admob;

import app.ads.RuleNameBuilder;
import syreza.PriorityAdController;

import kotlin.jvm.functions.Function0;

public final class NativeStyleLogMessage implements Function0 {
  // Selects which message invoke() builds.
  public final int kind;
  public final int value;
  public final Object target;

  public NativeStyleLogMessage(int value, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ((String) this.target)
            + ", Admob: use default native style, target style: "
            + this.value;
      default:
        PriorityAdController priorityAdController = (PriorityAdController) this.target;
        StringBuilder sb = new StringBuilder();
        sb.append(priorityAdController.tag);
        sb.append(" onUnitLoadCompleted: --- all loads completed, current cache size ");
        return RuleNameBuilder.appendWithSuffix(this.value, " ---", sb);
    }
  }
}
