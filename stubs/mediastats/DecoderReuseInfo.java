// Stand-in for media3's DecoderReuseEvaluation as the repackaged player of BidMachine's SDK reports it
// (not served): whether a decoder was kept for a new format.
package mediastats;

public final class DecoderReuseInfo {
}
