package com.zalrara.kikaguide.moduleBussiness.theme.model;

import androidx.annotation.Keep;

import java.util.List;

/** A list of themes, as one page of a theme feed. */
@Keep
public class ThemeList {
    public List<Theme> themeList;
}
