// Stand-in for BidMachine's shrunk ad-process target (the type its AdResponseAdProcessCallback log lambda k takes),
// which the shrinker moved into the package adprocess. The stand-in SDK never creates one.
package adprocess;

public class AdProcessTarget {
}
