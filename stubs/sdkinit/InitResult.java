// Stand-in for the result of the BidMachine SDK's initialisation (not served here); the project only
// casts it and passes it on to the SDK's own lambda (MixedActionLambda kind 2).
package sdkinit;

public final class InitResult {
    private InitResult() {}
}
