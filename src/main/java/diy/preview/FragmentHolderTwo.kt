/*
 * Like FragmentHolder, it only keeps a DiyPreviewFragment as owner.
 */
package diy.preview

class FragmentHolderTwo(val owner: DiyPreviewFragment)
