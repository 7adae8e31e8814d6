// Stand-in for the TradPlus ADX SDK's InnerActivity (com.tp.adx.sdk.ui, not served): the screen its inner
// (cross-promotion) ads show in; the stand-in SDK never starts it, and the project only holds a reference.
package com.tp.adx.sdk.ui;

import android.app.Activity;

public class InnerActivity extends Activity {
}
