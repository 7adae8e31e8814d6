package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.inputmethodservice.InputMethodService;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import ai.remote.AiRemoteDataSource;
import androidx.test.core.app.ApplicationProvider;

import app.data.remote.NetFactory;
import app.sticker.Key;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program in Robolectric (the README's start command, not part of the test run):
 * the Application from the manifest, then the launcher activity, or the one named by
 * -Dactivity=CLASS with string extras from -Dextras=key=value,key=value (key=int:N for a number; a value @CLASS:FILE is that class read from a JSON file, where ${server} is the content server) (and its data URI from
 * -Ddata=URI). It runs the main
 * looper for -Dseconds (3 by default), saves a PNG of each window under target/screens/ and
 * prints the texts on screen. -Dclick=STEP;STEP... then taps views one after another, as a user
 * who goes on from that screen: STEP is a view id name (id#N for its N-th view on screen, from 0)
 * or text:LABEL; an activity that a tap starts is built from its intent and the next steps go there.
 * A step NAME=TEXT types TEXT into that field instead of tapping. After the steps the looper runs
 * -Dseconds again. -Dpick=FILE answers a gallery pick (ACTION_GET_CONTENT) that a tap starts with that picture.
 * Before the Application it starts the content-server stand-in (stubs/contentserver) on a free loopback
 * port and points the resource, partner, AI, GIPHY, remote config and dictionary servers at it, unless -Dresource.api.url,
 * -Dpartner.api.url, -Dai.api.url, -Dgiphy.api.url, -Dremote.config.url or -Ddict.api.url names one. -Dime=off|enabled|default sets the
 * system's keyboard settings first: another keyboard is the default, this app's is turned on, or is the default.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    static String manifestApplication() {
        try {
            String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
            Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
            return m.find() ? m.group(1) : Application.class.getName();
        } catch (Exception e) {
            return Application.class.getName();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("start: application " + app.getClass().getName());
        pointAtContentServer();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no launcher activity in the manifest");
            }
            ActivityInfo info = found.get(0).activityInfo;
            name = info.name;
        }
        String ime = System.getProperty("ime", "");
        if (!ime.isEmpty()) {
            // the system's keyboard settings: another keyboard is the default (off), this app's is turned on too (enabled), or is also the default (default)
            String own = new ComponentName(app, "com.android.inputmethod.latin.LatinIME").flattenToShortString();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.equals("default") ? own : "com.android.inputmethod.latin/.LatinIME");
            if (!ime.equals("off")) {
                shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                        Collections.singletonList(new InputMethodInfo(app.getPackageName(), "com.android.inputmethod.latin.LatinIME", "Keyboard", null)));
            }
        }
        if (isInputMethod(name)) {
            startKeyboard(name);
            return;
        }
        intent = new Intent().setComponent(new ComponentName(app, name));
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            String value = pair.substring(eq + 1);
            if (eq > 0 && value.startsWith("int:")) {
                intent.putExtra(pair.substring(0, eq), Integer.parseInt(value.substring(4)));
            } else if (eq > 0 && value.startsWith("@")) {
                // @CLASS:FILE, an object extra (Parcelable or Serializable) read from a JSON file
                int colon = value.indexOf(':');
                String json = new String(Files.readAllBytes(Paths.get(value.substring(colon + 1))), "UTF-8")
                        .replace("${server}", System.getProperty("resource.api.url", "").replaceAll("/$", ""));
                Object extra = new com.google.gson.Gson().fromJson(json, Class.forName(value.substring(1, colon)));
                if (extra instanceof android.os.Parcelable) intent.putExtra(pair.substring(0, eq), (android.os.Parcelable) extra);
                else intent.putExtra(pair.substring(0, eq), (java.io.Serializable) extra);
            } else if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), value);
            }
        }
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("start: " + name + " is not in the build yet; starting AppCompatActivity");
            cls = androidx.appcompat.app.AppCompatActivity.class;
            intent.setComponent(new ComponentName(app, cls));
        }
        System.out.println("start: activity " + cls.getName());
        // Frames wait for the looper's clock, so an animation that restarts itself runs for the seconds given.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
        runStartedServices(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        Intent startedAtStart = null;
        while (next != null) {
            System.out.println("start: started " + next);
            startedAtStart = next;
            next = shadowOf(app).getNextStartedActivity();
        }
        for (String step : System.getProperty("click", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            int eq = step.indexOf('=');
            if (eq > 0 && findStep(activity, step.substring(0, eq)) instanceof TextView) {
                // NAME=TEXT types TEXT into that field, as the user does before tapping on
                ((TextView) findStep(activity, step.substring(0, eq))).setText(step.substring(eq + 1));
                System.out.println("start: typed " + step);
                continue;
            }
            if (step.equals("started") && startedAtStart != null && startedAtStart.getComponent() != null) {
                // goes on into the activity the start itself started (a splash's full-screen ad page)
                activity = Robolectric.buildActivity(Class.forName(startedAtStart.getComponent().getClassName())
                        .asSubclass(Activity.class), startedAtStart).setup().get();
                for (int i = 0; i < seconds * 10; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    pause();
                }
                continue;
            }
            if (step.equals("back")) {
                // the system back key, as the user presses it (an exit dialog, a page closing)
                System.out.println("start: back");
                activity.onBackPressed();
                for (int i = 0; i < 10; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    pause();
                }
                continue;
            }
            View view = findStep(activity, step);
            if (view == null) {
                System.out.println("start: click " + step + ": no such view on screen");
                break;
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            System.out.println("start: click " + step);
            view.performClick();
            Intent started = null;
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                pause();
            }
            runStartedServices(app);
            for (next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                System.out.println("start: started " + next);
                String pick = System.getProperty("pick", "");
                if (Intent.ACTION_GET_CONTENT.equals(next.getAction()) && !pick.isEmpty()) {
                    // the picture given with -Dpick is the one the user picks in the gallery
                    Uri picked = Uri.fromFile(new File(pick).getAbsoluteFile());
                    System.out.println("start: picked " + picked);
                    shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().setData(picked));
                    for (int i = 0; i < 10; i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        pause();
                    }
                    continue;
                }
                started = next;
            }
            if (started != null && started.getComponent() != null) {
                Class<? extends Activity> nextClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(nextClass, started).setup().get();
                for (int i = 0; i < seconds * 10; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    pause();
                }
            }
        }
        if (!System.getProperty("click", "").isEmpty()) {
            // what the last tap started (an answer, a download) gets the same time to show
            for (int i = 0; i < seconds * 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                pause();
            }
        }
        System.out.println("start: front activity " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        saveWindows();
    }

    /** Runs each service the app started (a sound's download), as the system does, and gives it a second. */
    private static void runStartedServices(Application app) throws Exception {
        for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
            System.out.println("start: service " + service);
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
                    .create().startCommand(0, 1);
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                pause();
            }
        }
    }

    /** Lets background work (decoding, loading on other threads, the content server's replies) go on while the looper's clock runs. */
    private static void pause() throws InterruptedException {
        Thread.sleep(50);
    }

    static boolean isInputMethod(String name) {
        try {
            return InputMethodService.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The keyboard: starts the input method service, binds it to an editor in a plain activity as
     * the system does when the editor is focused, shows its input view under the editor and taps
     * the keys of -Dkeys (a character, or {CODE} for a key code such as {-5} delete, {-1} shift,
     * {-3} symbols, {10} enter), then prints the editor's text. Each change of the editor's selection
     * is reported to the keyboard as the system does.
     */
    private static void startKeyboard(String name) throws Exception {
        System.out.println("start: input method " + name);
        ShadowChoreographer.setPaused(true);
        InputMethodService ime = Robolectric.buildService(Class.forName(name).asSubclass(InputMethodService.class)).create().get();
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        EditText editor = new EditText(host);
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.BOTTOM);
        column.addView(editor, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.setContentView(column);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        View input = ime.onCreateInputView();
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput",
                ReflectionHelpers.ClassParameter.from(InputConnection.class, connection),
                ReflectionHelpers.ClassParameter.from(EditorInfo.class, info),
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
        column.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        long seconds = Long.parseLong(System.getProperty("seconds", "3"));
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the editor's window has the focus, as the system gives it, so the keys the keyboard sends reach the editor
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(editor.getViewRootImpl())).callWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] selection = {editor.getSelectionStart(), editor.getSelectionEnd(), -1, -1};
        Matcher keys = Pattern.compile("\\{(-?\\d+)\\}|.", Pattern.DOTALL).matcher(System.getProperty("keys", ""));
        while (keys.find()) {
            int code = keys.group(1) != null ? Integer.parseInt(keys.group(1)) : keys.group().charAt(0);
            KeyboardView keyboard = findKeyboard(input);
            Key key = keyboard == null ? null : keyboard.getKeyboard().getKey(code);
            if (key == null) {
                System.out.println("start: key " + code + ": not on the keyboard shown");
                break;
            }
            float x = key.x + key.width / 2f + keyboard.getPaddingLeft();
            float y = key.y + key.height / 2f + keyboard.getPaddingTop();
            long now = SystemClock.uptimeMillis();
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            selection = reportSelection(ime, editor, selection);
        }
        for (String step : System.getProperty("click", "").split(";")) {
            View view = step.isEmpty() ? null : findStep(host, step);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                System.out.println("start: click " + step);
                view.performClick();
                for (int i = 0; i < 10; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    pause();
                }
                selection = reportSelection(ime, editor, selection);
                // a page that a tap starts (the menu's Preferences, Theme), to be tried by its name
                for (Intent next = shadowOf(host.getApplication()).getNextStartedActivity(); next != null;
                        next = shadowOf(host.getApplication()).getNextStartedActivity()) {
                    System.out.println("start: started " + next);
                }
            }
        }
        // what the keys started (a board loading its stickers or GIFs) gets the same time to show
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
        System.out.println("start: editor text \"" + editor.getText() + "\"");
        saveWindows();
    }

    /**
     * Plays the system's part after an edit: a changed selection or composing region of the editor
     * is reported to the keyboard's onUpdateSelection with the one before. Returns the new selection.
     */
    static int[] reportSelection(InputMethodService ime, EditText editor, int[] old) {
        android.text.Editable text = editor.getText();
        int[] now = {editor.getSelectionStart(), editor.getSelectionEnd(),
                android.view.inputmethod.BaseInputConnection.getComposingSpanStart(text),
                android.view.inputmethod.BaseInputConnection.getComposingSpanEnd(text)};
        if (!java.util.Arrays.equals(now, old)) {
            ime.onUpdateSelection(old[0], old[1], now[0], now[1], now[2], now[3]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return now;
    }

    private static KeyboardView findKeyboard(View view) {
        if (view instanceof KeyboardView && ((KeyboardView) view).getKeyboard() != null && view.isShown()) {
            return (KeyboardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                KeyboardView found = findKeyboard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Serves stubs/contentserver/data to the URL settings not given on the command line, before
     * the Application starts: its remote config fetch reads remote.config.url.
     */
    @BeforeClass
    public static void startContentServer() throws Exception {
        String[] keys = {"resource.api.url", "partner.api.url", "ai.api.url", "remote.config.url", "giphy.api.url", "dict.api.url"};
        boolean needed = false;
        for (String key : keys) {
            needed |= System.getProperty(key) == null;
        }
        if (!needed) {
            return;
        }
        String url = new ContentServer(new File("stubs/contentserver/data")).start();
        for (String key : keys) {
            if (System.getProperty(key) == null) {
                System.setProperty(key, key.equals("remote.config.url") ? url + "remoteconfig/" + System.getProperty("config", "values") : url);
            }
        }
        System.out.println("start: content server " + url);
    }

    /** NetFactory may have read its settings already, while the Application started. */
    static void pointAtContentServer() {
        NetFactory.setBaseUrl(System.getProperty("resource.api.url"));
        NetFactory.setPartnerUrl(System.getProperty("partner.api.url"));
        AiRemoteDataSource.setBaseUrl(System.getProperty("ai.api.url"));
    }

    private static void saveWindows() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        int n = 0;
        for (View root : views) {
            if (root.getWidth() <= 0 || root.getHeight() <= 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, "window-" + (n++) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: saved " + file);
            printTexts(root);
        }
    }

    /** The view a click step names, looked for in the top window first. */
    private static View findStep(Activity activity, String step) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int r = roots.size() - 1; r >= 0; r--) {
            List<View> found = new java.util.ArrayList<>();
            collect(roots.get(r), step, activity, found);
            int hash = step.indexOf('#');
            int index = hash > 0 ? Integer.parseInt(step.substring(hash + 1)) : 0;
            if (found.size() > index) {
                return found.get(index);
            }
        }
        return null;
    }

    private static void collect(View view, String step, Activity activity, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (step.startsWith("text:")) {
            if (view instanceof TextView && step.substring(5).contentEquals(((TextView) view).getText())) {
                found.add(view);
            }
        } else {
            String name = step.indexOf('#') > 0 ? step.substring(0, step.indexOf('#')) : step;
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            if (id != 0 && view.getId() == id) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), step, activity, found);
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
