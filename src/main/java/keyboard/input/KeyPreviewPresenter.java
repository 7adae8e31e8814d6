/*
 * Shows key-press preview popups and more-keys panels on a PreviewPlacerView overlay above the
 * KeyboardView that is the bound item view. onData must run first: it reads styled attributes and
 * creates the collections, the placer and its two layout listeners, and it registers for EventBus
 * events that onRecycle later unregisters. layoutPlacer attaches the placer to the window content
 * view once the keyboard has a size, and the show methods call it before adding views.
 * showKeyPreview keeps one TextView per pointer id and sets its size and margins. It also writes
 * previewParams.offsetY, which onMessageEvent later reads to place the more-keys panel.
 */
package keyboard.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bootstrap.AppContextHolder;
import app.core.AppSingletons;
import keyboard.support.DeviceUtil;
import text.LocaleNameHelper;
import display.OrientationUtils;
import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import app.event.MessageEvent;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import app.sticker.Key;
import app.sticker.KeyboardLayout;
import app.sticker.MoreKeysKeyboard;
import app.sticker.PointerTracker;
import theme.KeyboardTheme;
import theme.ThemeManager;
import app.view.BindableHolder;
import keyboard.support.StartupHelper;
import layout.keys.KeyPreviewLayout;
import layout.keys.KeyPreviewState;
import layout.keys.KeyPressParams;
import layout.keys.KeyStyle;
import layout.keys.KeySpec;
import layout.keys.KeyboardWindow;
import layout.keys.LayoutListener;
import layout.keys.MoreKeysLayout;
import layout.keys.PreviewEvent;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.MoreKeysKeyboardView;
import com.bralerix.inputmethod.keyboard.KeyboardContainer;
import com.bralerix.inputmethod.keyboard.internal.PreviewPlacerView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.modularization.ZalleRio;
import com.bralerix.utils.app.DimenUtils;
import com.bralerix.utils.app.FloatUtils;
import com.bralerix.widget.MeasureSensitiveTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for key preview popups and more-keys panels.
 * Handles preview text display, more-keys popup menus,
 * pointer-tracking interaction coordination, and theme-aware layout.
 */
public class KeyPreviewPresenter extends BindableHolder
	implements PointerTracker.PointerTrackerListener, KeyboardContainer.KeyboardContainerListener {

	/**
	 * Message 0 hides all previews; other messages change nothing. onRecycle drops its pending
	 * messages.
	 */
	public final PreviewHandler handler = new PreviewHandler(this);
	/**
	 * The more-keys keyboard built for a key is cached here, so it is built only once per key.
	 * Weak keys let an entry go once its Key is no longer reachable.
	 */
	public final WeakHashMap<Key, KeyboardLayout> keyboardCache = new WeakHashMap<>();

	public KeyboardView keyboardView;

	public Drawable previewBackground;
	/**
	 * Maps a pointer id to that pointer's preview TextView. clearPreviews does not empty it, so
	 * the views stay in the placer and are reused.
	 */
	public HashMap previewViews;
	public HashMap cachedPreviews;
	public ArrayList pendingPreviews;
	public ArrayList activePreviews;
	public HashMap previewKeyMap;
	/**
	 * Holds the width, height and offsetY of the latest preview. The more-keys builder receives
	 * it, and the more-keys panel is raised by offsetY.
	 */
	public KeyPressParams previewParams;
	public KeyPreviewLayout placerAnimator;
	public MoreKeysLayout previewLayer;
	public boolean moreKeysEnabled;
	public PreviewPlacerView previewPlacer;
	public View moreKeysContainer;
	public KeyboardContainer moreKeysPanel;
	/**
	 * Vertical pixel offset from a styled attribute chosen by layout mode, added to each preview's
	 * top margin.
	 */
	public int keyboardOffset;
	/**
	 * A reused two-element buffer filled by getLocationInWindow, holding the window x and y of the
	 * keyboard view.
	 */
	public int[] placerLocation;

	/**
	 * The payload must be the AttributeSet of the keyboard view. Each other method needs the
	 * fields set here, so this must run before them.
	 */
	@Override
	public final void onData(Object d) {
		DimenUtils.dpToPx(itemView.getContext(), 5.0f);
		DimenUtils.dpToPx(itemView.getContext(), 4.0f);
		AttributeSet attrs = (AttributeSet) d;
		int[] attrIds = com.bralerix.plugin.R.styleable.MainKeyboardView;
		Context context = itemView.getContext();
		int defStyleAttr = R.attr.mainKeyboardViewStyle;
		int defStyleRes = R.style.MainKeyboardView;
		// Every styled value is read before the recycle call further down, including the more-keys
		// layout id. Reading after recycle is not allowed.
		TypedArray a = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);

		moreKeysEnabled = a.getBoolean(50, false);
		ThemeManager ts = ThemeManager.Holder.INSTANCE;

		// Layout mode 2 reads attribute index 43 for the offset, and every other mode reads index
		// 42.
		if (ts.getLayoutMode() != 2) {
			keyboardOffset = a.getDimensionPixelOffset(42, 0);
		} else {
			keyboardOffset = a.getDimensionPixelOffset(43, 0);
		}

		KeyboardView keyboardView = (KeyboardView) itemView;
		this.keyboardView = keyboardView;

		previewParams = new KeyPressParams();
		activePreviews = new ArrayList();
		cachedPreviews = new HashMap();
		pendingPreviews = new ArrayList();
		previewViews = new HashMap();
		previewKeyMap = new HashMap();

		Drawable bg = ts.getDrawable("keyPreviewBG");
		previewBackground = bg;

		// The placer is only created here. It is not attached until layoutPlacer finds the
		// keyboard measured.
		PreviewPlacerView placer = new PreviewPlacerView(itemView.getContext(), attrs);
		previewPlacer = placer;

		KeyPreviewLayout ppl = new KeyPreviewLayout(placer, a);
		placerAnimator = ppl;
		// Both layouts are registered as listeners, so they receive the size that layoutPlacer and
		// repositionPlacer pass to onSizeChanged.
		placer.layoutListeners.add(ppl);

		MoreKeysLayout mkl = new MoreKeysLayout(previewPlacer, a);
		previewLayer = mkl;
		previewPlacer.layoutListeners.add(mkl);

		placerLocation = new int[2];
		int resMoreKeysLayout = a.getResourceId(49, 0);
		
		// The popup is inflated with no parent and kept. Each later more-keys display finds its
		// inner view by id and swaps in a new keyboard.
		View popup = LayoutInflater.from(itemView.getContext()).inflate(resMoreKeysLayout, null);
		Drawable androidBg = ts.getDrawable("android_background");
		popup.setBackground(androidBg);
		popup.setPadding(0, 0, 0, 0);
		moreKeysContainer = popup;

		a.recycle();
		// The matching unregister is in onRecycle. Without it, events would keep reaching a
		// recycled presenter.
		EventBus.getDefault().register(this);
		DimenUtils.dpToPx(itemView.getContext(), 4.5f);
	}

	@Override
	public final void onRecycle() {
		// A queued hide message could otherwise run against a recycled presenter.
		handler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
		// The placer is detached from its current parent, so a later layoutPlacer can add it
		// again.
		if (previewPlacer != null && previewPlacer.getParent() != null) {
			((ViewGroup) previewPlacer.getParent()).removeView(previewPlacer);
		}
	}

	/**
	 * Preview views are hidden before the bookkeeping lists are emptied. The views themselves stay
	 * cached per pointer.
	 */
	public final void clearPreviews() {
		KeyboardTheme ka = ThemeManager.Holder.INSTANCE.currentTheme;
		hidePreviews();
		activePreviews.clear();
		cachedPreviews.clear();
		pendingPreviews.clear();
		previewKeyMap.clear();
	}

	public final void hidePreviews() {
		KeyboardTheme ka = ThemeManager.Holder.INSTANCE.currentTheme;
		for (TextView view : (Collection<TextView>) previewViews.values()) {
			// The value 4 is View.INVISIBLE, so the views keep their layout while hidden.
			view.setVisibility(4);
		}
	}

	/**
	 * Returns at once if the placer already has a parent, or if the keyboard is not yet measured,
	 * so repeated calls are cheap.
	 */
	public final void layoutPlacer() {
		if (previewPlacer.getParent() != null) {
			return;
		}
		int width = itemView.getWidth();
		int height = itemView.getHeight();
		if (width == 0 || height == 0) {
			return;
		}
		
		itemView.getLocationInWindow(placerLocation);
		DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
		int configHeight = displayMetrics.heightPixels;

		// The placer is attached only if the keyboard top is at least a quarter of the screen
		// height down, or the startup feature is on, or the device is not in portrait. For
		// example, on a 2000 px screen a top at 1200 passes, since 1200 ≥ 500.
		if (placerLocation[1] >= configHeight / 4 || StartupHelper.isFeatureEnabled()
			|| !OrientationUtils.isPortrait(AppContextHolder.getInstance().getContext())) {
			// Without a content view the placer stays detached, and the next call tries again.
			ViewGroup parent = (ViewGroup) itemView.getRootView().findViewById(android.R.id.content);
			if (parent == null) {
				return;
			}
			parent.addView(previewPlacer);
			PreviewPlacerView placer = previewPlacer;
			int[] location = placer.location;
			// The keyboard's window position is copied into the placer, and each listener then
			// receives the keyboard size.
			location[0] = placerLocation[0];
			location[1] = placerLocation[1];
			ArrayList<LayoutListener> listeners = placer.layoutListeners;
			int size = listeners.size();
			for (int i = 0; i < size; i++) {
				listeners.get(i).onSizeChanged(width, height);
			}
		}
	}

	/**
	 * True only when a panel is stored and it reports being shown in its parent.
	 */
	public final boolean hasMoreKeysPanel() {
		KeyboardContainer container = moreKeysPanel;
		return (container != null) && (container.isShowingInParent());
	}

	/**
	 * Gets or creates the KeyPreviewState for the tracker's pointer id, feeds it the tracker's
	 * preview event and time, then invalidates the layer's view to redraw. It returns before
	 * touching any state when settings turn previews off or hide them.
	 */
	public final void updatePreviewState(PointerTracker tracker) {
		layoutPlacer();
		AppSingletons.AnalyticsTracker.INSTANCE.getClass();

		MoreKeysLayout layout = previewLayer;
		layout.getClass();
		
		DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);

		if (!settings.isPreviewEnabled() || !settings.isPreviewVisible()) {
			return;
		}

		KeyPreviewState state;
		
		// The trackers map is locked while it is looked up and filled, so each pointer id gets
		// exactly one state.
		synchronized (layout.trackers) {
			int id = tracker.pointerId;
			state = layout.trackers.get(id);
			if (state == null) {
				state = new KeyPreviewState();
				layout.trackers.put(id, state);
			}
		}

		PreviewEvent pe = tracker.previewEvent;
		long time = tracker.eventTime;
		
		// Updates to one pointer's state are serialized on that state's own lock.
		synchronized (state.lock) {
			state.update(pe, time);
		}

		boolean isActive = PointerTracker.previewEnabled;
		View previewView = layout.view;
		previewView.invalidate();
	}

	/**
	 * With a tracker, the label, position and size come from the tracker's key, and the label, x,
	 * y, width and height arguments are ignored. With a null tracker, the arguments are used under
	 * pointer id 0. When previews are not allowed or there is no background, only offsetY is set.
	 */
	public final void showKeyPreview(PointerTracker tracker, String label, int x, int y,
		int keyWidth, int keyHeight, int textSize) {
		KeyboardLayout keyboard = keyboardView.getKeyboard();

		if (((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING)).isPreviewAllowed() && previewBackground != null) {
			Key key;
			String debugText;
			
			if (tracker != null) {
				key = tracker.key;
				// A tracker not on a key shows nothing.
				if (key == null) {
					return;
				}
				int flags = key.flags;
				// Flag bit 65536 makes the preview show the key's output text instead of its
				// label.
				boolean displayOutput = ((flags & 65536) != 0);
				debugText = displayOutput ? key.outputText : key.label;
			} else {
				debugText = label;
				key = null;
			}

			ThemeManager ts = ThemeManager.Holder.INSTANCE;
			KeyboardTheme ka = ts.currentTheme;
			
			int pointerId = 0;
			if (tracker != null) {
				pointerId = tracker.pointerId;
			}

			float fontSize = textSize;
			// Each pointer id has its own view, so two fingers can show two previews at once.
			TextView previewView = (TextView) previewViews.get(pointerId);

			if (previewView == null) {
				previewView = createNewPreviewView();
				layoutPlacer();

				ViewGroup placer = previewPlacer;
				if (placer == null) {
					throw new NullPointerException("placer is null");
				}
				// The zero-size params are replaced by the width, height and margins set further
				// down.
				placer.addView(previewView, new RelativeLayout.LayoutParams(0, 0));
				previewViews.put(pointerId, previewView);
			} else {
				Drawable existingBackground = previewView.getBackground();
				// The background is set again only if the view holds a different drawable from
				// previewBackground.
				if (existingBackground != previewBackground) {
					previewView.setBackground(previewBackground);
				}
			}

			if (debugText != null) {
				KeyStyle ks = keyboardView.getKeyParams();
				float ts2;
				
				// Hint text size applies only when flag bit 128 is clear and the label is not a
				// single code point; otherwise the default size is used.
				if (key != null) {
					// For example, a label "ab" with bit 128 clear has two code points and gets
					// hintTextSize, while "a" gets defaultTextSize.
					boolean noHint = ((key.flags & 128) == 0);
					ts2 = ks.hintTextSize;
					boolean isValidLabel = noHint && 
						LocaleNameHelper.codePointCount(((key.flags & 65536) != 0 ? key.outputText : key.label)) != 1;
					
					if (!isValidLabel) {
						ts2 = ks.defaultTextSize;
					}

					// An active ZalleRio style forces the plain default typeface. Otherwise mode 2
					// uses bold, and the other mode uses bold under the same hint condition or
					// else the key's own typeface.
					if (ZalleRio.isSupport() && !TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle())) {
						previewView.setTypeface(Typeface.DEFAULT);
					} else {
						int layoutMode = ts.getLayoutMode();
						if (layoutMode == 2) {
							previewView.setTypeface(FloatUtils.defaultValue(Typeface.DEFAULT_BOLD));
						} else {
							boolean valid = noHint && 
								LocaleNameHelper.codePointCount(((key.flags & 65536) != 0 ? key.outputText : key.label)) != 1;
							Typeface typeface = valid ? Typeface.DEFAULT_BOLD : key.getTypeface(ks);
							previewView.setTypeface(typeface);
						}
					}
				} else {
					// With no key, a positive textSize argument is used, and 0 or less falls back
					// to the default size.
					ts2 = !(fontSize > 0.0f) ? ks.defaultTextSize : fontSize;
				}

				previewView.setCompoundDrawables(null, null, null, null);
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in pixels.
				previewView.setTextSize(0, ts2);
				previewView.setText(debugText);
			} else {
				// With no text, the icon is drawn below the text area. It is the layout offset's
				// icon if that id is nonzero, otherwise the key's icon. Without a key, neither
				// text nor icon changes.
				if (key != null) {
					KeyboardWindow window = keyboardView.getKeyboard().touchCorrection;
					Key.LayoutOffset lay = key.layoutOffset;
					
					int resId = 0;
					if (lay != null) {
						resId = lay.iconId;
					}
					
					Drawable drawable;
					if (resId != 0) {
						window.getClass();
						drawable = KeyboardWindow.getIconDrawable(resId);
					} else {
						int keyIcon = key.iconId;
						window.getClass();
						drawable = KeyboardWindow.getIconDrawable(keyIcon);
					}

					previewView.setCompoundDrawables(null, null, null, drawable);
					previewView.setText(null);
				}
			}

			previewView.measure(-2, -2);
			int keyCode = x;
			int textHeight = y;

			// Key geometry overrides the arguments, and x includes the layout offset's xOffset.
			if (key != null) {
				keyWidth = key.getWidth();
				keyCode = key.x;
				
				Key.LayoutOffset off = key.layoutOffset;
				if (off != null) {
					keyCode += off.xOffset;
				}
				keyHeight = key.height;
				textHeight = key.y;
			}

			// In the default mode the preview is 1.3 times the key wide. For example, keyWidth
			// 100, keyHeight 150 and rowCount 10 give width 130 and height (10 + 150) × 1.3 = 208,
			// with previewParams height 198 and offsetY -10.
			int textWidth = (int) (keyWidth * 1.3);
			int textHeight2 = (int) ((keyboard.rowCount + keyHeight) * 1.3);

			int mode = ts.getLayoutMode();
			int keyRowHeight = keyboard.rowCount;

			// Mode 2 makes the preview exactly one key wide and two keys tall.
			if (mode == 2) {
				previewParams.width = keyWidth;
				previewParams.height = keyHeight;
				previewParams.offsetY = keyboardOffset;
				textHeight2 = keyHeight * 2;
				textWidth = keyWidth;
			} else {
				previewParams.width = textWidth;
				previewParams.height = textHeight2 - keyRowHeight;
				previewParams.offsetY = -keyRowHeight;
			}

			itemView.getLocationInWindow(placerLocation);
			// The preview is centred over the key in window coordinates. For example, key x 0,
			// width 130 and keyWidth 100 give -15, which is clamped to 0. The max is taken before
			// the min, so the right edge wins if the view is narrower than the preview.
			int tx = keyCode - (textWidth - keyWidth) / 2 + placerLocation[0];
			tx = Math.max(tx, 0);
			tx = Math.min(itemView.getWidth() - textWidth + placerLocation[0], tx);
			// The preview's bottom sits at the key's top, shifted by keyboardOffset and the window
			// y. A keyless preview moves up one more key height.
			int ty = textHeight - textHeight2 + keyboardOffset + placerLocation[1];

			if (key == null) {
				ty -= keyHeight;
			}
			// Mode 2 moves the preview down one key height, so its two-key height spans the key
			// and the row above. Other modes shrink the height by rowCount and add the bottom
			// padding.
			if (ts.getLayoutMode() == 2) {
				ty += keyHeight;
			} else {
				textHeight2 = previewView.getPaddingBottom() + textHeight2 - keyRowHeight;
			}

			android.view.ViewGroup.LayoutParams lp = previewView.getLayoutParams();
			// The views added above carry RelativeLayout params, which are MarginLayoutParams, so
			// the size and position are applied here.
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
				mlp.width = textWidth;
				mlp.height = textHeight2;
				mlp.setMargins(tx, ty, 0, 0);
			}

			// The value 0 is View.VISIBLE.
			previewView.setVisibility(0);
		} else {
			// Even with previews off, the more-keys panel is still raised by the row count.
			previewParams.offsetY = -keyboard.rowCount;
		}
	}

	/**
	 * Builds a preview view with its remembered text and measure values reset to null and -1.
	 * Gravity is 49 (top and horizontal centre) in mode 2 and 17 (centre) otherwise. The view has
	 * a 32 dp minimum width, the preview background and the theme's preview text colour.
	 */
	private TextView createNewPreviewView() {
		MeasureSensitiveTextView view = new MeasureSensitiveTextView(itemView.getContext(), null, 0, 0);
		view.lastText = null;
		view.lastWidthSpec = -1;
		view.lastHeightSpec = -1;
		view.lastWidth = -1;
		view.lastHeight = -1;
		
		int mode = ThemeManager.Holder.INSTANCE.getLayoutMode();
		if (mode == 2) {
			view.setGravity(49);
		} else {
			view.setGravity(17);
		}

		int around = DimenUtils.dpToPx(itemView.getContext(), 32.0f);
		view.setMinWidth(around);
		view.setBackground(previewBackground);
		
		KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
		view.setTextColor(theme.getColor("keyPreviewTextColor"));
		
		return view;
	}

	/**
	 * Stores the tracker's key position as the start point and the current touch as the end point,
	 * marks the layout active, and invalidates it so the next frame draws the change.
	 */
	public final void updatePreviewPosition(PointerTracker tracker) {
		layoutPlacer();
		KeyPreviewLayout layout = placerAnimator;
		layout.getClass();

		int[] startKeyPos = tracker.keyPosition;
		layout.startPoint[0] = startKeyPos[0];
		layout.startPoint[1] = startKeyPos[1];

		int[] ps = layout.endPoint;
		int newX = tracker.x;
		int newY = tracker.y;
		ps[0] = newX;
		ps[1] = newY;

		layout.active = true;
		layout.view.invalidate();
	}

	/**
	 * Uses the same position test as layoutPlacer but never attaches the placer. It only refreshes
	 * the stored window location and tells the listeners the current size.
	 */
	public final void repositionPlacer() {
		int width = itemView.getWidth();
		int height = itemView.getHeight();
		if (width == 0 || height == 0) {
			return;
		}

		itemView.getLocationInWindow(placerLocation);
		DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
		int phoneHeight = dm.heightPixels;

		if (placerLocation[1] >= phoneHeight / 4 || StartupHelper.isFeatureEnabled()
			|| !OrientationUtils.isPortrait(AppContextHolder.getInstance().getContext())) {
			PreviewPlacerView placer = previewPlacer;
			int[] location = placer.location;
			location[0] = placerLocation[0];
			location[1] = placerLocation[1];
			ArrayList<LayoutListener> listeners = placer.layoutListeners;
			int size = listeners.size();
			for (int i = 0; i < size; i++) {
				listeners.get(i).onSizeChanged(width, height);
			}
		}
	}

	/**
	 * Works on the keyboard view returned by KeyboardLayoutHelper, not the bound field. Each
	 * tracker with a showing more-keys view has it dismissed and cleared, and nothing happens
	 * without trackers.
	 */
	@Override
	public final void releasePointers() {
		KeyboardView keyboardView = KeyboardLayoutHelper.getKeyboardView();
		SparseArray<PointerTracker> sa = null;
		if (keyboardView != null) {
			sa = keyboardView.getPointerTracker();
		}

		if (sa == null) {
			return;
		}
		for (int i = 0; i < sa.size(); i++) {
			PointerTracker pt = sa.valueAt(i);
			if (pt.isMoreKeysShowing()) {
				pt.moreKeysView.dismiss();
				pt.moreKeysView = null;
			}
		}
	}

	/**
	 * No event is handled while the language board panel is active. Type 9 opens more keys for a
	 * tracker, 10 shows a panel, 11 dismisses one, and 7 removes the stored panel.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		if (KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_LANGUAGE)) {
			return;
		}

		int eventType = event.type;
		Object data = event.payload;
		MoreKeysKeyboardView moreKeysView = null;

		// The payload is a PointerTracker. Previews are hidden first so they do not overlap the
		// panel.
		if (eventType == 9) {
			PointerTracker tracker = (PointerTracker) data;
			hidePreviews();
			Key key = tracker.key;
			Context context = itemView.getContext();

			// Keys without more keys show no panel
			if (key.moreKeys != null) {
				KeyboardLayout moreKeysKeyboard = keyboardCache.get(key);
				if (moreKeysKeyboard == null) {
					KeyboardView targetView = keyboardView;
					KeyPressParams params = previewParams;
					MoreKeysKeyboard.MoreKeysKeyboardBuilder builder = new MoreKeysKeyboard.MoreKeysKeyboardBuilder(context, key, targetView, params);
					
					MoreKeysKeyboard.MoreKeysParams mop = builder.params;
					Key builderKey = builder.keyDef;
					int flags = builderKey.keyFlags;
					
					// Each more key gets label flag 128, or 192 when bit 0x40000000 is set on the
					// source key's flags.
					int labelFlag = 128;
					if ((flags & 0x40000000) != 0) {
						labelFlag = 192;
					}

					KeySpec[] moreKeys = builderKey.moreKeys;
					for (int i = 0; i < moreKeys.length; i++) {
						KeySpec ks = moreKeys[i];
						int nombreOfColumns = mop.columnCount;
						// Key i sits in row i / columnCount, and rows are counted upward from the
						// bottom. With rowCount 2, rowHeight 50 and topPadding 4, row 0 has y = 54
						// and row 1 has y = 4.
						int row = i / nombreOfColumns;
						int col = mop.getKeyX(i);
						int kwx = mop.keyStride;
						int offX = mop.leftCount * kwx;
						// x is the column times the stride, plus leftCount strides. For example,
						// stride 60, leftCount 1 and column 2 give 180, and a last-row shift of 1
						// adds 30 to make 210.
						int x = col * kwx + offX;
						
						if (mop.isLastRow(row)) {
							x = mop.keyStride / 2 * mop.lastRowShift + x;
						}
						
						int traY = mop.rowCount - 1 - row;
						int y = traY * mop.rowHeight + mop.topPadding;

						Object keySpec = Key.EMPTY;
						int newKw = mop.keyWidth;
						int newKh = mop.rowHeight;
						String newLabel = ks.label;
						int newCode = ks.code;
						String newOutput = ks.outputText;
						int newFlags = ks.flags;
						int newLabelFlags = labelFlag;
						Key refKey = builder.keyDef;
						Key newKey = new Key(mop, newLabel, newFlags, newCode, newOutput, x, y, newKw, newKh, newLabelFlags, 1, refKey);

						Rect kbr = newKey.hitBox;
						// The first row's hit box top becomes topPadding. The last row's bottom
						// becomes bottomPadding plus verticalGap.
						if (row == 0) {
							kbr.top = mop.topPadding;
						}
						if (mop.isLastRow(row)) {
							kbr.bottom = mop.bottomPadding + mop.verticalGap;
						}
						
						mop.addKey(newKey);

						int column = mop.getKeyX(i);
						int dividerWidth = mop.dividerSize;
						boolean shouldDraw = dividerWidth > 0;
						
						// Dividers are added only if dividerSize is positive and the column is not
						// 0. A positive column puts the divider left of the key, and a negative
						// one puts it right of the key.
						if (!shouldDraw || column == 0) continue;

						int dx = (column > 0) ? x - dividerWidth : x + mop.keyWidth;
						Drawable divDrawable = builder.dividerDrawable;
						mop.addKey(new MoreKeysKeyboard.DrawableMoreKey(mop, divDrawable, dx, y));
					}

					moreKeysKeyboard = new MoreKeysKeyboard(mop);
					keyboardCache.put(key, moreKeysKeyboard);
				}

				View container = moreKeysContainer;
				// The one inflated container is reused for every key, with only its keyboard
				// replaced.
				moreKeysView = (MoreKeysKeyboardView) container.findViewById(R.id.more_keys_keyboard_view);
				moreKeysView.setKeyboard(moreKeysKeyboard);
				container.measure(-2, -2);
			}

			if (moreKeysView != null) {
				System.currentTimeMillis();
				int popupMode = MoreKeysKeyboardView.defaultMode;
				int[] pressedKeyPoint = {tracker.x, tracker.y};

				DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
				// showsPreview is 0 when previews are not allowed or the key has attribute bit 2.
				int showsPreview = !settings.isPreviewAllowed() || (key.attributes & 2) != 0 ? 0 : 1;

				// Without a key preview the panel follows the touch point, otherwise the key center
				int previewCenterX = moreKeysEnabled && showsPreview == 0
					? pressedKeyPoint[0] : key.width / 2 + key.x;

				// offsetY comes from the last showKeyPreview, or is -rowCount when previews were
				// off.
				int dy = previewParams.offsetY;
				int keyY = key.y + dy;
				
				moreKeysView.showMoreKeys(itemView, this, previewCenterX, keyY, keyboardView.getActionListener());

				int mode = ThemeManager.Holder.INSTANCE.getLayoutMode();
				if (mode != 2) {
					tracker.updateKey(tracker.key);
				}

				// The touch point is converted into panel coordinates and sent as a down event, so
				// the panel tracks this pointer at once. Storing the view on the tracker is what
				// releasePointers later finds.
				int startKeyCenterX = tracker.x - moreKeysView.originX;
				int startKeyCenterY = tracker.y - moreKeysView.originY;
				SystemClock.uptimeMillis();
				int pid = tracker.pointerId;
				moreKeysView.activePointerId = pid;
				moreKeysView.onDownEvent(startKeyCenterX, startKeyCenterY, pid);
				tracker.moreKeysView = moreKeysView;
				return;
			}
		} else if (eventType == 10) {
			KeyboardContainer panel = (KeyboardContainer) data;
			showMoreKeysPanel(panel);
		} else if (eventType == 11) {
			KeyboardContainer panel = (KeyboardContainer) data;
			dismissMoreKeysPanel(panel);
		} else if (eventType == 7) {
			boolean hasPanel = hasMoreKeysPanel();
			if (hasPanel) {
				previewPlacer.removeView(moreKeysPanel.getContainerView());
				moreKeysPanel = null;
			}
		}
	}

	/**
	 * Attaches the placer if possible, dismisses a panel that is already in a parent so its view
	 * can be added again, then stores it as the current panel.
	 */
	@Override
	public final void showMoreKeysPanel(KeyboardContainer panel) {
		layoutPlacer();
		
		boolean showing = panel.isShowingInParent();
		if (showing) {
			panel.dismiss();
		}
		
		previewPlacer.addView(panel.getContainerView());
		moreKeysPanel = panel;
	}

	/**
	 * A non-null panel that is not the stored one has only its view removed. The stored panel, if
	 * showing, is then removed and forgotten, which also covers a null argument.
	 */
	@Override
	public final void dismissMoreKeysPanel(KeyboardContainer panel) {
		boolean differentPanel = panel != null;
		if (differentPanel) {
			differentPanel = moreKeysPanel != panel;
		}
		
		if (differentPanel) {
			previewPlacer.removeView(panel.getContainerView());
		}

		boolean hasPanel = hasMoreKeysPanel();
		if (hasPanel) {
			previewPlacer.removeView(moreKeysPanel.getContainerView());
			moreKeysPanel = null;
		}
	}

	/**
	 * Built with no Looper argument, it runs on the Looper of the thread that creates the
	 * presenter.
	 */
	public final class PreviewHandler extends Handler {
		private final KeyPreviewPresenter presenter;

		PreviewHandler(KeyPreviewPresenter p) {
			super();
			presenter = p;
		}

		@Override
		public final void handleMessage(Message msg) {
			int what = msg.what;
			KeyPreviewPresenter presenter = this.presenter;

			if (what != 0) {
				if (what != 1) {
					return;
				}
				KeyboardTheme ka = ThemeManager.Holder.INSTANCE.currentTheme;
				return;
			}
			presenter.hidePreviews();
		}
	}
}
