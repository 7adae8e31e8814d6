/*
 * Puts a language notice into the board module's top container. The notice lists the default
 * subtype (unless it is en_US) and then the enabled subtypes, each with a flag where one is
 * mapped. While it shows, the keyboard grows by 100dp, and a show count and timestamp are stored.
 * The notice is built only while notifyShown is true. Any of its three buttons clears that flag,
 * removes the notice and returns the extra height to 0; the positive button also opens
 * LanguageChooserActivity.
 */
package app.keyboard.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.subtype.Subtype;
import com.bralerix.ui.LanguageChooserActivity;
import com.bralerix.utils.app.DimenUtils;
import com.bralerix.utils.app.ObjectCache;
import com.bralerix.utils.app.PrefUtils;
import com.bralerix.utils.app.ScreenUtils;

import app.keyboard.board.KeyboardBoardModule;
import app.bootstrap.AppContextHolder;
import panel.key.ModuleKey;
import java.util.ArrayList;
import java.util.HashMap;

public class LanguageNotifier {
    public static boolean notifyShown;
    /**
     * A single shared instance handles the positive, negative and close buttons.
     */
    public static final NotifyClickListener clickListener = new NotifyClickListener();


    public static void showLanguageNotice() {
        KeyboardBoardModule boardInput = (KeyboardBoardModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);

        if (boardInput != null) {
            if (notifyShown) {
                notifyShown = true;
                View view = LayoutInflater.from(LatinIME.instance).inflate(R.layout.language_notify, null);
                View positive = view.findViewById(R.id.positive);
                View negative = view.findViewById(R.id.negative);
                View button_close = view.findViewById(R.id.button_close);
                positive.setOnClickListener(clickListener);
                negative.setOnClickListener(clickListener);
                button_close.setOnClickListener(clickListener);

                TextView contentTxt = (TextView) view.findViewById(com.appsflyer.R.id.content);

                SubtypeContainer languageContainer = SubtypeContainer.getInstance();
                // Default subtype unless it is en_US, followed by the remaining enabled subtypes
                ArrayList<Subtype> yourPreferredLanguages = new ArrayList<>();
                ScreenUtils.update();
                ArrayList<Subtype> defaultSubtypes = new ArrayList<>();
                // The null argument asks the container for its default subtype.
                defaultSubtypes.add(languageContainer.getSubtypeForLocale(null));
                for (Subtype subtype : defaultSubtypes) {
                    if (!subtype.locale.equals("en_US")) {
                        yourPreferredLanguages.add(subtype);
                    }
                }
                ArrayList<Subtype> enabledSubtypes = languageContainer.activeSubtypes;
                if (enabledSubtypes.size() > 0) {
                    for (Subtype subtype : enabledSubtypes) {
                        // Duplicates are skipped according to List.contains, so a subtype that is
                        // both default and enabled is listed once.
                        if (!yourPreferredLanguages.contains(subtype)) {
                            yourPreferredLanguages.add(subtype);
                        }
                    }
                }
                StringBuilder content = new StringBuilder();
                // The flag key is the part before the first underscore: "fr_FR" gives "fr".
                // Entries are joined with ", ". A locale with no underscore, or one that starts
                // with an underscore, is used whole as the key.
                for (int i = 0; i < yourPreferredLanguages.size(); i++) {
                    String LanguageLocal = yourPreferredLanguages.get(i).locale;
                    String LanguageCode;
                    int index = LanguageLocal.indexOf("_");
                    if (index > 0) {
                        LanguageCode = LanguageLocal.substring(0, index);
                    } else {
                        LanguageCode = LanguageLocal;
                    }
                    String LtlanguageFlag = (String) SubtypeContainer.LanguageFlag.flags.get(LanguageCode);
                    if (LtlanguageFlag != null) {
                        content.append(LtlanguageFlag);
                        content.append(" ");
                    }
                    content.append(yourPreferredLanguages.get(i).getName());
                    if (i != yourPreferredLanguages.size() - 1) {
                        content.append(", ");
                    }
                }
                contentTxt.setText(content.toString());

                // 100dp in pixels becomes the extra height, so the keyboard container grows by
                // that much to fit the notice.
                int height = DimenUtils.dpToPx(LatinIME.instance, 100F);

                // Any view already in the top container is removed, so only one notice is shown at
                // a time.
                boardInput.topContainer.removeAllViews();
                boardInput.topContainer.addView(view);
                KeyboardLayoutHelper.setKeyboardHeight(height);

                //增加通知次数，设置通知时间
                int notify_show_counts = PrefUtils.getInt("notify_show_counts", 0);
                // The count is read with PrefUtils but written back through ObjectCache, together
                // with the current time in milliseconds.
                HashMap<String, Object> values = new HashMap<>();
                values.put("notify_show_counts", notify_show_counts + 1);
                values.put("notify_last_show_time", System.currentTimeMillis());
                ObjectCache.putValues(values);
            }
        }
    }

    static class NotifyClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            KeyboardBoardModule boardInput = (KeyboardBoardModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);
            if (boardInput == null) {
                return;
            }

            // Only the positive button opens the chooser. FLAG_ACTIVITY_NEW_TASK is needed to
            // start an activity from a non-activity context.
            if (v.getId() == R.id.positive) {
                Intent intent = new Intent();
                intent.setClass(AppContextHolder.getInstance().getContext(), LanguageChooserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getInstance().getContext().startActivity(intent);
                PrefUtils.putBoolean("notify_try_now", true);
            }
            // Every button, including negative and close, clears the flag, so the notice is not
            // rebuilt until notifyShown is set again.
            notifyShown = false;

            boardInput.topContainer.removeAllViews();
            // An extra height of 0 returns the keyboard container to its base height.
            KeyboardLayoutHelper.setKeyboardHeight(0);
        }


    }

}
