package com.android.inputmethod.core.dictionary.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dictionary.DictionaryFacilitator;
import app.dictionary.DictionaryGroup;
import app.dictionary.DictionaryLoadTask;
import app.input.InputController;

/**
 * Rebuilds the main dictionary of the current locale when a package that may carry dictionaries
 * is installed, replaced or removed. Every other broadcast is ignored.
 */
public final class DictionaryPackInstallBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_ADDED.equals(action)
                && !Intent.ACTION_PACKAGE_REPLACED.equals(action)
                && !Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            return;
        }
        DictionaryFacilitator facilitator = InputController.DEFAULT.dictionaryFacilitator;
        if (facilitator == null || facilitator.dictionaryGroup == null) {
            return;
        }
        DictionaryGroup group = facilitator.dictionaryGroup;
        facilitator.executor.execute(new DictionaryLoadTask(facilitator, "", "main", group.locale, group));
    }
}
