/*
 * Holds a nullable ad together with a nullable delegateOid string.
 */
package ads.model

data class AdResult(val ad: AdInstance?, val delegateOid: String?)
