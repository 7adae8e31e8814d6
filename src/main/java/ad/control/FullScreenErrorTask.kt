/*
 * Supplies native-ad view wiring for a set of numbered slots. A singleton eagerly holds one view
 * factory and one loader factory per slot, plus most slots' renderer factory, a style-to-layout
 * table, and the concrete factory classes that several of those fields use. layoutFor turns a
 * nullable style id into a layout resource: it looks up the id's decimal string in styleLayouts
 * and falls back to defaultLayout when the id is null or has no entry. Each binder's create
 * inflates one layout under the given parent without attaching it, then resolves every required
 * child by ID in a fixed order. It stops at the first missing child with a NullPointerException
 * naming that resource; otherwise the found views are packed into a binding, and the binding's
 * holder is what callers receive.
 */
package ad.control

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import adload.AdLoader
import adload.AdLoaderFactory
import adloaders.Slot31Loader
import adloaders.Slot7Loader
import valtara.viewext.inflaterOf
import adpresent.AdPresenter
import adpresenters.Slot12Presenter
import adpresenters.Slot33Presenter
import adrender.AdRenderer
import adrender.AdRendererFactory
import adrenderers.Slot12Renderer
import adrenderers.Slot33Renderer
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import app.ads.nativead.NativeAdInfoHolder
import app.ads.nativead.NativeAdWithMediaAltHolder
import app.ads.nativead.NativeAdWithMediaHolder
import app.ads.nativelayout.NativeAdInfoBinding
import app.ads.nativelayout.NativeAdWithMediaAltBinding
import app.ads.nativelayout.NativeAdWithMediaBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import android.viewbinding.base.ViewFinder

/**
 * As a Kotlin object this is one shared instance whose properties are initialized together the
 * first time any member is touched. That first access therefore constructs every factory below,
 * and later callers reuse those same factory instances instead of getting new ones.
 */
object FullScreenErrorTask {
    /**
     * Keys are the decimal string of a style id, not the Int itself, so style 302 is stored and
     * found under "302". Nothing in this object writes to the map, so every lookup misses until a
     * caller adds entries. The val fixes only the reference: anyone holding the map can change its
     * contents, and a plain HashMap does no synchronization.
     */
    val styleLayouts = HashMap<String, Int>()

    /**
     * Fallback layout resource returned for a null style id and for any id whose string form has
     * no entry in styleLayouts. For example, both null and 999 (when "999" is absent) resolve
     * here.
     */
    val defaultLayout = R.layout.placeholder_admob_native_style_317

    /**
     * The slotN fields share one naming pattern per slot: view factory, loader factory, then
     * renderer factory. Each is built once here, so any state a factory keeps is shared by every
     * user of that slot.
     */
    val slot1ViewFactory = Slot1ViewFactory()
    val slot1LoaderFactory = Slot1LoaderFactory()
    val slot1RendererFactory = Slot1RendererFactory()
    val slot2ViewFactory = Slot2ViewFactory()
    val slot2LoaderFactory = Slot2LoaderFactory()
    val slot2RendererFactory = Slot2RendererFactory()
    val slot3ViewFactory = Slot3ViewFactory()
    val slot3LoaderFactory = Slot3LoaderFactory()
    val slot3RendererFactory = Slot3RendererFactory()
    val slot4ViewFactory = Slot4ViewFactory()
    val slot4LoaderFactory = Slot4LoaderFactory()
    val slot4RendererFactory = Slot4RendererFactory()
    /**
     * Slot 5's view factory is the banner binder declared in this object, so slot 5 receives a
     * NativeAdInfoHolder that has no media views.
     */
    val slot5ViewFactory = NextgenNativeBanner206Binder()
    val slot5LoaderFactory = Slot5LoaderFactory()
    val slot5RendererFactory = Slot5RendererFactory()
    val slot6ViewFactory = Slot6ViewFactory()
    val slot6LoaderFactory = Slot6LoaderFactory()
    val slot6RendererFactory = Slot6RendererFactory()
    val slot7ViewFactory = Slot7ViewFactory()
    /**
     * Unqualified names resolve to this object's nested classes before imports, so this is the
     * Slot7LoaderFactory declared below, which produces a new Slot7Loader on each call.
     */
    val slot7LoaderFactory = Slot7LoaderFactory()
    val slot7RendererFactory = Slot7RendererFactory()
    val slot8ViewFactory = Slot8ViewFactory()
    val slot8LoaderFactory = Slot8LoaderFactory()
    val slot8RendererFactory = Slot8RendererFactory()
    val slot9ViewFactory = Slot9ViewFactory()
    val slot9LoaderFactory = Slot9LoaderFactory()
    val slot9RendererFactory = Slot9RendererFactory()
    val slot10ViewFactory = Slot10ViewFactory()
    val slot10LoaderFactory = Slot10LoaderFactory()
    val slot10RendererFactory = Slot10RendererFactory()
    val slot11ViewFactory = Slot11ViewFactory()
    val slot11LoaderFactory = Slot11LoaderFactory()
    val slot11RendererFactory = Slot11RendererFactory()
    val slot12ViewFactory = Slot12ViewFactory()
    val slot12LoaderFactory = Slot12LoaderFactory()
    /**
     * Built from the nested Slot12RendererFactory below, which pairs a Slot12Renderer with a
     * Slot12Presenter.
     */
    val slot12RendererFactory = Slot12RendererFactory()
    val slot13ViewFactory = Slot13ViewFactory()
    val slot13LoaderFactory = Slot13LoaderFactory()
    val slot13RendererFactory = Slot13RendererFactory()
    val slot14ViewFactory = Slot14ViewFactory()
    val slot14LoaderFactory = Slot14LoaderFactory()
    val slot14RendererFactory = Slot14RendererFactory()
    val slot15ViewFactory = Slot15ViewFactory()
    val slot15LoaderFactory = Slot15LoaderFactory()
    val slot15RendererFactory = Slot15RendererFactory()
    val slot16ViewFactory = Slot16ViewFactory()
    val slot16LoaderFactory = Slot16LoaderFactory()
    val slot16RendererFactory = Slot16RendererFactory()
    val slot17ViewFactory = Slot17ViewFactory()
    val slot17LoaderFactory = Slot17LoaderFactory()
    val slot17RendererFactory = Slot17RendererFactory()
    val slot18ViewFactory = Slot18ViewFactory()
    val slot18LoaderFactory = Slot18LoaderFactory()
    val slot18RendererFactory = Slot18RendererFactory()
    val slot19ViewFactory = Slot19ViewFactory()
    val slot19LoaderFactory = Slot19LoaderFactory()
    val slot19RendererFactory = Slot19RendererFactory()
    val slot20ViewFactory = Slot20ViewFactory()
    val slot20LoaderFactory = Slot20LoaderFactory()
    val slot20RendererFactory = Slot20RendererFactory()
    val slot21ViewFactory = Slot21ViewFactory()
    val slot21LoaderFactory = Slot21LoaderFactory()
    val slot21RendererFactory = Slot21RendererFactory()
    val slot22ViewFactory = Slot22ViewFactory()
    val slot22LoaderFactory = Slot22LoaderFactory()
    val slot22RendererFactory = Slot22RendererFactory()
    val slot23ViewFactory = Slot23ViewFactory()
    val slot23LoaderFactory = Slot23LoaderFactory()
    val slot23RendererFactory = Slot23RendererFactory()
    val slot24ViewFactory = Slot24ViewFactory()
    val slot24LoaderFactory = Slot24LoaderFactory()
    val slot24RendererFactory = Slot24RendererFactory()
    val slot25ViewFactory = Slot25ViewFactory()
    val slot25LoaderFactory = Slot25LoaderFactory()
    val slot25RendererFactory = Slot25RendererFactory()
    val slot26ViewFactory = Slot26ViewFactory()
    val slot26LoaderFactory = Slot26LoaderFactory()
    val slot26RendererFactory = Slot26RendererFactory()
    val slot27ViewFactory = Slot27ViewFactory()
    val slot27LoaderFactory = Slot27LoaderFactory()
    val slot27RendererFactory = Slot27RendererFactory()
    val slot28ViewFactory = Slot28ViewFactory()
    val slot28LoaderFactory = Slot28LoaderFactory()
    val slot28RendererFactory = Slot28RendererFactory()
    /**
     * Slot 29 uses the style 302 binder below, which returns a media-capable
     * NativeAdWithMediaHolder.
     */
    val slot29ViewFactory = NextgenNativeStyle302Binder()
    val slot29LoaderFactory = Slot29LoaderFactory()
    val slot29RendererFactory = Slot29RendererFactory()
    /**
     * Slot 30 uses the style 304 binder, which finds the same views as slot 29's binder but wraps
     * them in the Alt binding and holder types.
     */
    val slot30ViewFactory = NextgenNativeStyle304Binder()
    val slot30LoaderFactory = Slot30LoaderFactory()
    val slot30RendererFactory = Slot30RendererFactory()
    val slot31ViewFactory = Slot31ViewFactory()
    /**
     * Instance of the nested Slot31LoaderFactory below, so each createLoader call on it yields a
     * fresh Slot31Loader.
     */
    val slot31LoaderFactory = Slot31LoaderFactory()
    val slot31RendererFactory = Slot31RendererFactory()
    val slot32ViewFactory = Slot32ViewFactory()
    val slot32LoaderFactory = Slot32LoaderFactory()
    val slot32RendererFactory = Slot32RendererFactory()
    val slot33ViewFactory = Slot33ViewFactory()
    val slot33LoaderFactory = Slot33LoaderFactory()
    /**
     * Instance of the nested Slot33RendererFactory below, which pairs a Slot33Renderer with a
     * Slot33Presenter.
     */
    val slot33RendererFactory = Slot33RendererFactory()
    val slot34ViewFactory = Slot34ViewFactory()
    val slot34LoaderFactory = Slot34LoaderFactory()
    val slot34RendererFactory = Slot34RendererFactory()
    val slot35ViewFactory = Slot35ViewFactory()
    val slot35LoaderFactory = Slot35LoaderFactory()
    val slot35RendererFactory = Slot35RendererFactory()
    val slot36ViewFactory = Slot36ViewFactory()
    val slot36LoaderFactory = Slot36LoaderFactory()
    val slot36RendererFactory = Slot36RendererFactory()
    val slot37ViewFactory = Slot37ViewFactory()
    val slot37LoaderFactory = Slot37LoaderFactory()
    val slot37RendererFactory = Slot37RendererFactory()
    val slot38ViewFactory = Slot38ViewFactory()
    val slot38LoaderFactory = Slot38LoaderFactory()
    val slot38RendererFactory = Slot38RendererFactory()
    val slot39ViewFactory = Slot39ViewFactory()
    val slot39LoaderFactory = Slot39LoaderFactory()
    val slot39RendererFactory = Slot39RendererFactory()
    val slot40ViewFactory = Slot40ViewFactory()
    val slot40LoaderFactory = Slot40LoaderFactory()
    val slot40RendererFactory = Slot40RendererFactory()
    val slot41ViewFactory = Slot41ViewFactory()
    val slot41LoaderFactory = Slot41LoaderFactory()
    val slot41RendererFactory = Slot41RendererFactory()
    val slot42ViewFactory = Slot42ViewFactory()
    val slot42LoaderFactory = Slot42LoaderFactory()
    val slot42RendererFactory = Slot42RendererFactory()
    val slot43ViewFactory = Slot43ViewFactory()
    val slot43LoaderFactory = Slot43LoaderFactory()
    val slot43RendererFactory = Slot43RendererFactory()
    val slot44ViewFactory = Slot44ViewFactory()
    val slot44LoaderFactory = Slot44LoaderFactory()
    val slot44RendererFactory = Slot44RendererFactory()
    val slot45ViewFactory = Slot45ViewFactory()
    val slot45LoaderFactory = Slot45LoaderFactory()
    val slot45RendererFactory = Slot45RendererFactory()
    val slot46ViewFactory = Slot46ViewFactory()
    val slot46LoaderFactory = Slot46LoaderFactory()
    val slot46RendererFactory = Slot46RendererFactory()
    val slot47ViewFactory = Slot47ViewFactory()
    val slot47LoaderFactory = Slot47LoaderFactory()
    val slot47RendererFactory = Slot47RendererFactory()
    val slot48ViewFactory = Slot48ViewFactory()
    val slot48LoaderFactory = Slot48LoaderFactory()
    val slot49ViewFactory = Slot49ViewFactory()
    val slot49LoaderFactory = Slot49LoaderFactory()
    val slot50ViewFactory = Slot50ViewFactory()
    val slot50LoaderFactory = Slot50LoaderFactory()

    // layout theo style id, mặc định là placeholder
    fun layoutFor(styleId: Int?): Int =
        styleId?.let { styleLayouts[it.toString()] } ?: defaultLayout

    /**
     * Builds the holder for style 302 by inflating nextgen_native_style_302 and requiring nine
     * child views inside a NativeAdView root before any binding exists. A layout change that drops
     * or retypes one of them therefore fails at create time, not later when the holder is used.
     */
    class NextgenNativeStyle302Binder : NativeAdFactory {
        override fun create(parent: FrameLayout): NativeAdHolder {
            val inflater = parent.inflaterOf()
            // attachToRoot is false, so the parent supplies layout params for the inflated root
            // but the view is not added to it. The caller must add the holder's root to a
            // container itself.
            val root = inflater.inflate(R.layout.nextgen_native_style_302, parent, false)

            // missingId is reassigned before each lookup so the exception text names the ID just
            // searched. getResourceName returns the package:type/entry form, so a missing ctaTV
            // reports a name ending in id/ctaTV.
            var missingId = R.id.adChoice
            // The as T? cast only turns a missing view into null. A view that exists under this ID
            // but is not an AppCompatTextView throws ClassCastException rather than the
            // NullPointerException below.
            val adChoice = ViewFinder.findChildViewById(R.id.adChoice, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            // This cast is unchecked against the layout: if the inflated root is not a
            // NativeAdView, it throws ClassCastException. It runs after the adChoice check, so a
            // layout that also lacks adChoice reports that first.
            val adView = root as NativeAdView
            missingId = R.id.bodyTV
            val bodyTV = ViewFinder.findChildViewById(R.id.bodyTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.ctaTV
            val ctaTV = ViewFinder.findChildViewById(R.id.ctaTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.iconIV
            val iconIV = ViewFinder.findChildViewById(R.id.iconIV, root) as AppCompatImageView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.logoIconContainer
            // chỉ kiểm tra tồn tại, không đưa vào binding
            val logoIconContainer = ViewFinder.findChildViewById(R.id.logoIconContainer, root) as CardView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.mediaContent
            val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, root) as MediaView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            // mediaGroup and mediaContent are the two lookups that the banner binder below does
            // not perform; this binder requires both.
            missingId = R.id.mediaGroup
            val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, root) as FrameLayout?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.rlAd
            val rlAd = ViewFinder.findChildViewById(R.id.rlAd, root) as RelativeLayout?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            // titleTV is checked last. When several views are missing, only the first in the order
            // adChoice, bodyTV, ctaTV, iconIV, logoIconContainer, mediaContent, mediaGroup, rlAd,
            // titleTV is reported.
            missingId = R.id.titleTV
            val titleTV = ViewFinder.findChildViewById(R.id.titleTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }

            // root and adView receive the same NativeAdView, so code using either binding field
            // acts on one view.
            val binding = NativeAdWithMediaBinding(
                root = adView,
                adChoice = adChoice,
                adView = adView,
                bodyTV = bodyTV,
                ctaTV = ctaTV,
                iconIV = iconIV,
                mediaContent = mediaContent,
                mediaGroup = mediaGroup,
                rlAd = rlAd,
                titleTV = titleTV
            )
            // The declared return type is NativeAdHolder, so callers see this concrete holder only
            // through that interface unless they cast.
            return NativeAdWithMediaHolder(binding)
        }
    }

    /**
     * Same lookup sequence, ID set and failure behaviour as the style 302 binder. It differs only
     * in inflating nextgen_native_style_304 and in building NativeAdWithMediaAltBinding and
     * NativeAdWithMediaAltHolder.
     */
    class NextgenNativeStyle304Binder : NativeAdFactory {
        override fun create(parent: FrameLayout): NativeAdHolder {
            val inflater = parent.inflaterOf()
            // Inflated unattached, as in the 302 binder, so the caller still adds the returned
            // root to a container.
            val root = inflater.inflate(R.layout.nextgen_native_style_304, parent, false)

            var missingId = R.id.adChoice
            val adChoice = ViewFinder.findChildViewById(R.id.adChoice, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            // Same unchecked root cast as in the 302 binder: a non-NativeAdView root in this
            // layout throws ClassCastException here.
            val adView = root as NativeAdView
            missingId = R.id.bodyTV
            val bodyTV = ViewFinder.findChildViewById(R.id.bodyTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.ctaTV
            val ctaTV = ViewFinder.findChildViewById(R.id.ctaTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.iconIV
            val iconIV = ViewFinder.findChildViewById(R.id.iconIV, root) as AppCompatImageView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.logoIconContainer
            // chỉ kiểm tra tồn tại, không đưa vào binding
            val logoIconContainer = ViewFinder.findChildViewById(R.id.logoIconContainer, root) as CardView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.mediaContent
            val mediaContent = ViewFinder.findChildViewById(R.id.mediaContent, root) as MediaView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.mediaGroup
            val mediaGroup = ViewFinder.findChildViewById(R.id.mediaGroup, root) as FrameLayout?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.rlAd
            val rlAd = ViewFinder.findChildViewById(R.id.rlAd, root) as RelativeLayout?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.titleTV
            // As in the 302 binder, only the first missing view in this order is named; fixing one
            // ID can expose the next missing one on the following run.
            val titleTV = ViewFinder.findChildViewById(R.id.titleTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }

            // The Alt binding takes the same named views as NativeAdWithMediaBinding, with the
            // NativeAdView again passed as both root and adView.
            val binding = NativeAdWithMediaAltBinding(
                root = adView,
                adChoice = adChoice,
                adView = adView,
                bodyTV = bodyTV,
                ctaTV = ctaTV,
                iconIV = iconIV,
                mediaContent = mediaContent,
                mediaGroup = mediaGroup,
                rlAd = rlAd,
                titleTV = titleTV
            )
            // Returned as NativeAdHolder, like the other binders, so slot 30 callers handle it
            // through the same interface as slot 29.
            return NativeAdWithMediaAltHolder(binding)
        }
    }

    /**
     * Banner variant for style 206. It requires seven child views and does no media lookups; in
     * their place it requires infoViewGroup, a RelativeLayout, and builds NativeAdInfoBinding.
     */
    class NextgenNativeBanner206Binder : NativeAdFactory {
        override fun create(parent: FrameLayout): NativeAdHolder {
            val inflater = parent.inflaterOf()
            // Inflates nextgen_native_banner_style_206 without attaching it to parent, so the
            // returned holder's root still has to be added by the caller.
            val root = inflater.inflate(R.layout.nextgen_native_banner_style_206, parent, false)

            var missingId = R.id.adChoice
            val adChoice = ViewFinder.findChildViewById(R.id.adChoice, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            val adView = root as NativeAdView
            missingId = R.id.bodyTV
            val bodyTV = ViewFinder.findChildViewById(R.id.bodyTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.ctaTV
            val ctaTV = ViewFinder.findChildViewById(R.id.ctaTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.iconIV
            val iconIV = ViewFinder.findChildViewById(R.id.iconIV, root) as AppCompatImageView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            // infoViewGroup takes the place of the rlAd, mediaGroup and mediaContent lookups of
            // the other binders. If this layout lacks it, create fails here with a
            // NullPointerException; if it is not a RelativeLayout, it throws ClassCastException.
            missingId = R.id.infoViewGroup
            val infoViewGroup = ViewFinder.findChildViewById(R.id.infoViewGroup, root) as RelativeLayout?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            missingId = R.id.logoIconContainer
            // chỉ kiểm tra tồn tại, không đưa vào binding
            val logoIconContainer = ViewFinder.findChildViewById(R.id.logoIconContainer, root) as CardView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }
            // As in the other binders, titleTV comes last, so a missing title is reported only
            // when every earlier view was found.
            missingId = R.id.titleTV
            val titleTV = ViewFinder.findChildViewById(R.id.titleTV, root) as AppCompatTextView?
                ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}") }

            // Eight named arguments, again with root and adView set to the same NativeAdView; this
            // binding has no media fields.
            val binding = NativeAdInfoBinding(
                root = adView,
                adChoice = adChoice,
                adView = adView,
                bodyTV = bodyTV,
                ctaTV = ctaTV,
                iconIV = iconIV,
                infoViewGroup = infoViewGroup,
                titleTV = titleTV
            )
            // The result is a NativeAdInfoHolder exposed as NativeAdHolder, the holder slot 5
            // receives through slot5ViewFactory.
            return NativeAdInfoHolder(binding)
        }
    }

    /**
     * Each createLoader call returns a new Slot31Loader. The factory itself is shared through
     * slot31LoaderFactory, but the loaders it creates are not.
     */
    class Slot31LoaderFactory : AdLoaderFactory {
        override fun createLoader(): AdLoader = Slot31Loader()
    }

    /**
     * Like the Slot31 factory: stateless, with a new Slot7Loader on every call, reached through
     * slot7LoaderFactory.
     */
    class Slot7LoaderFactory : AdLoaderFactory {
        override fun createLoader(): AdLoader = Slot7Loader()
    }

    /**
     * Pairs a Slot33Renderer with a Slot33Presenter. Each method builds a new object per call, so
     * two createRenderer calls give two distinct renderers.
     */
    class Slot33RendererFactory : AdRendererFactory {
        override fun createRenderer(): AdRenderer = Slot33Renderer()

        override fun createPresenter(): AdPresenter = Slot33Presenter()
    }

    /**
     * Same pattern for slot 12: a fresh Slot12Renderer and a fresh Slot12Presenter per call,
     * reached through slot12RendererFactory.
     */
    class Slot12RendererFactory : AdRendererFactory {
        override fun createRenderer(): AdRenderer = Slot12Renderer()

        override fun createPresenter(): AdPresenter = Slot12Presenter()
    }
}
