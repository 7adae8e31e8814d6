package adplacement

import ad.control.BaseNativeAdStrategy

/** Native banner of the DIY theme's AI style choice page (AiChooseStyleActivity). */
object HitNode : BaseNativeAdStrategy("diy_ai_style_nab")
