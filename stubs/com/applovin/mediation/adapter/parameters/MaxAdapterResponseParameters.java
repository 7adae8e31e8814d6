// Stand-in for the AppLovin MAX SDK's MaxAdapterResponseParameters (not served here): used here
// only as a type; the project reads none of its values.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
