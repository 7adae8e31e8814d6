package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.plugin.view.KeyboardPreviewView2;
import com.bralerix.ui.tryout.TryToolBarLayout;
import com.bralerix.ui.tryout.chat.ChatEditText;
import com.bralerix.ui.weiget.FakeNavigationBarView;
import com.bralerix.ui.weiget.FakeStatusBarView;

/**
 * Holds fifteen views, among them a KeyboardPreviewView2, a ChatEditText and fake status and
 * navigation bars; every reference is final and assigned once, so using different views means
 * building a new binding.
 */
public final class KeyboardPreviewBinding2 implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final KeyboardPreviewView2 previewView;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final AppCompatImageView leftIcon;

  @NonNull public final AppCompatImageView rightIcon;

  @NonNull public final ChatEditText chatInput;

  @NonNull public final FakeNavigationBarView navBar;

  @NonNull public final FakeStatusBarView statusBar;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout inside the layout; getRoot returns root, not this one.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TryToolBarLayout toolBar;

  @NonNull public final AppCompatTextView textView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull public final View divider;

  public KeyboardPreviewBinding2(
      @NonNull ConstraintLayout root,
      @NonNull KeyboardPreviewView2 previewView,
      @NonNull AdContainerView adContainer,
      @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon,
      @NonNull ChatEditText chatInput,
      @NonNull FakeNavigationBarView navBar,
      @NonNull FakeStatusBarView statusBar,
      @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TryToolBarLayout toolBar,
      @NonNull AppCompatTextView textView,
      @NonNull View divider) {
    this.root = root;
    this.previewView = previewView;
    this.adContainer = adContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.chatInput = chatInput;
    this.navBar = navBar;
    this.statusBar = statusBar;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.textView = textView;
    this.divider = divider;
  }

  /**
   * Returns root rather than contentLayout; attach this view, not the inner one.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
