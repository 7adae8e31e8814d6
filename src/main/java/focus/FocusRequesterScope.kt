/*
 * A modifier element that exposes the task runner it carries.
 */
package focus

import ui.Modifier

public interface FocusRequesterScope : Modifier.Element {

    public val focusRequester: TaskRunner
}
