// Stand-in for the BidMachine SDK (its protobuf messages)'s RequestExtension (not served here): a plain class with only the members this project uses.
package io.bidmachine.protobuf;

public class RequestExtension {
    private String sellerId;
    public String getSellerId() { return sellerId; }
}
