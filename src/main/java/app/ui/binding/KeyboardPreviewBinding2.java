/*
 * Gives typed access to the keyboard_preview2 layout, a ConstraintLayout holding a
 * KeyboardPreviewView2, an ad container, two icons, a chat input, FakeStatusBarView and
 * FakeNavigationBarView views, several containers, a toolbar, a text view and a divider. Both
 * inflate overloads hand the root to bind, which looks up fourteen children in the same order as
 * the constructor's parameters. It builds the binding only if all are found. The first lookup that
 * fails stops the rest and is reported by resource name in a NullPointerException, so a binding
 * returned by bind never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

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

public final class KeyboardPreviewBinding2 implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * Found under R.id.previewView and typed as KeyboardPreviewView2, so the layout must declare
   * that class or a subclass there.
   */
  @NonNull public final KeyboardPreviewView2 previewView;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final AppCompatImageView leftIcon;

  @NonNull public final AppCompatImageView rightIcon;

  /**
   * A ChatEditText found under R.id.chatInput. Like the other children, it is looked up once in
   * bind and never reassigned.
   */
  @NonNull public final ChatEditText chatInput;

  @NonNull public final FakeNavigationBarView navBar;

  @NonNull public final FakeStatusBarView statusBar;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TryToolBarLayout toolBar;

  @NonNull public final AppCompatTextView textView;

  /**
   * Held as a plain View, so any view type under R.id.divider satisfies the lookup.
   */
  @NonNull public final View divider;

  /**
   * Takes the root first and then the fourteen children in bind's lookup order. It stores them
   * without checks, so direct callers are responsible for passing non-null views.
   */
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

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static KeyboardPreviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPreviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPreviewBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null lookup breaks out with id still on the view just sought. For example, if statusBar
    // is missing, the six lookups before it succeeded, the seven after it never run, and the
    // message names R.id.statusBar.
    missingId: {
      id = R.id.previewView;
      KeyboardPreviewView2 previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.chatInput;
      ChatEditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }
      id = R.id.navBar;
      FakeNavigationBarView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      id = R.id.statusBar;
      FakeStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.toolBar;
      TryToolBarLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups returned views. The root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new KeyboardPreviewBinding2((ConstraintLayout) rootView, previewView, adContainer, leftIcon, rightIcon, chatInput, navBar, statusBar, frameLayout, linearLayout, recyclerView, contentLayout, toolBar, textView, divider);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
