/*
 * Builds the fixed list of subscribe page cards: twelve entries, each pairing an index from 0 to
 * 11 with one of the twelve VIP background drawables in order. Each call to invoke returns a new
 * list.
 */
package ads.extract

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.subscribe.ui.model.SubscribeCard
import resources.drawable

class GetSubscribeCardsCoroutine(private val viewModel: SubscribeViewModel) {
    operator fun invoke(): List<SubscribeCard> {
        // Capacity 12 matches the twelve cards added below, so the list never has to grow.
        val cards = ArrayList<SubscribeCard>(12)
        viewModel.run {
            cards.add(SubscribeCard(0, drawable(R.drawable.img_vip_bg_1)))
            cards.add(SubscribeCard(1, drawable(R.drawable.img_vip_bg_2)))
            cards.add(SubscribeCard(2, drawable(R.drawable.img_vip_bg_3)))
            cards.add(SubscribeCard(3, drawable(R.drawable.img_vip_bg_4)))
            cards.add(SubscribeCard(4, drawable(R.drawable.img_vip_bg_5)))
            cards.add(SubscribeCard(5, drawable(R.drawable.img_vip_bg_6)))
            cards.add(SubscribeCard(6, drawable(R.drawable.img_vip_bg_7)))
            cards.add(SubscribeCard(7, drawable(R.drawable.img_vip_bg_8)))
            cards.add(SubscribeCard(8, drawable(R.drawable.img_vip_bg_9)))
            cards.add(SubscribeCard(9, drawable(R.drawable.img_vip_bg_10)))
            cards.add(SubscribeCard(10, drawable(R.drawable.img_vip_bg_11)))
            cards.add(SubscribeCard(11, drawable(R.drawable.img_vip_bg_12)))
        }
        // The card index runs one below the drawable number; for example, index 0 uses
        // img_vip_bg_1 and index 11 uses img_vip_bg_12.
        return cards
    }
}
