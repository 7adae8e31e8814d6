/*
 * Each branch casts b to its own target: 0 forwards the click to ComponentGridView.a, 1 handles a
 * tap on an AiAssistChatFragment input, and any other value calls restartApp on a
 * DebugApiActivity.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.view.View
import aichat.unlock.AiAssistChatFragment
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import zero.debug.api.DebugApiActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import common.FragmentRunnable
import app.ui.binding.ChatInputBinding
import debugtools.restartApp
import app.keyboard.util.InputMethodHelper
import navigation.IntentExtras
import syneno.buildActivateBundle
import util.DensityUtils

// Click listener whose action is selected by [a].
class b_2(b: Any?, a: Int) : View.OnClickListener {
   @JvmField val a: Int = a
   @JvmField val b: Any? = b

   override fun onClick(view: View?) {
      val target = b
      when (a) {

               0 -> ComponentGridView.a(target as ComponentGridView, view)

               1 -> {
                  val fragment = target as AiAssistChatFragment
                  val input = (fragment.binding!! as ChatInputBinding).etInput

                  // When input-method setup is needed, builds an activation bundle from the
                  // launching intent's source (default "0") and the current role's title and key
                  // (empty if there is no role), then launches SetupKeyboardActivity; nothing
                  // launches if activityLauncher is null.
                  if (InputMethodHelper.needsInputMethodSetup(fragment.requireContext())) {
                     val activity = fragment.activity
                     val source = IntentExtras.getSource(activity?.intent, "0")
                     val title = (fragment.chatViewModel.role.value as AiAssistRoleDataItem?)?.title ?: ""
                     val key = (fragment.chatViewModel.role.value as AiAssistRoleDataItem?)?.key ?: ""
                     val bundle = buildActivateBundle(
                        source,
                        "Ai Chat",
                        title,
                        key,
                        "other"
                     )
                     val intent = SetupKeyboardActivity.newIntent(fragment.requireContext(), bundle)
                     fragment.activityLauncher?.let { DensityUtils.launchSafely(it, intent) }
                  } else if (!(fragment.binding!! as ChatInputBinding).etInput.isFocusableInTouchMode) {
                     input.requestFocus()
                     (fragment.binding!! as ChatInputBinding).etInput.postDelayed(FragmentRunnable(fragment, 4), 200L)
                  }
               }

               else -> restartApp(target as DebugApiActivity)
      }
   }
}
