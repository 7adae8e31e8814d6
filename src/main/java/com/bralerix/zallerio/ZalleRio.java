package com.bralerix.zallerio;

import android.content.Context;
import android.text.TextUtils;

import com.bralerix.zallerio.model.ZalleRioResouce;

import zallerio.ZalleRioManager;

/**
 * The cool-font module behind com.bralerix.modularization.ZalleRio. The chosen font's id is the
 * DIY font's ID or the font's preview text (as ZalleRioManager.applyZalleRio writes it); the
 * letters come from ZalleRioManager, which also keeps the chosen font as its applied font.
 */
public class ZalleRio extends com.bralerix.modularization.ZalleRio {

    /** The chosen font's id; null until read, empty when the default font is chosen. */
    public static String sZalleRioStyle;

    @Override
    public String getZalleRioString(String text) {
        ZalleRioManager manager = ZalleRioManager.getInstance();
        return manager.convertText(text, manager.getFontById(getZalleRioStyle()));
    }

    @Override
    public String getZalleRioString(String text, ZalleRioResouce font) {
        return ZalleRioManager.getInstance().convertText(text, font);
    }

    @Override
    public String getZalleRioStyle() {
        if (sZalleRioStyle == null) {
            // The applied font is kept by ZalleRioManager; the default font ("Default") means none.
            ZalleRioResouce font = ZalleRioManager.getInstance().getAppliedFont();
            if (font == null) {
                sZalleRioStyle = "";
            } else if (font.isDiyResource()) {
                sZalleRioStyle = font.getID();
            } else {
                sZalleRioStyle = "Default".equals(font.getPreview()) ? "" : font.getPreview();
            }
        }
        return sZalleRioStyle;
    }

    @Override
    public String getZalleRioCode(char code, boolean isFrench) {
        return ZalleRioManager.getInstance().convertChar(code, isFrench);
    }

    @Override
    public void writeZalleRioStyle(Context context, String id, ZalleRioResouce font) {
        sZalleRioStyle = TextUtils.isEmpty(id) ? "" : id;
        ZalleRioManager.getInstance().setAppliedFont(font);
    }
}
