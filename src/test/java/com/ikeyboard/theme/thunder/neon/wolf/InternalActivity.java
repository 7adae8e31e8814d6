package com.ikeyboard.theme.thunder.neon.wolf;

import android.app.Activity;

/** A screen in the app's package that the manifest declares but doesn't export (see AppsFlyerReporterTest). */
public class InternalActivity extends Activity {
}
