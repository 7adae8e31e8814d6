/*
 * Lazily builds a log line saying the next level load stopped because an earlier level had not
 * completed. It starts the text with the owner's oid and hands the level and the closing words to
 * RuleNameBuilder.appendTail to finish it.
 */
package syreza;

import app.ads.RuleNameBuilder;

import kotlin.jvm.functions.Function0;

public final class LoadNextBlockedLog implements Function0 {
    public final /* synthetic */ AdLevelManager owner;
    public final /* synthetic */ int level;

    public /* synthetic */ LoadNextBlockedLog(AdLevelManager adLevelManager, int n) {
        this.owner = adLevelManager;
        this.level = n;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder().append(this.owner.oid).append(" the previous ");
        return RuleNameBuilder.appendTail(this.level, " was not completed. stop loadNext level", stringBuilder);
    }
}
