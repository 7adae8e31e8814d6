/*
 * Callback interface invoked with each asset pack state update, passed as a non-null w0_2.
 */
package assetpack;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.w0_2;

public interface AssetPackStateListener<StateT> {
    void onStateUpdated(@NonNull w0_2 state);
}
