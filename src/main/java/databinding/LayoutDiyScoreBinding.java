package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout_diy_score.xml: the theme maker's score badge (grade backgrounds, grade image and the score digits), merged into ScoreLayout.
 */
public final class LayoutDiyScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvScoreS;

  @NonNull
  public final AppCompatTextView tvScoreA;

  @NonNull
  public final AppCompatTextView tvScoreB;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatImageView ivBgScoreC;

  @NonNull
  public final AppCompatImageView ivBgScoreB;

  @NonNull
  public final AppCompatImageView ivBgScoreA;

  @NonNull
  public final AppCompatImageView ivBgScoreS;

  @NonNull
  public final AppCompatImageView ivScore;

  private LayoutDiyScoreBinding(@NonNull View rootView, @NonNull AppCompatTextView tvScoreS, @NonNull AppCompatTextView tvScoreA, @NonNull AppCompatTextView tvScoreB, @NonNull AppCompatTextView tvScore, @NonNull AppCompatImageView ivBgScoreC, @NonNull AppCompatImageView ivBgScoreB, @NonNull AppCompatImageView ivBgScoreA, @NonNull AppCompatImageView ivBgScoreS, @NonNull AppCompatImageView ivScore) {
    this.rootView = rootView;
    this.tvScoreS = tvScoreS;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
    this.tvScore = tvScore;
    this.ivBgScoreC = ivBgScoreC;
    this.ivBgScoreB = ivBgScoreB;
    this.ivBgScoreA = ivBgScoreA;
    this.ivBgScoreS = ivBgScoreS;
    this.ivScore = ivScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_diy_score, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDiyScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvScoreS;
      AppCompatTextView tvScoreS = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreS == null) {
        break missingId;
      }

      id = R.id.tvScoreA;
      AppCompatTextView tvScoreA = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreA == null) {
        break missingId;
      }

      id = R.id.tvScoreB;
      AppCompatTextView tvScoreB = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreB == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.ivBgScoreC;
      AppCompatImageView ivBgScoreC = ViewBindings.findChildViewById(rootView, id);
      if (ivBgScoreC == null) {
        break missingId;
      }

      id = R.id.ivBgScoreB;
      AppCompatImageView ivBgScoreB = ViewBindings.findChildViewById(rootView, id);
      if (ivBgScoreB == null) {
        break missingId;
      }

      id = R.id.ivBgScoreA;
      AppCompatImageView ivBgScoreA = ViewBindings.findChildViewById(rootView, id);
      if (ivBgScoreA == null) {
        break missingId;
      }

      id = R.id.ivBgScoreS;
      AppCompatImageView ivBgScoreS = ViewBindings.findChildViewById(rootView, id);
      if (ivBgScoreS == null) {
        break missingId;
      }

      id = R.id.ivScore;
      AppCompatImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      return new LayoutDiyScoreBinding(rootView, tvScoreS, tvScoreA, tvScoreB, tvScore, ivBgScoreC, ivBgScoreB, ivBgScoreA, ivBgScoreS, ivScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
