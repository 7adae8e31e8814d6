package helper

/**
 * The helper SydaTiaFragment keeps for its lifetime; the fragment calls no member of it, so it
 * holds no state.
 */
class FragmentHelper
