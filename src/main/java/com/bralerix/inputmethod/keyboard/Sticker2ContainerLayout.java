package com.bralerix.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bralerix.model.keyboard.OnlineStickerObject;

import java.util.ArrayList;
import java.util.List;

import sticker.repo.StickerKbRepository;

/**
 * The keyboard's sticker panel. refreshContent (posted through app.sticker.DispatchRunnable kind 0)
 * loads its sticker groups with a StickerKbRepository, which hands them back through
 * onStickersLoaded: the recent group first, then the added and the remote ones. The online
 * stickers sent from the panel are its recent ones, which ActionFunction kind 0 merges into the
 * stored recent list.
 */
public class Sticker2ContainerLayout extends FrameLayout implements StickerKbRepository.StickerListener {

    /** The panel's load state: 0 before any load, 1 while the groups load, 2 once they are in. */
    public static int layoutState;

    private final List<OnlineStickerObject> recentSticker = new ArrayList<>();

    /** The sticker groups of the last load, in the repository's order. */
    private final ArrayList<Object> stickerGroups = new ArrayList<>();

    private StickerKbRepository repository;

    public Sticker2ContainerLayout(@NonNull Context context) {
        super(context);
    }

    public Sticker2ContainerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the sticker groups again. */
    public void refreshContent() {
        layoutState = 1;
        repository = new StickerKbRepository(this);
    }

    @Override
    public void onStickersLoaded(@NonNull ArrayList<Object> data) {
        stickerGroups.clear();
        stickerGroups.addAll(data);
        layoutState = 2;
    }

    /** The online stickers sent from this panel, newest last. */
    public List<OnlineStickerObject> getRecentSticker() {
        return recentSticker;
    }
}
