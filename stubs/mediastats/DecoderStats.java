// Stand-in for media3's DecoderCounters as the repackaged player of BidMachine's SDK reports them
// (not served): the decoder counts an analytics listener receives; the stand-in player decodes nothing.
package mediastats;

public final class DecoderStats {
}
