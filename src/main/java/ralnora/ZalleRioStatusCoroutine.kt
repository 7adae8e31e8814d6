/*
 * Picks a status code for one cool font by checking, in order, whether its mPreview matches the
 * applied font's, whether it is already flagged as added, whether ZalleRioManager reports it as
 * added, and finally the lock type of viewModel.ralveTra.
 */
package ralnora

import zallerio.ZalleRioManager
import com.bralerix.zallerio.model.ZalleRioResouce

/**
 * Resolves the detail status code of a cool font.
 */
class ZalleRioStatusCoroutine(
    private val zalleRio: ZalleRioResouce,
    private val viewModel: RalnoRaViewModel,
) {

    operator fun invoke(): Int {
        return if (zalleRio.mPreview == ZalleRioManager.getInstance().appliedFont?.mPreview) {
            9
        } else {
            when {
                zalleRio.isAdded -> {
                    6
                }

                ZalleRioManager.getInstance().isAddedFont(zalleRio) -> {
                    // Setting the flag makes later calls on this resource return 6 instead of 7.
                    zalleRio.isAdded = true
                    7
                }

                else -> {
                    if (viewModel.ralveTra?.lock?.type == 0) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
    }
}
