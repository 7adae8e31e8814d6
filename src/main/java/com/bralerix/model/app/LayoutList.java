package com.bralerix.model.app;

import androidx.annotation.Keep;

import java.util.List;

/** The sections of a resource page in their order; a section that can't be shown stays null. */
@Keep
public class LayoutList {

    public List<LayoutItem> layoutList;
}
