/*
 * Base holder that takes any data in onData and forwards only FunCategoryModel instances to the
 * subclass's bindCategory; any other object, null included, is ignored.
 */
package emoji;

import app.view.BindableHolder;

import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;

public abstract class FunCategoryBinder extends BindableHolder {
    public abstract void bindCategory(FunCategoryModel funCategoryModel);

    @Override
    public final void onData(Object obj) {
        if (obj instanceof FunCategoryModel) {
            bindCategory((FunCategoryModel) obj);
        }
    }
}
