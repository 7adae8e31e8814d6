package session

/** The session slot of a theme unlock (ThemeUnlockViewModel.session). Nothing reads or writes it yet, so it has no members. */
class UnlockSession
