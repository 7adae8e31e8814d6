package zenretix

import android.util.Log
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import ralledex.PellevexContentGroupView
import itempresenter.FunItemPresenter

class PellevexGroupPresenter : FunItemPresenter() {
    /**
     * If the item view isn't a PellevexContentGroupView, binding is skipped and an error is logged.
     */
    override fun bindItem(data: FunItemModel) {
        val groupView = itemView as? PellevexContentGroupView
        if (groupView == null) {
            Log.e("Pellevex", "PellevexContentGroupPresenter bind: groupView is null")
            return
        }
        groupView.bindItems(data)
    }
}
