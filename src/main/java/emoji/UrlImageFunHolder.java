package emoji;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.utils.app.DimenUtils;
import com.bumptech.glide.Glide;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** A category tab showing the picture at the category's url (its resData), dimmed unless selected. */
public class UrlImageFunHolder extends FunCategoryBinder {
    public boolean selected = false;

    @Override
    public final void bindCategory(FunCategoryModel funCategoryModel) {
        ImageView imageView = new ImageView(this.finder.getContext());
        int size = DimenUtils.dpToPx(this.finder.getContext(), 40.0f);
        int padding = DimenUtils.dpToPx(this.finder.getContext(), 6.0f);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setAlpha(selected ? 1.0f : 0.5f);
        Glide.with(imageView.getContext()).load(String.valueOf(funCategoryModel.getResData()))
                .placeholder(R.color.item_default_background).into(imageView);
        this.finder.addView(imageView);
    }

    @Override
    public final void onRecycle() {
    }
}
