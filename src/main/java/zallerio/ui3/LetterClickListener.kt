/*
 * Forwards a letter row click to the holder's handler, passing its letter, possibly null.
 */
package zallerio.ui3

import android.view.View

class LetterClickListener(
    val holder: ZalleRioLetterViewHolder,
    val letter: ZalleRioPreviewLetter?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listener = holder.listener ?: return
        listener.openLetterInput(letter)
    }
}
