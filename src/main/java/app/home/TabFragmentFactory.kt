/*
 * Chooses the fragment for each home tab from its position and category. Position 0 is always a
 * ThemePageFragment. Later positions get a ThemePageFragment unless the category type is
 * "sydatia", in which case the view model's isSydatia flag picks between SydaTiaFragment and
 * ProfileHolder.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralerix.data.model.keyboard.HomeCategory
import sydatia.SydaTiaFragment
import theme.pack.list.ProfileHolder

class TabFragmentFactory(private val owner: KeyboardHomeFragment) : (Int, HomeCategory) -> Fragment {
    override fun invoke(position: Int, category: HomeCategory): Fragment {
        // The first tab is always the theme page, whatever the category type is.
        return if (position == 0) {
            ThemePageFragment.newInstance(category.key, category.title)
        } else {
            // For example, a category of type "sydatia" at position 2 becomes a SydaTiaFragment
            // when isSydatia is true, and any other type at that position becomes a
            // ThemePageFragment.
            when (category.type) {
                "sydatia" -> {
                    category.title.run {
                        // When super themes are off, a "sydatia" category falls back to
                        // ProfileHolder.
                        if (owner.viewModel.isSydatia) {
                            SydaTiaFragment().apply {
                                val bundle = Bundle()
                                // this@run is the category title, since inside apply the receiver
                                // is the new fragment.
                                bundle.putString("key_name", this@run)
                                arguments = bundle
                            }
                        } else {
                            ProfileHolder.newInstance(category.key, category.title)
                        }
                    }
                }

                else -> {
                    ThemePageFragment.newInstance(category.key, category.title)
                }
            }
        }
    }
}
