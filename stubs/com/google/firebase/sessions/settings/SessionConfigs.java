// Stand-in for Firebase Sessions' SessionConfigs (com.google.firebase.sessions.settings, not served here): the
// sessions settings a settings update hands on; no member is read.
package com.google.firebase.sessions.settings;

public final class SessionConfigs {
}
