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
 * is installed, replaced or removed, and a dictionary's type when a new dictionary file arrives.
 * Every other broadcast is ignored.
 */
public final class DictionaryPackInstallBroadcastReceiver extends BroadcastReceiver {
    /** Sent by DictionaryManager.notifyDictionaryReady with the dictionary's type and locale. */
    public static final String NEW_DICTIONARY_ACTION =
            "com.ikeyboard.theme.thunder.neon.wolf.dictionarypack.aosp.newdict";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (NEW_DICTIONARY_ACTION.equals(action)) {
            // A dictionary arrived (DictionaryManager.notifyDictionaryReady): load its type again,
            // dropping the file it replaces.
            DictionaryFacilitator facilitator = InputController.DEFAULT.dictionaryFacilitator;
            if (facilitator != null && facilitator.dictionaryGroup != null) {
                DictionaryGroup group = facilitator.dictionaryGroup;
                facilitator.executor.execute(new DictionaryLoadTask(facilitator,
                        intent.getStringExtra("old_dict_file_path"), intent.getStringExtra("dict_type"),
                        group.locale, group));
            }
            return;
        }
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
