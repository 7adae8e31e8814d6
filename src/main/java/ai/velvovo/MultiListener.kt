package ai.velvovo

import app.bootstrap.AppContextHolder
import com.applovin.impl.c3_2
import com.applovin.impl.m5_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.internal.g0_2
import com.google.crypto.tink.internal.o0_2
import app.network2.FcmTokenHolder
import media.timeline.e0_2
import java.security.GeneralSecurityException
import nn.u_2
import push.token.ActionEvent
import util.NetworkUtils
import wk.v_2

/** Listener shared by several callback interfaces; [kind] selects the behaviour of [invoke]. */
class MultiListener(val kind: Int) :
    o.a_2, OnCompleteListener<String>, g0_2.a_2, kc0.o_2.a_2,
    s9.c_2.c_3, tl.p_2.a_2 {

    /**
     * The arguments are ignored; only the kind (4 or 7) is kept.
     */
    constructor(listenerSource: pc0.b_2.a_2, event: e0_2) : this(4)

    constructor(eventTime: yj.b_2.a_2, loadEventInfo: wk.s, mediaLoadData: v_2) : this(7)

    override fun apply(obj: Any?): Any? = c3_2.y(obj as m5_2)

    /** Serializes AES-GCM-SIV parameters into a proto key template. */
    @Throws(GeneralSecurityException::class)
    override fun h(parameters: mn.k_2): o0_2 {
        // Only the key size from a goes into the format proto. b_5 is converted by on.f_2.a and
        // set on the template.
        val aesGcmSivParameters = parameters as u_2
        val templateBuilder = wn.g0_2.F()
        templateBuilder.k("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
        val formatBuilder = wn.o_2.B()
        val keySize = aesGcmSivParameters.a
        formatBuilder.i()
        wn.o_2.y(formatBuilder.b as wn.o_2, keySize)
        templateBuilder.l((formatBuilder.e() as wn.o_2).toByteString())
        templateBuilder.j(on.f_2.a(aesGcmSivParameters.b_5))
        return o0_2.a(templateBuilder.e())
    }

    /**
     * Kind 6 calls onSeekProcessed. Other kinds only cast the listener, which throws if its type
     * does not match.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            4 -> (listener as pc0.b_2)
            6 -> ((listener as xj.i1_2.c_2).onSeekProcessed())
            else -> (listener as yj.b_2)
        }
    }

    /**
     * Failures and exceptions are swallowed. A successful null result still sets userKey to null
     * but sends nothing.
     */
    override fun onComplete(task: Task<String>) {
        try {
            if (task.isSuccessful) {
                val token = task.getResult() as String?
                FcmTokenHolder.userKey = token
                if (token != null) {
                    ActionEvent("regist_action_regegist").sendToken(token)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun isUserEligible(): Boolean {
            // Eligibility here means network availability only.
            return NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())
        }
    }
}
