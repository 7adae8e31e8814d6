/*
 * Acts as a Kotlin one-argument function whose behaviour is fixed by the kind given at
 * construction. Kind 0 turns an Integer tab index into a newly built list fragment for the
 * customize page, each tagged with its own source string. Kind 1 tests its argument for null.
 * Every other kind casts the argument to Mj and returns the result of Ej.c.
 */
package app.emoji;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.britenix.viewmodel.BritenixListFragment;
import app.sticker.list.StickerListFragment;
import com.inmobi.media.Ej;
import com.inmobi.media.Mj;
import zallerio.ui.ZalleRioListFragment;
import britenix.ExtraDefaults;
import kotlin.jvm.functions.Function1;
import sound.setting.SoundListFragment;

public final class CustomizeFragmentFactory implements Function1 {

    /**
     * Chooses the branch in invoke; set once in the constructor and never changed, so each
     * instance always does the same job.
     */
    public final int kind;
    public CustomizeFragmentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        // Starts true so that kind 1 yields true only when the argument is null.
        boolean negate = true;
        switch (kind) {
            case 0:
                Fragment fragment;
                // Throws if o is null or not an Integer. Values 1 to 4 select sticker, text art,
                // sound and britenix lists; any other value, 0 included, gives the cool font list.
                switch ((Integer) o) {
                    case 1: {
                        StickerListFragment.Companion.getClass();
                        StickerListFragment stickerListFragment = new StickerListFragment();
                        Bundle arguments = new Bundle();
                        // The request key is stored explicitly as null, so the bundle holds the
                        // key with no value.
                        arguments.putString("request_key", null);
                        arguments.putString("key_source", "customize_page_Sticker");
                        stickerListFragment.setArguments(arguments);
                        fragment = stickerListFragment;
                        break;
                    }
                    case 2: {
                        BritenixListFragment.Companion companion = BritenixListFragment.Companion;
                        ExtraDefaults.Companion extraCompanion = ExtraDefaults.Companion;
                        companion.getClass();
                        // Text art and britenix share BritenixListFragment and differ only in the
                        // type argument (2 versus 1) and the source tag.
                        fragment = companion.newInstance(2, "", "customize_page_textart");
                        break;
                    }
                    case 3: {
                        SoundListFragment.Companion.getClass();
                        SoundListFragment soundListFragment = new SoundListFragment();
                        Bundle soundArguments = new Bundle();
                        // The sound list gets an empty bundle with no source tag, unlike the
                        // sticker list.
                        soundListFragment.setArguments(soundArguments);
                        fragment = soundListFragment;
                        break;
                    }
                    case 4: {
                        BritenixListFragment.Companion companion = BritenixListFragment.Companion;
                        ExtraDefaults.Companion extraCompanion = ExtraDefaults.Companion;
                        companion.getClass();
                        fragment = companion.newInstance(1, "", "customize_page_britenix");
                        break;
                    }
                    default:
                        ZalleRioListFragment.Companion.getClass();
                        // Both arguments are empty strings, so the cool font list is built with no
                        // preset values.
                        fragment = ZalleRioListFragment.Companion.newInstance("", "");
                        break;
                }
                return fragment;
            // Returns Boolean.FALSE for any non-null argument and Boolean.TRUE for null.
            case 1:
                if (o != null) {
                    negate = false;
                }
                return negate;
        }
        // Any kind other than 0 and 1 reaches this line; an argument that is not an Mj throws
        // ClassCastException.
        return Ej.c((Mj) o);
    }
}
