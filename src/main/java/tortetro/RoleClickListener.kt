/*
 * Passes adapter role clicks, with their position, to the module's onItemClick.
 */
package tortetro

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem

class RoleClickListener(
    val module: BackSolreRaModule,
) : (AiAssistRoleDataItem, Int) -> Unit {
    override fun invoke(item: AiAssistRoleDataItem, position: Int) =
        module.onItemClick(item, position)
}
