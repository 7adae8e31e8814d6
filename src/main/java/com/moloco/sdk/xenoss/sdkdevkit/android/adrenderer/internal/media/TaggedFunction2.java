/*
 * Two-argument function that chooses its call by tag. Tag 0 renders through
 * MediaViewRenderer.renderInScope with a RuntimeScope and a LayoutSpec; any other tag calls Ub.a
 * with a String and a Map.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.inmobi.media.Ub;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import layout.LayoutSpec;

import runtime.RuntimeScope;

public final class TaggedFunction2 implements Function2 {
    public final int tag;
    public final Object target;

    public TaggedFunction2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The target and both arguments are cast to the types the chosen call expects, so a tag
        // that doesn't match its target throws ClassCastException.
        switch (this.tag) {
            case 0:
                return MediaViewRenderer.renderInScope((MediaViewRenderer) this.target, (RuntimeScope) first, (LayoutSpec) second);
            default:
                return Ub.a((Ub) this.target, (String) first, (Map) second);
        }
    }
}
