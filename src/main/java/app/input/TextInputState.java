/*
 * Keeps a local copy of the editor text around the cursor and forwards edits to the editor's
 * InputConnection. Edit methods change committedBuffer, composingBuffer and cursorOffset to match
 * the calls they send. Reads prefer this copy and fall back to the editor when the copy is shorter
 * than asked. The connection used is overrideConnection when set, otherwise the IME's current one.
 * On the main thread, reads from the editor go through posted fetcher tasks that wait at most 50
 * ms.
 */
package app.input;

import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.modularization.ZalleRio;

import app.keyboard.board.KeyboardBoardModule;
import app.keyboard.ui.KeyboardLayoutHelper;
import kotlin.jvm.internal.Ref;

import text.WordRange;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import tasks.FontSearchHost;
import text.wordbreak.KhmerWordSegmenter;
import text.wordbreak.LaoWordSegmenter;
import text.wordbreak.ThaiWordSegmenter;
import panel.key.ModuleKey;
/**
 * Local mirror of the editor text around the cursor. committedBuffer holds text before the
 * composing word and composingBuffer holds the composing word. snapshotAfterCursor holds the text
 * after the cursor, as read by refreshTextSnapshot.
 */
public final class TextInputState {
    public final LatinIME ime;
    /**
     * Reads and writes of the committed text from different threads synchronize on this buffer.
     */
    public final StringBuffer committedBuffer;
    public final StringBuilder composingBuffer;
    /**
     * When non-null, currentConnection returns this connection instead of the IME's. It is set and
     * cleared only through setOverrideConnection.
     */
    public volatile InputConnection overrideConnection;
    /**
     * This flag is static, so all instances share it, and each constructor sets it to true. When
     * it is false, deleteSurrounding checks whether the editor really removed text.
     */
    public static boolean partialDeleteSupported = false;

    /**
     * Holds the last result of currentConnection. Many methods refresh it before use, but some,
     * such as commitText, finishComposing, handleKeyEvent, setComposingText and setSelection, use
     * whatever was stored last.
     */
    public volatile InputConnection connection;
    /**
     * Guards the snapshot reads in getSnapshotPrefix and getFullText and the reset in
     * restartInput.
     */
    public final Object lock = new Object();
    /**
     * Cursor position as tracked locally, -1 when unknown. getTextBeforeCursor2 compares it with
     * the mirror length to decide whether the mirror reaches back to the start of the text.
     */
    public int cursorOffset = -1;
    public CharSequence snapshotAfterCursor;

    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

    static {
        Pattern.compile("\\s+|;+|\\.+|,+|\\?+|!+|/+|:+");
        Pattern.compile(";+|,+|\\?+|!+|/+|:+");
    }

    public TextInputState(LatinIME ime) {
        this.ime = ime;
        this.committedBuffer = new StringBuffer();
        this.composingBuffer = new StringBuilder();
        this.snapshotAfterCursor = "";
        partialDeleteSupported = true;
    }

    /**
     * True for CJK ideographs and also for CJK symbols and punctuation, general punctuation and
     * halfwidth/fullwidth forms. getWordRange uses it to bound a word. Example: '，' (U+FF0C) and
     * '—' (U+2014) both count.
     */
    public static boolean isCjkChar(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    public final void appendCommitted(CharSequence text) {
        synchronized (committedBuffer) {
            committedBuffer.append(text);
        }
    }

    /**
     * Refreshes the cached connection and opens a batch on it. endBatch refreshes again, so the
     * batch closes correctly only if the connection has not changed in between.
     */
    public final void beginBatch() {
        connection = this.currentConnection();
        if (this.connection != null) {
            this.connection.beginBatchEdit();
        }
    }

    /**
     * ZalleRio may restyle the text first, and the buffers, cursorOffset and the editor all get
     * the restyled text. Example: cursorOffset 10 with composing "ab" and text "abc" gives 10 + 3
     * - 2 = 11.
     */
    public final void commitText(int newCursorPosition, CharSequence text, boolean useZalleRio) {
        Objects.toString(text);
        if (useZalleRio && ZalleRio.isSupport()) {
            if (ZalleRio.isRalnoRaTry()) {
                text = ZalleRio.getInstance().getZalleRioString(text.toString(), ZalleRio.ralnoRaResource);
            } else if (ZalleRio.isUseZalleRio() && !TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle())) {
                text = ZalleRio.getInstance().getZalleRioString(text.toString());
            }
        }
        appendCommitted(text);
        this.cursorOffset = this.cursorOffset + text.length() - composingBuffer.length();
        composingBuffer.setLength(0);
        // With an override connection active, the method returns here, so the board module's state
        // is not restored.
        if (overrideConnection != null) {
            this.connection.commitText(text, newCursorPosition);
            return;
        } else if (this.connection != null) {
            this.connection.commitText(text, newCursorPosition);
        }
        // The board module is asked to restore its state only after a commit that did not go
        // through an override connection.
        KeyboardBoardModule controller = (KeyboardBoardModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);
        if (controller != null) {
            controller.restoreKeyboardState();
        }
    }

    /**
     * Deletes around the cursor in the editor, then trims the mirror. beforeLength comes off
     * composingBuffer first and any remainder off committedBuffer. afterLength affects only the
     * editor; the snapshot is not trimmed. Example: composing "ab", committed "hello",
     * beforeLength 4 gives -2, so composing is emptied and committed becomes "hel".
     */
    public final void deleteSurrounding(int beforeLength, int afterLength) {
        InputConnection connection = this.currentConnection();
        if (connection != null) {
            if (this.partialDeleteSupported) {
                this.currentConnection().deleteSurroundingText(beforeLength, afterLength);
            } else {
                // Without partial-delete support, the length of the text before the cursor is
                // measured before and after the delete. An unchanged length means nothing before
                // the cursor was removed, so only the snapshot is refreshed and the mirror is
                // kept.
                CharSequence textBeforeCursor = this.currentConnection().getTextBeforeCursor(1024, 0);
                int beforeCount = textBeforeCursor == null ? 0 : textBeforeCursor.length();
                
                this.currentConnection().deleteSurroundingText(beforeLength, afterLength);
                
                CharSequence removeText = this.currentConnection().getTextBeforeCursor(1024, 0);
                int afterCount = removeText == null ? 0 : removeText.length();
                
                if (beforeCount == afterCount) {
                    this.refreshTextSnapshot();
                    return;
                }
            }
        }
        
        int result = composingBuffer.length() - beforeLength;
        if (result >= 0) {
            composingBuffer.setLength(result);
        } else {
            composingBuffer.setLength(0);
            synchronized (committedBuffer) {
                final int newLength = Math.max(committedBuffer.length() + result, 0);
                committedBuffer.setLength(newLength);
            }
        }
        // Example: cursorOffset 10 with beforeLength 3 gives 7. cursorOffset 3 with beforeLength 3
        // gives 0, because the test is strictly greater.
        if (this.cursorOffset > beforeLength) {
            this.cursorOffset -= beforeLength;
        } else {
            this.cursorOffset = 0;
        }
    }

    public final void endBatch() {
        connection = this.currentConnection();
        if (this.connection != null) {
            this.connection.endBatchEdit();
        }
    }

    /**
     * Moves the composing word into the committed text. cursorOffset stays the same because the
     * text does not move.
     */
    public final void finishComposing() {
        appendCommitted(composingBuffer);
        composingBuffer.setLength(0);
        if (this.connection != null) {
            this.connection.finishComposingText();
        }
    }

    /**
     * Returns the last code point of the committed text, reading a whole surrogate pair when one
     * ends it. The composing word is ignored, and empty committed text gives -1.
     */
    public final int getLastCodePoint() {
        synchronized (committedBuffer) {
            if (committedBuffer.length() >= 1) {
                return Character.codePointBefore(committedBuffer, committedBuffer.length());
            }
        }
        return -1;
    }

    public final InputConnection currentConnection() {
        return overrideConnection != null ? overrideConnection : ime.getCurrentInputConnection();
    }

    /**
     * Returns the first length characters of the snapshot, the whole snapshot when it is shorter,
     * or "" when it is empty. Example: snapshot "hello" with length 3 gives "hel". A negative
     * length makes subSequence throw, and the whole snapshot is returned.
     */
    public final CharSequence getSnapshotPrefix(int length) {
        synchronized (lock) {
            if (TextUtils.isEmpty(snapshotAfterCursor)) {
                return "";
            } else if (snapshotAfterCursor.length() < length) {
                return snapshotAfterCursor;
            } else {
                try {
                    return snapshotAfterCursor.subSequence(0, length);
                } catch (IndexOutOfBoundsException e) {
                    return snapshotAfterCursor;
                }
            }
        }
    }

    /**
     * Returns the committed text followed by the after-cursor snapshot. The composing word is left
     * out.
     */
    @NonNull
    public final String getFullText() {
        final StringBuilder result = new StringBuilder();
        try {
            if (committedBuffer != null) {
                result.append(new String(committedBuffer));
            }
            if (snapshotAfterCursor != null) {
                synchronized (lock) {
                    result.append(snapshotAfterCursor);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Uses the mirror when it holds at least length characters or reaches back to cursorOffset,
     * keeping the last length characters; otherwise it asks the editor. Example: committed "abc",
     * composing "de", length 3 gives "cde". With cursorOffset -1 the second test always passes, so
     * an unknown cursor means the mirror is used as it is.
     */
    @Nullable
    public final CharSequence getTextBeforeCursor2(int length) {
        synchronized (committedBuffer) {
            final String composingText = composingBuffer.toString();
            final int composingLength = committedBuffer.length() + composingText.length();
            if (composingLength >= length || composingLength >= cursorOffset) {
                final StringBuilder result = new StringBuilder(committedBuffer);
                result.append(composingText);
                if (result.length() > length) {
                    result.delete(0, result.length() - length);
                }
                return result;
            }
        }
        return fetchTextBeforeCursor(length);
    }

    /**
     * Reads from the editor and skips the mirror. If the posted task has not run before the wait
     * ends, the pre-filled "" is returned.
     */
    public final CharSequence fetchTextBeforeCursor(int length) {
        // On the main thread, text of another app's editor is fetched by a posted task, waiting at most 50 ms
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            EditorInfo editorInfo = ime.getCurrentInputEditorInfo();
            final String packageName = ime.getPackageName();
            // A null package name or null editor info also takes the posted path. Only an editor
            // of this IME's own package is read directly on the main thread.
            if (packageName == null || editorInfo == null || !packageName.equals(editorInfo.packageName)) {
                Ref.ObjectRef<CountDownLatch> latch = new Ref.ObjectRef<>();
                latch.element = new CountDownLatch(1);
                Ref.ObjectRef<CharSequence> resultHolder = new Ref.ObjectRef<>();
                resultHolder.element = "";
                FontSearchHost.post(new BeforeCursorFetcher(this, length, resultHolder, latch));
                final CountDownLatch finalLatch = latch.element;
                try {
                    // getCount is checked first because the task may already have counted down.
                    if (finalLatch.getCount() > 0) {
                        finalLatch.await(50, TimeUnit.MILLISECONDS);
                    }
                } catch (InterruptedException e) {
                }
                return resultHolder.element;
            }
        }
        this.connection = this.currentConnection();
        if (this.connection != null) {
            return this.connection.getTextBeforeCursor(length, 0);
        }
        // Returns "" when there is no connection. A read from the editor can still return null.
        return "";
    }

    /**
     * Finds the word around the cursor, bounded on each side by the nearest character from
     * separators. When preferringConn is set, text is read live from the editor with flag 1,
     * GET_TEXT_WITH_STYLES. Otherwise it comes from the mirror and the snapshot. Returns null with
     * no connection, null separators, null text or an index out of range.
     */
    public final WordRange getWordRange(final String separators,
                                  final boolean preferringConn) {
        this.connection = this.currentConnection();
        if (this.connection == null || separators == null) {
            return null;
        }

        final CharSequence beforeText;
        if (preferringConn) {
            beforeText = this.connection.getTextBeforeCursor(1024, 1);
        } else {
            beforeText = this.getTextBeforeCursor2(1024);
        }
        final CharSequence afterText;
        if (preferringConn) {
            afterText = this.connection.getTextAfterCursor(1024, 1);
        } else {
            afterText = this.getSnapshotPrefix(1024);
        }
        if (beforeText == null || afterText == null) {
            return null;
        }

        // Only the text between the nearest CJK characters around the cursor is searched for the word
        int n;
        for (n = beforeText.length() - 1; n >= 0 && !isCjkChar(beforeText.charAt(n)); --n) ;
        try {
            // n is -1 when no CJK character comes before the cursor, so before is then the whole
            // text.
            final CharSequence before = beforeText.subSequence(n + 1, beforeText.length());

            for (n = 0; n < afterText.length() && !isCjkChar(afterText.charAt(n)); ++n) ;
            final CharSequence after = afterText.subSequence(0, n);

            // Steps back by code points until the character before n is a separator. n is then the
            // word start inside before, or 0 if there is none. Example: before "foo bar" with
            // separator ' ' stops at n = 4.
            for (n = before.length();
                 n > 0;
                 n = Character.offsetByCodePoints(before, n, -1)) {
                final int codePoint = Character.codePointBefore(before, n);
                if (separators.indexOf(codePoint) != -1) {
                    break;
                }
            }
            int nAfter;
            // nAfter ends as the index of the last non-separator char in after, or -1 when after
            // starts with a separator. A supplementary code point advances it by 2. Example: after
            // "ing x" with ' ' gives nAfter 2, so the word ends at before.length() + 3.
            for (nAfter = -1; nAfter + 1 < after.length(); ) {
                final int codePoint = Character.codePointAt(after, nAfter + 1);
                if (separators.indexOf(codePoint) != -1) {
                    break;
                }
                nAfter += Character.isSupplementaryCodePoint(codePoint) ? 2 : 1;
            }

            // Thai, Lao and Khmer are written without spaces, so the text before the cursor is
            // segmented and its last segment is the word. In that case the text after the cursor
            // is ignored and only before is returned.
            if (KeyboardLayoutHelper.isLocaleEquals("th")
                    || KeyboardLayoutHelper.isLocaleEquals("lo_LA")
                    || KeyboardLayoutHelper.isLocaleEquals("km_KH")) {
                List<String> words = null;
                if (KeyboardLayoutHelper.isLocaleEquals("th")) {
                    words = ThaiWordSegmenter.segment(before.toString());
                } else if (KeyboardLayoutHelper.isLocaleEquals("lo_LA")) {
                    words = LaoWordSegmenter.segment(before.toString());
                } else if (KeyboardLayoutHelper.isLocaleEquals("km_KH")) {
                    words = KhmerWordSegmenter.segment(before.toString());
                }
                if (words != null && words.size() > 0) {
                    final String targetWord = words.get(words.size() - 1);
                    return new WordRange(
                            before.length() - targetWord.length(),
                            before.length(),
                            before.length(),
                            before);
                }
            }

            // The three offsets all index into this joined before+after text, and before.length()
            // is the cursor's place in it.
            final CharSequence word = TextUtils.concat(before, after);
            return new WordRange(
                    n,
                    before.length() + nAfter + 1,
                    before.length(),
                    word);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Returns false only when both sides of the cursor are boundaries. The last committed code
     * point must be missing, a separator or a symbol, and so must the first snapshot character,
     * with an empty snapshot counting as a boundary. Example: committed text ending in a space
     * with an empty snapshot gives false, if the settings count space as a separator.
     */
    public final boolean isCursorInWord() {
        final DeviceUtil setting = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        int codePoint = getLastCodePoint();
        if (-1 == codePoint || setting.isSeparator(codePoint) || setting.isSymbol(codePoint)) {
            CharSequence charAfter = getSnapshotPrefix(1);
            if (TextUtils.isEmpty(charAfter)) {
                return false;
            }
            if (setting.isSeparator(charAfter.charAt(0)) || setting.isSymbol(charAfter.charAt(0))) {
                return false;
            }
        }
        return true;
    }

    public final void performEditorAction(int editorAction) {
        connection = this.currentConnection();
        if (connection != null) {
            connection.performEditorAction(editorAction);
        }
    }

    /**
     * Rebuilds the mirror from the editor. committedBuffer becomes up to 1024 characters read
     * before the cursor, composing is emptied, cursorOffset becomes newCursorPosition and the
     * snapshot is refreshed. With no connection, or when the editor returns null, it sets
     * cursorOffset to -1 and returns false.
     */
    public final boolean replaceComposingWord(int newCursorPosition, boolean setComposing) {
        this.connection = this.currentConnection();
        CharSequence word = this.connection != null ? this.fetchTextBeforeCursor(1024) : null;
        if (word == null) {
            this.cursorOffset = -1;
            return false;
        }
        this.cursorOffset = newCursorPosition;
        composingBuffer.setLength(0);
        clearCommitted();
        appendCommitted(word);
        if (setComposing) {
            this.connection.finishComposingText();
        }
        refreshTextSnapshot();
        return true;
    }

    /**
     * Changes the mirror only on key-down, then sends every event, down or up, to the cached
     * connection. Enter appends a newline and delete removes one char from the composing word, or
     * from committed text when nothing is composing. The arrow keys move only cursorOffset.
     * KEYCODE_UNKNOWN appends the event's characters, and any other key appends its unicode char
     * when it has one.
     */
    public final void handleKeyEvent(KeyEvent keyEvent) {
        final int action = keyEvent.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            final int keyCode = keyEvent.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    appendCommitted("\n");
                    cursorOffset++;
                    break;
                case KeyEvent.KEYCODE_DEL:
                    if (composingBuffer.length() == 0) {
                        synchronized (committedBuffer) {
                            if (committedBuffer.length() > 0) {
                                committedBuffer.delete(committedBuffer.length() - 1, committedBuffer.length());
                            }
                        }
                    } else {
                        composingBuffer.delete(composingBuffer.length() - 1, composingBuffer.length());
                    }
                    if (cursorOffset > 0) {
                        cursorOffset--;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    cursorOffset--;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    cursorOffset++;
                    break;
                case KeyEvent.KEYCODE_UNKNOWN:
                    if (keyEvent.getCharacters() != null) {
                        appendCommitted(keyEvent.getCharacters());
                        cursorOffset += keyEvent.getCharacters().length();
                    }
                    break;
                default:
                    final int unicodeChar = keyEvent.getUnicodeChar();
                    if (unicodeChar != 0) {
                        // The code point becomes a String, so a supplementary character adds 2 to
                        // cursorOffset.
                        String append = new String(new int[]{unicodeChar}, 0, 1);
                        appendCommitted(append);
                        cursorOffset += append.length();
                    }
                    break;
            }
        }
        if (this.connection != null) {
            this.connection.sendKeyEvent(keyEvent);
        }
    }

    /**
     * Starts the mirror again at cursor (-1 when unknown). A word still composing in the editor is
     * finished there when hadComposing is set. Both buffers and the after-cursor snapshot are
     * emptied, so the next read asks the editor.
     */
    public final void restartInput(int cursor, boolean hadComposing) {
        this.connection = this.currentConnection();
        if (hadComposing && this.connection != null) {
            this.connection.finishComposingText();
        }
        composingBuffer.setLength(0);
        clearCommitted();
        cursorOffset = cursor;
        synchronized (lock) {
            snapshotAfterCursor = "";
        }
    }

    public final void clearCommitted() {
        synchronized (committedBuffer) {
            committedBuffer.setLength(0);
        }
    }

    /**
     * Replaces the composing word, and cursorOffset moves by the length difference. Example:
     * offset 5, composing "ab", new text "abc" gives 6. newCursorPosition 1 places the editor
     * cursor right after the text.
     */
    public final void setComposingText(CharSequence text) {
        cursorOffset = cursorOffset + text.length() - composingBuffer.length();
        composingBuffer.setLength(0);
        composingBuffer.append(text);
        if (this.connection != null) {
            this.connection.setComposingText(text, 1);
        }
    }

    /**
     * Each call toggles the override. A non-null connection is installed only when none is active,
     * and any other call clears it, including one that passes a new connection. Example: calling
     * with A and then A again leaves no override.
     */
    public final void setOverrideConnection(InputConnection inputConnection) {
        synchronized (this) {
            if (overrideConnection == null && inputConnection != null) {
                this.overrideConnection = inputConnection;
            } else {
                this.overrideConnection = null;
            }
            this.connection = this.currentConnection();
        }
    }

    /**
     * Moves the editor selection, then resets the mirror to newStart with no composing word and
     * refills the committed text. The mirror is empty at this point, so for newStart above 0
     * getTextBeforeCursor2 reads from the editor. At 0 the committed text stays empty.
     */
    public final void setSelection(int newStart, int newEnd) {
        if (connection != null) {
            this.connection.setSelection(newStart, newEnd);
        }
        cursorOffset = newStart;
        composingBuffer.setLength(0);
        clearCommitted();
        final CharSequence textBefore = this.getTextBeforeCursor2(1024);
        if (textBefore != null) {
            appendCommitted(textBefore);
        }
    }

    /**
     * Replaces the snapshot with up to 1024 characters after the cursor, or "" with no connection.
     * On the main thread an AfterCursorFetcher is posted for any editor, even one of this package,
     * and this thread waits at most 50 ms. If the task has not run by then, "" is kept. Other
     * threads read directly.
     */
    public final void refreshTextSnapshot() {
        this.connection = this.currentConnection();
        CharSequence after = "";
        if (this.connection != null) {
            if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
                Ref.ObjectRef<CountDownLatch> latch = new Ref.ObjectRef<>();
                latch.element = new CountDownLatch(1);
                Ref.ObjectRef<CharSequence> resultHolder = new Ref.ObjectRef<>();
                resultHolder.element = "";
                FontSearchHost.post(new AfterCursorFetcher(this, resultHolder, latch));
                final CountDownLatch finalLatch = latch.element;
                try {
                    if (finalLatch.getCount() > 0) {
                        finalLatch.await(50, TimeUnit.MILLISECONDS);
                    }
                } catch (InterruptedException e) {
                    // ignore
                }
                after = resultHolder.element;
            } else {
                this.connection = this.currentConnection();
                if (this.connection != null) {
                    after = this.connection.getTextAfterCursor(1024, 0);
                }
            }
            // A null from the editor is stored as it is; the readers treat null as empty.
            snapshotAfterCursor = after;
        } else {
            snapshotAfterCursor = "";
        }
    }

}
