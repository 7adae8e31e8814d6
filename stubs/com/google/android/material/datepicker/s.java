// Stand-in for com.google.android.material.datepicker.s, the obfuscated MaterialDatePicker of the Material library
// (whose members are private in the served library): the members its header-toggle click handler uses, reached
// through app.ui.callbacks2.MixedClickListener (kind 2). Nothing in the project creates one.
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

public abstract class s {
    /** The confirm button. */
    public Button A;
    /** The header toggle between calendar and text input. */
    public CheckableImageButton y;
    /** The input mode (0 calendar, 1 text). */
    public int n;

    /** The picker's date selector. */
    public abstract Selector w();

    /** Updates the toggle's content description for the current input mode. */
    public abstract void B(CheckableImageButton toggle);

    /** Shows the picker fragment for the current input mode. */
    public abstract void A();

    /** The date selector (DateSelector, whose isSelectionComplete this is). */
    public interface Selector {
        boolean z();
    }
}
