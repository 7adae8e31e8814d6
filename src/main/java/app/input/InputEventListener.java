/*
 * Callbacks for an input client: four notifications return nothing, while shouldBlockText and
 * onKeyHandled return a boolean to the caller.
 */
package app.input;

import text.suggest.SuggestionCandidates;

public interface InputEventListener {
    //是否block text
    boolean shouldBlockText(String text);

    //用户选择词后的回掉
    void onTextCommitted(String text);

    //词列表点击，自动点击空格回掉
    void onSuggestionPicked(SuggestionCandidates candidate, boolean autoConfirm);

    //键盘收起回掉
    void onFinishInput();

    //光标移动回掉
    void onSelectionChanged(int newSelStart, int newSelEnd);

    //音频键拦截
    boolean onKeyHandled(int keyCode);
}
