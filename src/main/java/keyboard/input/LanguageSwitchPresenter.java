/*
 * Switches the keyboard layout on the bound KeyboardView, taking it from the board module's
 * keyboard set, and handles the effects of a switch. onData must run first to set the module and
 * view. setKeyboardMode and switchToLanguageKeyboard pick a keyboard by mode, then pass it to
 * setKeyboardForLanguage. That method clears key previews, updates the hint on key -7, and may
 * start the spacebar fade. It then records the keyboard in the input session and shows or hides
 * the language-switch guide.
 */
package keyboard.input;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import app.core.AppSingletons;
import app.input.InputController;
import app.keyboard.board.KeyboardBoardModule;
import app.keyboard.ui.KeyboardAlphaListener;
import app.keyboard.ui.KeyboardFadeListener;
import app.keyboard.ui.KeyboardKeyDrawer;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.bootstrap.AppContextHolder;
import app.sticker.Key;
import app.sticker.KeyboardFactory;
import app.sticker.KeyboardLayout;
import app.view.BindableHolder;
import app.keyboard.util.AppStateFlags;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.PrefUtils;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.widget.LanguageSwitchGuideView;
import keyboard.support.FallbackSubtype;
import layout.keys.ImeStatus;

public class LanguageSwitchPresenter extends BindableHolder
	implements ImeStatus.SwitchListener {

	/**
	 * Set to false in onData and again after every switch.
	 */
	public Boolean keyboardShown;
	/**
	 * When set, switchToLanguageKeyboard asks for mode 6 with this key instead of mode 0.
	 */
	public Key lastKey;
	public LanguageSwitchGuideView guideView;
	public KeyboardBoardModule keyboardSwitcher;
	public KeyboardView keyboardView;
	public int lastKeyCode = -1;

	@Override
	public final void onData(Object d) {
		keyboardSwitcher = (KeyboardBoardModule) d;
		keyboardShown = Boolean.valueOf(false);
		keyboardView = (KeyboardView) itemView;
	}

	@Override
	public final void onRecycle() {
	}

	/**
	 * Does nothing until the board has a keyboard set.
	 */
	public final void switchToLanguageKeyboard() {
		KeyboardFactory keyboardSet = keyboardSwitcher.keyboardSet;
		
		if (keyboardSet == null) {
			return;
		}
		
		if (lastKey != null) {
			KeyboardLayout keyboard = keyboardSet.getKeyboard(6, lastKey);
			setKeyboardForLanguage(keyboard);
			return;
		}
		
		KeyboardLayout kb = keyboardSet.getKeyboard(0, null);
		setKeyboardForLanguage(kb);
	}

	/** Shows the keyboard of that mode from the board's keyboard set, once there is one. */
	@Override
	public final void setKeyboardMode(int keyboardMode) {
		KeyboardFactory keyboardSet = keyboardSwitcher.keyboardSet;
		if (keyboardSet != null) {
			setKeyboardForLanguage(keyboardSet.getKeyboard(keyboardMode, null));
		}
	}

	/**
	 * Previews are cleared first, so none from the old layout's keys stay on screen.
	 */
	public final void setKeyboardForLanguage(KeyboardLayout keyboardLayout) {
		if (this.keyboardView != null) {
			KeyPreviewPresenter keyPreviewPresenter = this.keyboardView.keyPreviewPresenter;
			if (keyPreviewPresenter != null) {
				keyPreviewPresenter.clearPreviews();
			}
		}

		// The old layout is read before setKeyboard, to compare its locale with the new one.
		KeyboardLayout currentKeyboardLayout = this.keyboardView.getKeyboard();
		this.keyboardView.setKeyboard(keyboardLayout);

		KeyboardView view = this.keyboardView;
		boolean fallbackAvailable = FallbackSubtype.INSTANCE.isNetworkConditionMet();
		KeyboardLayout shownKeyboardLayout = view.keyboard;
		if (shownKeyboardLayout != null) {
			// Key code -7, the shortcut (voice) key, shows its hint only while the shortcut input
			// method is ready.
			Key localeKey = shownKeyboardLayout.getKey(-7);
			if (localeKey != null) {
				localeKey.hintVisible = fallbackAvailable;
				view.invalidateKey(localeKey);
			}
		}

		// True when there was no previous layout or the locale changed. For example, switching
		// between two layouts of one locale leaves it false.
		boolean forceTransition = (currentKeyboardLayout == null
			|| !keyboardLayout.keyboardId.locale.equals(currentKeyboardLayout.keyboardId.locale));

		keyboardLayout.keyboardId.locale.toString().equals("zz");

		KeyboardView view2 = this.keyboardView;
		this.keyboardShown.booleanValue();

		// This block runs only while the view's indicator flag is still false, and it sets that
		// flag.
		if (!view2.indicatorShown) {
			view2.indicatorShown = true;
			view2.indicatorAnimator.start();
			AppSingletons.AnalyticsTracker.INSTANCE.getClass();

			KeyboardKeyDrawer keyboardKeyDrawer = view2.keyDrawer;
			// The pulse is built once per drawer. It takes alpha from 255 to 128 over 200 ms after
			// a 1200 ms delay.
			if (keyboardKeyDrawer.pulseAnimator == null) {
				keyboardKeyDrawer.pulseAnimator = ValueAnimator.ofInt(255, 128);
				keyboardKeyDrawer.pulseAnimator.setDuration(200L);
				keyboardKeyDrawer.pulseAnimator.setStartDelay(1200L);
				keyboardKeyDrawer.pulseAnimator.addUpdateListener(new KeyboardAlphaListener(keyboardKeyDrawer, view2));
				keyboardKeyDrawer.pulseAnimator.addListener(new KeyboardFadeListener(keyboardKeyDrawer, view2));
			}
			// A locale change restarts the fade from full alpha, while the same locale sets the
			// dimmed alpha 128 directly.
			if (forceTransition) {
				if (keyboardKeyDrawer.pulseAnimator.isStarted()) {
					keyboardKeyDrawer.pulseAnimator.cancel();
				}
				keyboardKeyDrawer.spacebarAlpha = 255;
				keyboardKeyDrawer.pulseAnimator.start();
			} else {
				keyboardKeyDrawer.spacebarAlpha = 128;
			}

			view2.invalidateKey(keyboardKeyDrawer.spaceKey);
		}

		this.keyboardShown = Boolean.valueOf(false);
		// Stored on the shared session so other code sees which keyboard is current.
		InputController.DEFAULT.sessionState.currentKeyboard = keyboardLayout;
		AppSingletons.AnalyticsTracker.INSTANCE.getClass();

		// While the active flag is set, the guide is hidden and its static showing flag is reset.
		if (AppStateFlags.isActive()) {
			LanguageSwitchGuideView.showing = false;
			LanguageSwitchGuideView langGuideView = this.guideView;
			if (langGuideView != null) {
				View view3 = langGuideView.contentView;
				if (view3 != null) {
					view3.setVisibility(View.GONE);
				}
			}
		} else {
			LanguageSwitchGuideView langGuideView2 = this.guideView;
			if (langGuideView2 != null) {
				View view4 = langGuideView2.contentView;
				if (view4 != null) {
					view4.setVisibility(View.VISIBLE);
				}
			}

			Context context = AppContextHolder.getInstance().getContext();

			// A new guide is created only if none is showing and there is more than one active
			// subtype. The field must not be text input, the guide preference must be false, and
			// the settings must be shown.
			if (!LanguageSwitchGuideView.showing) {
				SubtypeContainer activeSubtype = SubtypeContainer.getInstance();
				if (activeSubtype.activeSubtypes.size() > 1) {
					if (!KeyboardLayoutHelper.isTextInput()) {
						if (!PrefUtils.getBoolean("language_switch_guide_showed", false)) {
							if (KeyboardLayoutHelper.isSettingsShown()) {
								LanguageSwitchGuideView guideView = new LanguageSwitchGuideView(context);
								guideView.mode = 0;
								guideView.init(context);

								this.guideView = guideView;

								// If no keyboard container exists, the NullPointerException is
								// logged and the guide is not attached.
								try {
									KeyboardLayoutHelper.getKeyboardContainer().addView(this.guideView);
								} catch (NullPointerException nullPointerException) {
									ErrorLogger.log(nullPointerException);
								}
							}
						}
					}
				}
			}
		}
	}
}
