package com.zalrara.kikaguide.moduleBussiness.sound;

/** The keyboard sound module: where downloaded sound packs are kept. */
public interface SoundService {

    /** The names of the folders (under the app's files) that hold the sound packs. */
    void setFileNames(String[] fileNames);
}
