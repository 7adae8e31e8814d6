package com.bralerix.sound;

import android.content.Context;

import com.zalrara.kikaguide.moduleBussiness.sound.SoundService;

/** The sound module of this app: it keeps the names of the folders its sound packs live in. */
public class SoundServiceIMPL implements SoundService {

    private final Context context;
    private String[] fileNames = new String[0];

    public SoundServiceIMPL(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void setFileNames(String[] fileNames) {
        this.fileNames = fileNames != null ? fileNames.clone() : new String[0];
    }
}
