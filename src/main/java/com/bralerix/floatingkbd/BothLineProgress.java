package com.bralerix.floatingkbd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/**
 * The floating keyboard's progress line: its width grows with currentProgress while job runs,
 * and FloatingLayoutState.hideProgress cancels the job, shrinks it to 0 and hides it.
 */
public class BothLineProgress extends View {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public Job job;
    public int currentProgress;
    /** The layout params whose width shows the progress. */
    public ViewGroup.LayoutParams params;

    public BothLineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        this.params = params;
        super.setLayoutParams(params);
    }
}
