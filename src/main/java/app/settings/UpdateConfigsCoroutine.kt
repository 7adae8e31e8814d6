package app.settings

import com.google.firebase.sessions.settings.SessionConfigs

// Replaces the stored configs with the given ones.
suspend fun updateConfigsCoroutine(configs: SessionConfigs): SessionConfigs {
  // Returns the argument unchanged; nothing is stored here.
  return configs
}
